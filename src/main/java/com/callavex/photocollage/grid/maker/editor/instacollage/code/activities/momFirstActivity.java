/*
 * Shows a swipeable grid of 54 collage patterns and opens momsecondActivity with the chosen
 * pattern number once storage permission is granted. onCreate inflates the layout, applies the
 * asset font, loads a banner and an interstitial ad, and wires every pattern button to this
 * activity's onClick. It then pads the grid rows by screen width and builds the gesture detector
 * last. A tap runs onClick, which checks read and write external storage through Dexter and only
 * then lets onClickView pick the pattern; some patterns show a loaded interstitial first.
 * Horizontal flings flip the ViewFlipper pages and repaint six dot images through indicator1 or
 * indicator2, while the active flag, true between onStart and onStop, gates the permission
 * dialogs.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing.Util;

import java.util.List;

/**
 * The activity itself is the OnClickListener for all 54 pattern buttons, so each tap arrives in
 * onClick and is told apart only by its view id.
 */
public class momFirstActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * One field per pattern button: view ImageN is bound to imageButtonN in setButtonListeners.
     * The fields are used only for wiring, because clicks are routed by view id rather than by
     * field.
     */
    Button imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8;
    Button imageButton9, imageButton10, imageButton11, imageButton12, imageButton13, imageButton14, imageButton15, imageButton16;
    Button imageButton17, imageButton18, imageButton19, imageButton20, imageButton21, imageButton22, imageButton23, imageButton24;
    Button imageButton25, imageButton26, imageButton27, imageButton28, imageButton29, imageButton30, imageButton31, imageButton32;
    Button imageButton33, imageButton34, imageButton35, imageButton36, imageButton37, imageButton38, imageButton39, imageButton40;
    Button imageButton41, imageButton42, imageButton43, imageButton44, imageButton45, imageButton46, imageButton47, imageButton48;
    Button imageButton49, imageButton50, imageButton51, imageButton52, imageButton53, imageButton54;

    /**
     * The six page-indicator dots. Each indicator branch sets greenDot on exactly one of them and
     * whiteDot on the other five.
     */
    private ImageView firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage;
    /**
     * Last chosen pattern number. onClickView and the ad-close callbacks write it and then
     * immediately send it as the PatternId extra, so it always equals N for the button ImageN that
     * led to the navigation.
     */
    public int patternId = 0;
    private ViewFlipper viewFlipper;
    /**
     * Built as the last step of onCreate. dispatchTouchEvent and onTouchEvent both dereference it,
     * so it has to exist before the first touch is delivered.
     */
    private GestureDetector gestureDetector = null;
    /**
     * True only between onStart and onStop. promptDialog builds nothing while it is false, so a
     * permission report that arrives while the screen is hidden opens no dialog.
     */
    private boolean active = false;
    /**
     * Displayed-child index captured just before a flip. The value handed to indicator1 or
     * indicator2 is this pre-flip index, not the index of the page that ends up shown.
     */
    public int prevIndex, nextIndex;
    /**
     * Decoded once in onCreate and shared as the image of all six dot views, so repainting the
     * dots never decodes again.
     */
    Bitmap whiteDot, greenDot;
    /**
     * The eighteen grid rows looked up in findTableRows. applyGridPadding gives every one of them
     * the same bottom padding.
     */
    TableRow tableRow1_1, tableRow1_2, tableRow1_3, tableRow2_1, tableRow2_2, tableRow2_3, tableRow3_1, tableRow3_2, tableRow3_3;
    TableRow tableRow4_1, tableRow4_2, tableRow4_3, tableRow5_1, tableRow5_2, tableRow5_3, tableRow6_1, tableRow6_2, tableRow6_3;
    /**
     * Created in onCreate before first use. It provides the event-log call in onCreate and the
     * toast in promptDialog; the banner and exit ads call Util's static helpers instead of this
     * instance.
     */
    Util util;
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    /**
     * Walks the view tree depth first and sets the asset font.ttf on every TextView, which
     * includes Buttons because they extend TextView. A ViewGroup is only recursed into, never
     * styled itself. Each recursive call has its own try, so a failure on one leaf, such as the
     * asset not loading, is swallowed there and the parent's loop moves on to the next sibling. A
     * new Typeface is created from the asset for each TextView reached.
     */
    private void overrideFonts(final Context context, final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                // Nothing in the walk adds or removes children, so the count read here stays valid
                // for the whole loop.
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    this.overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "font.ttf"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the banner AdView in code and adds it to banner_container. The unit id and size are
     * both set before loadAd, as the Mobile Ads library needs them before a request. The size and
     * the request come from Util. A NullPointerException, for example when findViewById finds no
     * banner_container and returns null, is caught, and the screen then simply shows no banner.
     */
    private void loadBanner() {
        try {
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            bannerContainer.addView(adView);
            // Size is set after addView but still before loadAd, which is the point that matters
            // for the request.
            adView.setAdSize(Util.getAdSize(this));
            adView.loadAd(Util.getAdRequest());
            adView.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
        }

    }

    /**
     * Binds Image1 through Image54 to imageButton1 through imageButton54 and registers this
     * activity as the click listener of each. Every one of these ids has to be present in the
     * mommain layout. An absent id returns null, and the following setOnClickListener then throws
     * out of onCreate.
     */
    private void setButtonListeners() {
        // Each pair finds the view and then registers the listener, so the listener is always
        // attached to the field just assigned.
        imageButton1 = findViewById(R.id.Image1);
        imageButton1.setOnClickListener(this);
        imageButton2 = findViewById(R.id.Image2);
        imageButton2.setOnClickListener(this);
        imageButton3 = findViewById(R.id.Image3);
        imageButton3.setOnClickListener(this);
        imageButton4 = findViewById(R.id.Image4);
        imageButton4.setOnClickListener(this);
        imageButton5 = findViewById(R.id.Image5);
        imageButton5.setOnClickListener(this);
        imageButton6 = findViewById(R.id.Image6);
        imageButton6.setOnClickListener(this);
        imageButton7 = findViewById(R.id.Image7);
        imageButton7.setOnClickListener(this);
        imageButton8 = findViewById(R.id.Image8);
        imageButton8.setOnClickListener(this);
        imageButton9 = findViewById(R.id.Image9);
        imageButton9.setOnClickListener(this);
        imageButton10 = findViewById(R.id.Image10);
        imageButton10.setOnClickListener(this);
        imageButton11 = findViewById(R.id.Image11);
        imageButton11.setOnClickListener(this);
        imageButton12 = findViewById(R.id.Image12);
        imageButton12.setOnClickListener(this);
        imageButton13 = findViewById(R.id.Image13);
        imageButton13.setOnClickListener(this);
        imageButton14 = findViewById(R.id.Image14);
        imageButton14.setOnClickListener(this);
        imageButton15 = findViewById(R.id.Image15);
        imageButton15.setOnClickListener(this);
        imageButton16 = findViewById(R.id.Image16);
        imageButton16.setOnClickListener(this);
        imageButton17 = findViewById(R.id.Image17);
        imageButton17.setOnClickListener(this);
        imageButton18 = findViewById(R.id.Image18);
        imageButton18.setOnClickListener(this);
        imageButton19 = findViewById(R.id.Image19);
        imageButton19.setOnClickListener(this);
        imageButton20 = findViewById(R.id.Image20);
        imageButton20.setOnClickListener(this);
        imageButton21 = findViewById(R.id.Image21);
        imageButton21.setOnClickListener(this);
        imageButton22 = findViewById(R.id.Image22);
        imageButton22.setOnClickListener(this);
        imageButton23 = findViewById(R.id.Image23);
        imageButton23.setOnClickListener(this);
        imageButton24 = findViewById(R.id.Image24);
        imageButton24.setOnClickListener(this);
        imageButton25 = findViewById(R.id.Image25);
        imageButton25.setOnClickListener(this);
        imageButton26 = findViewById(R.id.Image26);
        imageButton26.setOnClickListener(this);
        imageButton27 = findViewById(R.id.Image27);
        imageButton27.setOnClickListener(this);
        imageButton28 = findViewById(R.id.Image28);
        imageButton28.setOnClickListener(this);
        imageButton29 = findViewById(R.id.Image29);
        imageButton29.setOnClickListener(this);
        imageButton30 = findViewById(R.id.Image30);
        imageButton30.setOnClickListener(this);
        imageButton31 = findViewById(R.id.Image31);
        imageButton31.setOnClickListener(this);
        imageButton32 = findViewById(R.id.Image32);
        imageButton32.setOnClickListener(this);
        imageButton33 = findViewById(R.id.Image33);
        imageButton33.setOnClickListener(this);
        imageButton34 = findViewById(R.id.Image34);
        imageButton34.setOnClickListener(this);
        imageButton35 = findViewById(R.id.Image35);
        imageButton35.setOnClickListener(this);
        imageButton36 = findViewById(R.id.Image36);
        imageButton36.setOnClickListener(this);
        imageButton37 = findViewById(R.id.Image37);
        imageButton37.setOnClickListener(this);
        imageButton38 = findViewById(R.id.Image38);
        imageButton38.setOnClickListener(this);
        imageButton39 = findViewById(R.id.Image39);
        imageButton39.setOnClickListener(this);
        imageButton40 = findViewById(R.id.Image40);
        imageButton40.setOnClickListener(this);
        imageButton41 = findViewById(R.id.Image41);
        imageButton41.setOnClickListener(this);
        imageButton42 = findViewById(R.id.Image42);
        imageButton42.setOnClickListener(this);
        imageButton43 = findViewById(R.id.Image43);
        imageButton43.setOnClickListener(this);
        imageButton44 = findViewById(R.id.Image44);
        imageButton44.setOnClickListener(this);
        imageButton45 = findViewById(R.id.Image45);
        imageButton45.setOnClickListener(this);
        imageButton46 = findViewById(R.id.Image46);
        imageButton46.setOnClickListener(this);
        imageButton47 = findViewById(R.id.Image47);
        imageButton47.setOnClickListener(this);
        imageButton48 = findViewById(R.id.Image48);
        imageButton48.setOnClickListener(this);
        imageButton49 = findViewById(R.id.Image49);
        imageButton49.setOnClickListener(this);
        imageButton50 = findViewById(R.id.Image50);
        imageButton50.setOnClickListener(this);
        imageButton51 = findViewById(R.id.Image51);
        imageButton51.setOnClickListener(this);
        imageButton52 = findViewById(R.id.Image52);
        imageButton52.setOnClickListener(this);
        imageButton53 = findViewById(R.id.Image53);
        imageButton53.setOnClickListener(this);
        imageButton54 = findViewById(R.id.Image54);
        imageButton54.setOnClickListener(this);
    }

    /**
     * Looks up all eighteen rows. It must run before applyGridPadding, which calls setPadding on
     * every one of them without a null check.
     */
    private void findTableRows() {
        tableRow6_1 = findViewById(R.id.tableRow6_1);
        tableRow6_2 = findViewById(R.id.tableRow6_2);
        tableRow6_3 = findViewById(R.id.tableRow6_3);
        tableRow5_1 = findViewById(R.id.tableRow5_1);
        tableRow5_2 = findViewById(R.id.tableRow5_2);
        tableRow5_3 = findViewById(R.id.tableRow5_3);
        tableRow1_1 = findViewById(R.id.tableRow1_1);
        tableRow1_2 = findViewById(R.id.tableRow1_2);
        tableRow1_3 = findViewById(R.id.tableRow1_3);
        tableRow2_1 = findViewById(R.id.tableRow2_1);
        tableRow2_2 = findViewById(R.id.tableRow2_2);
        tableRow2_3 = findViewById(R.id.tableRow2_3);
        tableRow3_1 = findViewById(R.id.tableRow3_1);
        tableRow3_2 = findViewById(R.id.tableRow3_2);
        tableRow3_3 = findViewById(R.id.tableRow3_3);
        tableRow4_1 = findViewById(R.id.tableRow4_1);
        tableRow4_2 = findViewById(R.id.tableRow4_2);
        tableRow4_3 = findViewById(R.id.tableRow4_3);
    }

    /**
     * Repaints the dots after a fling that called showPrevious. id is the page index before the
     * flip, and dot number id is lit, with 0 wrapping to the sixth dot. With a six-page flipper
     * this is the page now shown: from child 2, showPrevious displays child 1 and indicator1(2)
     * lights the second dot. Every branch sets all six views, so no earlier green dot survives. An
     * id outside 0 to 5 matches no branch and leaves the dots unchanged.
     */
    public void indicator1(int id) {

        // A pre-flip page of 0 means showPrevious wrapped to the last page, so the sixth dot turns
        // green.
        if (id == 0) {

            // Clearing the background leaves only the bitmap visible. Each branch does this for
            // all six views in its own order, and that order has no effect on the result.
            sixthImage.setBackground(null);
            sixthImage.setImageBitmap(greenDot);
            fifthImage.setBackground(null);
            fifthImage.setImageBitmap(whiteDot);
            fourthImage.setBackground(null);
            fourthImage.setImageBitmap(whiteDot);
            firstImage.setBackground(null);
            firstImage.setImageBitmap(whiteDot);
            secondImage.setBackground(null);
            secondImage.setImageBitmap(whiteDot);
            thirdImage.setBackground(null);
            thirdImage.setImageBitmap(whiteDot);
        }
        // A pre-flip page of 1 means page 0 is now shown, so the first dot turns green.
        if (id == 1) {

            firstImage.setBackground(null);
            firstImage.setImageBitmap(greenDot);
            sixthImage.setBackground(null);
            sixthImage.setImageBitmap(whiteDot);
            fourthImage.setBackground(null);
            fourthImage.setImageBitmap(whiteDot);
            secondImage.setBackground(null);
            secondImage.setImageBitmap(whiteDot);
            thirdImage.setBackground(null);
            thirdImage.setImageBitmap(whiteDot);
            fifthImage.setBackground(null);
            fifthImage.setImageBitmap(whiteDot);
        }
        if (id == 2) {

            secondImage.setBackground(null);
            secondImage.setImageBitmap(greenDot);
            sixthImage.setBackground(null);
            sixthImage.setImageBitmap(whiteDot);
            fifthImage.setBackground(null);
            fifthImage.setImageBitmap(whiteDot);
            firstImage.setBackground(null);
            firstImage.setImageBitmap(whiteDot);
            fourthImage.setBackground(null);
            fourthImage.setImageBitmap(whiteDot);
            thirdImage.setBackground(null);
            thirdImage.setImageBitmap(whiteDot);
        }
        if (id == 3) {

            thirdImage.setBackground(null);
            thirdImage.setImageBitmap(greenDot);
            fifthImage.setBackground(null);
            fifthImage.setImageBitmap(whiteDot);
            firstImage.setBackground(null);
            firstImage.setImageBitmap(whiteDot);
            sixthImage.setBackground(null);
            sixthImage.setImageBitmap(whiteDot);
            secondImage.setBackground(null);
            secondImage.setImageBitmap(whiteDot);
            fourthImage.setBackground(null);
            fourthImage.setImageBitmap(whiteDot);
        }
        if (id == 4) {

            fourthImage.setBackground(null);
            fourthImage.setImageBitmap(greenDot);
            thirdImage.setBackground(null);
            thirdImage.setImageBitmap(whiteDot);
            fifthImage.setBackground(null);
            fifthImage.setImageBitmap(whiteDot);
            firstImage.setBackground(null);
            firstImage.setImageBitmap(whiteDot);
            sixthImage.setBackground(null);
            sixthImage.setImageBitmap(whiteDot);
            secondImage.setBackground(null);
            secondImage.setImageBitmap(whiteDot);
        }
        // A pre-flip page of 5 means page 4 is now shown, which is lit as the fifth dot.
        if (id == 5) {

            fifthImage.setBackground(null);
            fifthImage.setImageBitmap(greenDot);
            fourthImage.setBackground(null);
            fourthImage.setImageBitmap(whiteDot);
            thirdImage.setBackground(null);
            thirdImage.setImageBitmap(whiteDot);
            firstImage.setBackground(null);
            firstImage.setImageBitmap(whiteDot);
            secondImage.setBackground(null);
            secondImage.setImageBitmap(whiteDot);
            sixthImage.setBackground(null);
            sixthImage.setImageBitmap(whiteDot);
        }
    }

    /**
     * Counterpart of indicator1 for flings that called showNext. id is the pre-flip index, and the
     * dot lit is number id plus two, with 5 wrapping to the first dot. Example: from child 3,
     * showNext displays child 4, the fifth page, and indicator2(3) lights fifthImage. From child 5
     * the flipper wraps to child 0 and the first dot lights. Ids outside 0 to 5 leave the dots
     * unchanged.
     */
    public void indicator2(int id) {
        // Pre-flip page 0 means page 1 is now shown, so the second dot turns green.
        if (id == 0) {

            secondImage.setBackground(null);
            secondImage.setImageBitmap(greenDot);
            fifthImage.setBackground(null);
            fifthImage.setImageBitmap(whiteDot);
            thirdImage.setBackground(null);
            thirdImage.setImageBitmap(whiteDot);
            fourthImage.setBackground(null);
            fourthImage.setImageBitmap(whiteDot);
            firstImage.setBackground(null);
            firstImage.setImageBitmap(whiteDot);
            sixthImage.setBackground(null);
            sixthImage.setImageBitmap(whiteDot);
        }
        if (id == 1) {

            thirdImage.setBackground(null);
            thirdImage.setImageBitmap(greenDot);
            fifthImage.setBackground(null);
            fifthImage.setImageBitmap(whiteDot);
            secondImage.setBackground(null);
            secondImage.setImageBitmap(whiteDot);
            fourthImage.setBackground(null);
            fourthImage.setImageBitmap(whiteDot);
            firstImage.setBackground(null);
            firstImage.setImageBitmap(whiteDot);
            sixthImage.setBackground(null);
            sixthImage.setImageBitmap(whiteDot);

        }
        if (id == 2) {

            fourthImage.setBackground(null);
            fourthImage.setImageBitmap(greenDot);
            fifthImage.setBackground(null);
            fifthImage.setImageBitmap(whiteDot);
            secondImage.setBackground(null);
            secondImage.setImageBitmap(whiteDot);
            thirdImage.setBackground(null);
            thirdImage.setImageBitmap(whiteDot);
            firstImage.setBackground(null);
            firstImage.setImageBitmap(whiteDot);
            sixthImage.setBackground(null);
            sixthImage.setImageBitmap(whiteDot);

        }
        if (id == 3) {

            fifthImage.setBackground(null);
            fifthImage.setImageBitmap(greenDot);
            firstImage.setBackground(null);
            firstImage.setImageBitmap(whiteDot);
            sixthImage.setBackground(null);
            sixthImage.setImageBitmap(whiteDot);
            secondImage.setBackground(null);
            secondImage.setImageBitmap(whiteDot);
            thirdImage.setBackground(null);
            thirdImage.setImageBitmap(whiteDot);
            fourthImage.setBackground(null);
            fourthImage.setImageBitmap(whiteDot);
        }
        if (id == 4) {

            sixthImage.setBackground(null);
            sixthImage.setImageBitmap(greenDot);
            firstImage.setBackground(null);
            firstImage.setImageBitmap(whiteDot);
            fifthImage.setBackground(null);
            fifthImage.setImageBitmap(whiteDot);
            secondImage.setBackground(null);
            secondImage.setImageBitmap(whiteDot);
            thirdImage.setBackground(null);
            thirdImage.setImageBitmap(whiteDot);
            fourthImage.setBackground(null);
            fourthImage.setImageBitmap(whiteDot);
        }
        // This is the only wrapping case. After the last page, showNext returns to page 0, so the
        // first dot turns green and the sixth goes white.
        if (id == 5) {

            sixthImage.setBackground(null);
            sixthImage.setImageBitmap(whiteDot);
            firstImage.setBackground(null);
            firstImage.setImageBitmap(greenDot);
            fifthImage.setBackground(null);
            fifthImage.setImageBitmap(whiteDot);
            secondImage.setBackground(null);
            secondImage.setImageBitmap(whiteDot);
            thirdImage.setBackground(null);
            thirdImage.setImageBitmap(whiteDot);
            fourthImage.setBackground(null);
            fourthImage.setImageBitmap(whiteDot);

        }
    }

    /**
     * Picks one bottom padding, in pixels, for all eighteen rows from the raw screen width in
     * pixels. Above 240 up to 320 gives 20. Above 320 up to 480 gives 25. Above 480 up to 720
     * gives 35. Everything else, both 240 or less and above 720, gives 30. So a 720-pixel-wide
     * screen gets 35 while a 1080-pixel screen gets 30. Left, top and right padding are set to 0
     * in every band.
     */
    private void applyGridPadding(int screenWidth) {
        if (screenWidth > 240 && screenWidth <= 320) {
            tableRow6_1.setPadding(0, 0, 0, 20);
            tableRow6_2.setPadding(0, 0, 0, 20);
            tableRow6_3.setPadding(0, 0, 0, 20);
            tableRow5_1.setPadding(0, 0, 0, 20);
            tableRow5_2.setPadding(0, 0, 0, 20);
            tableRow5_3.setPadding(0, 0, 0, 20);
            tableRow4_1.setPadding(0, 0, 0, 20);
            tableRow4_2.setPadding(0, 0, 0, 20);
            tableRow4_3.setPadding(0, 0, 0, 20);
            tableRow3_1.setPadding(0, 0, 0, 20);
            tableRow3_2.setPadding(0, 0, 0, 20);
            tableRow3_3.setPadding(0, 0, 0, 20);
            tableRow2_1.setPadding(0, 0, 0, 20);
            tableRow2_2.setPadding(0, 0, 0, 20);
            tableRow2_3.setPadding(0, 0, 0, 20);
            tableRow1_1.setPadding(0, 0, 0, 20);
            tableRow1_2.setPadding(0, 0, 0, 20);
            tableRow1_3.setPadding(0, 0, 0, 20);

        } else if (screenWidth > 320 && screenWidth <= 480) {
            tableRow6_1.setPadding(0, 0, 0, 25);
            tableRow6_2.setPadding(0, 0, 0, 25);
            tableRow6_3.setPadding(0, 0, 0, 25);
            tableRow5_1.setPadding(0, 0, 0, 25);
            tableRow5_2.setPadding(0, 0, 0, 25);
            tableRow5_3.setPadding(0, 0, 0, 25);
            tableRow4_1.setPadding(0, 0, 0, 25);
            tableRow4_2.setPadding(0, 0, 0, 25);
            tableRow4_3.setPadding(0, 0, 0, 25);
            tableRow3_1.setPadding(0, 0, 0, 25);
            tableRow3_2.setPadding(0, 0, 0, 25);
            tableRow3_3.setPadding(0, 0, 0, 25);
            tableRow2_1.setPadding(0, 0, 0, 25);
            tableRow2_2.setPadding(0, 0, 0, 25);
            tableRow2_3.setPadding(0, 0, 0, 25);
            tableRow1_1.setPadding(0, 0, 0, 25);
            tableRow1_2.setPadding(0, 0, 0, 25);
            tableRow1_3.setPadding(0, 0, 0, 25);
        } else if (screenWidth > 480 && screenWidth <= 720) {
            tableRow6_1.setPadding(0, 0, 0, 35);
            tableRow6_2.setPadding(0, 0, 0, 35);
            tableRow6_3.setPadding(0, 0, 0, 35);
            tableRow5_1.setPadding(0, 0, 0, 35);
            tableRow5_2.setPadding(0, 0, 0, 35);
            tableRow5_3.setPadding(0, 0, 0, 35);
            tableRow4_1.setPadding(0, 0, 0, 35);
            tableRow4_2.setPadding(0, 0, 0, 35);
            tableRow4_3.setPadding(0, 0, 0, 35);
            tableRow3_1.setPadding(0, 0, 0, 35);
            tableRow3_2.setPadding(0, 0, 0, 35);
            tableRow3_3.setPadding(0, 0, 0, 35);
            tableRow2_1.setPadding(0, 0, 0, 35);
            tableRow2_2.setPadding(0, 0, 0, 35);
            tableRow2_3.setPadding(0, 0, 0, 35);
            tableRow1_1.setPadding(0, 0, 0, 35);
            tableRow1_2.setPadding(0, 0, 0, 35);
            tableRow1_3.setPadding(0, 0, 0, 35);
        } else {
            tableRow6_1.setPadding(0, 0, 0, 30);
            tableRow6_2.setPadding(0, 0, 0, 30);
            tableRow6_3.setPadding(0, 0, 0, 30);
            tableRow5_1.setPadding(0, 0, 0, 30);
            tableRow5_2.setPadding(0, 0, 0, 30);
            tableRow5_3.setPadding(0, 0, 0, 30);
            tableRow4_1.setPadding(0, 0, 0, 30);
            tableRow4_2.setPadding(0, 0, 0, 30);
            tableRow4_3.setPadding(0, 0, 0, 30);
            tableRow3_1.setPadding(0, 0, 0, 30);
            tableRow3_2.setPadding(0, 0, 0, 30);
            tableRow3_3.setPadding(0, 0, 0, 30);
            tableRow2_1.setPadding(0, 0, 0, 30);
            tableRow2_2.setPadding(0, 0, 0, 30);
            tableRow2_3.setPadding(0, 0, 0, 30);
            tableRow1_1.setPadding(0, 0, 0, 30);
            tableRow1_2.setPadding(0, 0, 0, 30);
            tableRow1_3.setPadding(0, 0, 0, 30);
        }
    }

    /**
     * Runs the normal dispatch first, so buttons and the flipper still receive the touch, and then
     * feeds the same event to the gesture detector. The activity sees every event no matter which
     * child handles it, so a fling that starts on a pattern button still flips the page. The value
     * returned is the detector's, and the result of the normal dispatch is discarded.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);

        return gestureDetector.onTouchEvent(ev);
    }

    /**
     * One interstitial shared by every gated pattern button. It is reloaded after each close so
     * that a later gated tap can find it loaded.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * The order of steps matters. setContentView comes before any findViewById, util before its
     * logging call, and the interstitial's unit id before requestNewInterstitial. The table rows
     * are found before they are padded, the dot bitmaps and views exist before a fling can reach
     * the indicators, and the gesture detector comes last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mommain);
        // android.R.id.content is the container that holds the inflated layout, so the font walk
        // reaches every text view of this screen.
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        overrideFonts(this, viewGroup);
        util = new Util(this);
        // Logs one event with the label First Activity through Util. This runs every time the
        // activity is created, including re-creation after a configuration change.
        util.logFirebaseEvent("First Activity");

        loadBanner();
        // The ad unit id has to be in place before the first loadAd inside requestNewInterstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstital_id));
        requestNewInterstitial();

        // Width in physical pixels for the current orientation, read once. The row padding is
        // computed from this single value and not recomputed later in this class.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Holds the pattern pages. The gesture listener both reads its displayed child and flips
        // it.
        viewFlipper = this.findViewById(R.id.flipper);

        setButtonListeners();
        findTableRows();
        applyGridPadding(screenWidth);

        // Both dot bitmaps are decoded before the dot views are looked up, and all of them are
        // ready before the gesture detector exists to trigger a repaint.
        whiteDot = BitmapFactory.decodeResource(getResources(), R.drawable.momwhite);
        greenDot = BitmapFactory.decodeResource(getResources(), R.drawable.momgreen);

        firstImage = findViewById(R.id.firstimage);
        secondImage = findViewById(R.id.secondimage);
        fourthImage = findViewById(R.id.fourthimage);
        thirdImage = findViewById(R.id.thirdimage);
        fifthImage = findViewById(R.id.fifthimage);
        sixthImage = findViewById(R.id.siximage);

        // Created last, once viewFlipper, the dot bitmaps and the dot views it drives are all in
        // place.
        gestureDetector = new GestureDetector(momFirstActivity.this, new MyGestureDetector());
    }

    /**
     * Maps the tapped id to a pattern number, always N for ImageN across all 54 cases. It stores
     * the number in patternId and starts momsecondActivity with it as the PatternId extra. Most
     * cases navigate at once. Cases 1, 2, 4, 7, 10, 20, 22, 26, 28, 33, 35, 39, 43, 47, 49 and 53
     * show a loaded interstitial and navigate from onAdClosed, or navigate at once when nothing is
     * loaded. Cases 12, 13 and 16 show a loaded interstitial and navigate in the same call. This
     * method is reached only from onClick after both storage permissions are granted.
     */
    private void onClickView(View v) {

        // The cases switch on resource ids and are not in numeric order, so look a pattern up by
        // its case label.
        switch (v.getId()) {

            case R.id.Image1:
                // When an ad is loaded, navigation moves into onAdClosed so the next screen opens
                // only after the ad is dismissed. The call to requestNewInterstitial there starts
                // loading the next ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // The listener is attached after show and replaces any listener set by an
                    // earlier tap on this shared ad. Only the latest gated tap's callback is
                    // therefore active.
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            // The number is set inside the callback right before the Intent is
                            // built, so the extra carries this button's number at the moment the
                            // ad closes.
                            patternId = 1;
                            Intent startIntent = new Intent(momFirstActivity.this, momsecondActivity.class);
                            startIntent.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntent);
                        }
                    });
                } else {
                    // With no ad ready, this case behaves like an ungated pattern and navigates at
                    // once.
                    patternId = 1;
                    Intent startIntent = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntent.putExtra("PatternId", patternId);
                    this.startActivity(startIntent);
                }
                break;

            // Ungated pattern: no ad check, and the new screen starts directly.
            case R.id.Image3:
                patternId = 3;
                Intent startIntent41 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent41.putExtra("PatternId", patternId);
                this.startActivity(startIntent41);
                break;

            case R.id.Image5:
                patternId = 5;
                Intent startIntent31 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent31.putExtra("PatternId", patternId);
                this.startActivity(startIntent31);
                break;


            case R.id.Image6:
                patternId = 6;
                Intent startIntent34 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent34.putExtra("PatternId", patternId);
                this.startActivity(startIntent34);
                break;


            case R.id.Image8:
                patternId = 8;
                Intent startIntent21 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent21.putExtra("PatternId", patternId);
                this.startActivity(startIntent21);
                break;

            case R.id.Image9:
                patternId = 9;
                Intent startIntent44 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent44.putExtra("PatternId", patternId);
                this.startActivity(startIntent44);
                break;

            case R.id.Image10:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 10;
                            Intent startIntent4 = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startIntent4.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntent4);
                        }
                    });

                } else {
                    patternId = 10;
                    Intent startIntent4 = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntent4.putExtra("PatternId", patternId);
                    this.startActivity(startIntent4);
                }
                break;

            case R.id.Image11:
                patternId = 11;
                Intent startIntent47 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent47.putExtra("PatternId", patternId);
                this.startActivity(startIntent47);
                break;

            // Here the ad is shown but navigation does not wait for it. startActivity below runs
            // in the same click, and onAdClosed only requests the next ad.
            case R.id.Image12:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                        }
                    });

                }
                // Reached whether or not an ad was shown, so pattern 12 always opens on the first
                // tap.
                patternId = 12;
                Intent startIntent6 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent6.putExtra("PatternId", patternId);
                this.startActivity(startIntent6);
                break;


            case R.id.Image14:
                patternId = 14;
                Intent startIntent3 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent3.putExtra("PatternId", patternId);
                this.startActivity(startIntent3);
                break;


            // Same show-and-continue handling as Image12: the ad is shown if loaded, navigation
            // happens regardless, and the close callback only reloads.
            case R.id.Image16:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                        }
                    });
                }
                patternId = 16;
                Intent startIntent10 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent10.putExtra("PatternId", patternId);
                this.startActivity(startIntent10);
                break;

            case R.id.Image18:
                patternId = 18;
                Intent startIntent9 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent9.putExtra("PatternId", patternId);
                this.startActivity(startIntent9);
                break;
            // Image20 uses the wait-for-close handling described for Image1, with pattern number
            // 20.
            case R.id.Image20:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 20;
                            Intent startIntent2 = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startIntent2.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntent2);
                        }
                    });
                } else {
                    patternId = 20;
                    Intent startIntent2 = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntent2.putExtra("PatternId", patternId);
                    this.startActivity(startIntent2);
                }
                break;

            case R.id.Image19:
                patternId = 19;
                Intent startIntent24 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent24.putExtra("PatternId", patternId);
                this.startActivity(startIntent24);
                break;

            case R.id.Image40:
                patternId = 40;
                Intent startIntent26 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent26.putExtra("PatternId", patternId);
                this.startActivity(startIntent26);
                break;

            case R.id.Image15:
                patternId = 15;
                Intent startIntent32 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent32.putExtra("PatternId", patternId);
                this.startActivity(startIntent32);
                break;

            case R.id.Image46:
                patternId = 46;
                Intent startIntent22 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent22.putExtra("PatternId", patternId);
                this.startActivity(startIntent22);
                break;

            case R.id.Image2:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 2;
                            Intent startIntent25 = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startIntent25.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntent25);
                        }
                    });

                } else {
                    patternId = 2;
                    Intent startIntent25 = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntent25.putExtra("PatternId", patternId);
                    this.startActivity(startIntent25);
                }
                break;


            case R.id.Image28:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 28;
                            Intent startIntent12 = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startIntent12.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntent12);
                        }
                    });
                } else {
                    patternId = 28;
                    Intent startIntent12 = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntent12.putExtra("PatternId", patternId);
                    this.startActivity(startIntent12);
                }
                break;

            case R.id.Image26:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 26;
                            Intent startIntent19 = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startIntent19.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntent19);
                        }
                    });

                } else {
                    patternId = 26;
                    Intent startIntent19 = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntent19.putExtra("PatternId", patternId);
                    this.startActivity(startIntent19);
                }
                break;

            case R.id.Image35:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 35;
                            Intent startIntent5 = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startIntent5.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntent5);
                        }
                    });

                } else {
                    patternId = 35;
                    Intent startIntent5 = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntent5.putExtra("PatternId", patternId);
                    this.startActivity(startIntent5);
                }
                break;
            case R.id.Image43:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 43;
                            Intent startIntent36 = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startIntent36.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntent36);
                        }
                    });

                } else {
                    patternId = 43;
                    Intent startIntent36 = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntent36.putExtra("PatternId", patternId);
                    this.startActivity(startIntent36);
                }
                break;
            case R.id.Image47:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 47;
                            Intent startIntent48 = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startIntent48.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntent48);
                        }
                    });

                } else {
                    patternId = 47;
                    Intent startIntent48 = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntent48.putExtra("PatternId", patternId);
                    this.startActivity(startIntent48);
                }
                break;

            // The Intent is created before patternId is assigned. The extra is read from patternId
            // after the assignment, so it still carries 21.
            case R.id.Image21:

                Intent startIntent33 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                patternId = 21;
                startIntent33.putExtra("PatternId", patternId);
                this.startActivity(startIntent33);
                break;

            case R.id.Image4:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 4;
                            Intent startIntent7 = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startIntent7.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntent7);
                        }
                    });
                } else {
                    patternId = 4;
                    Intent startIntent7 = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntent7.putExtra("PatternId", patternId);
                    this.startActivity(startIntent7);
                }
                break;
            case R.id.Image23:
                patternId = 23;
                Intent startIntent46 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent46.putExtra("PatternId", patternId);
                this.startActivity(startIntent46);
                break;

            case R.id.Image27:
                patternId = 27;
                Intent startIntent16 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent16.putExtra("PatternId", patternId);
                this.startActivity(startIntent16);
                break;

            case R.id.Image29:
                patternId = 29;
                Intent startIntent51 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent51.putExtra("PatternId", patternId);
                this.startActivity(startIntent51);
                break;

            case R.id.Image49:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 49;
                            Intent startIntent8 = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startIntent8.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntent8);
                        }
                    });
                } else {
                    patternId = 49;
                    Intent startIntent8 = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntent8.putExtra("PatternId", patternId);
                    this.startActivity(startIntent8);
                }
                break;

            case R.id.Image42:
                patternId = 42;
                Intent startIntent49 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent49.putExtra("PatternId", patternId);
                this.startActivity(startIntent49);
                break;

            case R.id.Image38:
                patternId = 38;
                Intent startIntent42 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent42.putExtra("PatternId", patternId);
                this.startActivity(startIntent42);
                break;

            case R.id.Image25:
                patternId = 25;
                Intent startIntent27 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent27.putExtra("PatternId", patternId);
                this.startActivity(startIntent27);
                break;

            case R.id.Image7:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 7;
                            Intent startIntent7b = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startIntent7b.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntent7b);
                        }
                    });

                } else {
                    patternId = 7;
                    Intent startIntent7b = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntent7b.putExtra("PatternId", patternId);
                    this.startActivity(startIntent7b);
                }
                break;

            case R.id.Image39:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 39;
                            Intent startIntent13 = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startIntent13.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntent13);
                        }
                    });

                } else {
                    patternId = 39;
                    Intent startIntent13 = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntent13.putExtra("PatternId", patternId);
                    this.startActivity(startIntent13);
                }
                break;


            case R.id.Image30:
                patternId = 30;
                Intent startIntent37 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent37.putExtra("PatternId", patternId);
                this.startActivity(startIntent37);
                break;

            case R.id.Image34:
                patternId = 34;
                Intent startIntent33d = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent33d.putExtra("PatternId", patternId);
                this.startActivity(startIntent33d);
                break;

            case R.id.Image54:
                patternId = 54;
                Intent startIntent54 = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent54.putExtra("PatternId", patternId);
                this.startActivity(startIntent54);
                break;

            // Same as Image12 and Image16: the ad is shown if loaded, navigation happens
            // regardless, and the ad is reloaded on close.
            case R.id.Image13:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                        }
                    });
                }
                patternId = 13;
                Intent startIntent8s = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent8s.putExtra("PatternId", patternId);
                this.startActivity(startIntent8s);
                break;

            case R.id.Image24:
                patternId = 24;
                Intent startIntent17s = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent17s.putExtra("PatternId", patternId);
                this.startActivity(startIntent17s);
                break;


            case R.id.Image44:
                patternId = 44;
                Intent startIntent44s = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent44s.putExtra("PatternId", patternId);
                this.startActivity(startIntent44s);
                break;

            case R.id.Image45:
                patternId = 45;
                Intent startIntent44d = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent44d.putExtra("PatternId", patternId);
                this.startActivity(startIntent44d);
                break;

            case R.id.Image51:
                patternId = 51;
                Intent startIntent7s = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent7s.putExtra("PatternId", patternId);
                this.startActivity(startIntent7s);
                break;

            // Pattern 33 waits for a loaded ad to close before opening, like Image1.
            case R.id.Image33:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 33;
                            Intent startIntent11sb = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startIntent11sb.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntent11sb);
                        }
                    });
                } else {
                    patternId = 33;
                    Intent startIntent11sb = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntent11sb.putExtra("PatternId", patternId);
                    this.startActivity(startIntent11sb);
                }
                break;

            case R.id.Image36:
                patternId = 36;
                Intent startIntent4s = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntent4s.putExtra("PatternId", patternId);
                this.startActivity(startIntent4s);
                break;

            case R.id.Image32:
                patternId = 32;
                Intent startIntents = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntents.putExtra("PatternId", patternId);
                this.startActivity(startIntents);
                break;

            case R.id.Image17:
                patternId = 17;
                Intent startInters = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startInters.putExtra("PatternId", patternId);
                this.startActivity(startInters);
                break;

            case R.id.Image48:
                patternId = 48;
                Intent startInterd = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startInterd.putExtra("PatternId", patternId);
                this.startActivity(startInterd);
                break;

            case R.id.Image52:
                patternId = 52;
                Intent startIntersd = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntersd.putExtra("PatternId", patternId);
                this.startActivity(startIntersd);
                break;

            case R.id.Image22:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 22;
                            Intent startIntersf = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startIntersf.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startIntersf);
                        }
                    });

                } else {
                    patternId = 22;
                    Intent startIntersf = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startIntersf.putExtra("PatternId", patternId);
                    this.startActivity(startIntersf);
                }
                break;

            case R.id.Image31:
                patternId = 31;
                Intent startIntersdf = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntersdf.putExtra("PatternId", patternId);
                this.startActivity(startIntersdf);
                break;

            case R.id.Image53:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            requestNewInterstitial();
                            patternId = 53;
                            Intent startInterss = new Intent(momFirstActivity.this,
                                    momsecondActivity.class);
                            startInterss.putExtra("PatternId", patternId);
                            momFirstActivity.this.startActivity(startInterss);
                        }
                    });
                } else {
                    patternId = 53;
                    Intent startInterss = new Intent(momFirstActivity.this,
                            momsecondActivity.class);
                    startInterss.putExtra("PatternId", patternId);
                    this.startActivity(startInterss);
                }
                break;

            case R.id.Image41:
                patternId = 41;
                Intent startInterssd = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startInterssd.putExtra("PatternId", patternId);
                this.startActivity(startInterssd);
                break;

            case R.id.Image37:
                patternId = 37;
                Intent startIntersss = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntersss.putExtra("PatternId", patternId);
                this.startActivity(startIntersss);
                break;

            case R.id.Image50:
                patternId = 50;
                Intent startIntersssd = new Intent(momFirstActivity.this,
                        momsecondActivity.class);
                startIntersssd.putExtra("PatternId", patternId);
                this.startActivity(startIntersssd);
                break;
            // Ids without a case fall through here, and nothing opens.
            default:
                break;
        }
    }

    /**
     * Every pattern tap first checks read and write external storage through Dexter, and only the
     * asynchronous report decides whether onClickView runs. The listener captures v, so the
     * pattern opened is the one tapped even though the decision arrives later. If Dexter shows the
     * system prompt and the user grants there, the report arrives after that answer and navigation
     * follows without a second tap.
     */
    @Override
    public void onClick(View v) {
        // Both permissions are requested together, and a single report covers both of them.
        Dexter.withContext(this).withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // All granted: continue straight to the tapped pattern.
                        if (report.areAllPermissionsGranted()) {
                            onClickView(v);
                        } else if (!report.isAnyPermissionPermanentlyDenied()) {
                            promptDialog(false);
                        }
                        // A permanent denial also fails areAllPermissionsGranted; only the settings
                        // prompt shows then.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            promptDialog(true);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues to the system prompt without showing a custom explanation, so
                        // the request proceeds and the report still arrives.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Receives touches that no view consumed and passes them to the same detector. It returns
     * whether the detector handled the event.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Only onFling is overridden. Every other gesture keeps the do-nothing default of
     * SimpleOnGestureListener.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            try {
                // Vertical travel of more than 250 pixels is not treated as a page swipe, whatever
                // the horizontal distance.
                if (Math.abs(e1.getY() - e2.getY()) > 250)
                    return false;

                // Leftward fling: the start point is more than 120 pixels right of the end, and
                // the horizontal speed exceeds 200 pixels per second in either sign. Example: a
                // move from x 400 to x 250 at 300 px/s travels 150 pixels and flips, while a move
                // from 400 to 300 travels only 100 and is ignored.
                if (e1.getX() - e2.getX() > 120
                        && Math.abs(velocityX) > 200) {

                    // Read before showPrevious so that indicator1 receives the page being left.
                    prevIndex = viewFlipper.getDisplayedChild();
                    // The animations are set on every fling because each direction uses a
                    // different in and out pair.
                    viewFlipper.setInAnimation(momFirstActivity.this, R.anim.momin_from_right);
                    viewFlipper.setOutAnimation(momFirstActivity.this, R.anim.momout_to_left);

                    // showPrevious wraps from the first page to the last, which is why indicator1
                    // maps 0 to the sixth dot.
                    viewFlipper.showPrevious();
                    int id = prevIndex;
                    indicator1(id);

                } else if (e2.getX() - e1.getX() > 120
                        && Math.abs(velocityX) > 200) {

                    // Rightward fling with the same thresholds. The index is again read before the
                    // flip and handed to indicator2.
                    nextIndex = viewFlipper.getDisplayedChild();

                    viewFlipper.setInAnimation(momFirstActivity.this, R.anim.momin_from_left);
                    viewFlipper.setOutAnimation(momFirstActivity.this, R.anim.momout_to_right);
                    // showNext wraps from the last page to the first, which is why indicator2 maps
                    // 5 to the first dot.
                    viewFlipper.showNext();
                    int id = nextIndex;

                    indicator2(id);

                }

            } catch (Exception ignored) {
            }
            // Always reports the fling as unhandled. Any exception thrown in the block above is
            // swallowed, so a failed flip or repaint leaves the screen as it was.
            return false;
        }
    }

    /**
     * Back never finishes directly. It opens the exit dialog, and only that dialog's yes button
     * ends the activity.
     */
    @Override
    public void onBackPressed() {
        exitDialog();
    }

    /**
     * Builds a new untitled dialog from layout_exit on every Back press and loads an ad into its
     * adViewExit. Yes dismisses the dialog and then finishes the activity; no only dismisses it.
     * Because the dialog is cancelable, pressing Back while it is open closes it the same way no
     * does.
     */
    private void exitDialog() {
        final Dialog exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setCancelable(true);
        exitDialog.setContentView(R.layout.layout_exit);

        // adViewExit belongs to the dialog's layout, so it is found through the dialog, not the
        // activity. No unit id or size is set here, so those come from the layout.
        AdView adView = exitDialog.findViewById(R.id.adViewExit);
        adView.loadAd(Util.getAdRequest());
        // The listener only forwards onAdLoaded to its parent, so it leaves loading behaviour
        // unchanged.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

        // The dialog is dismissed first so its window is gone before finish tears the activity
        // down.
        exitDialog.findViewById(R.id.btn_yes).setOnClickListener(view -> {
            exitDialog.dismiss();
            finish();
        });

        exitDialog.findViewById(R.id.btn_no).setOnClickListener(view -> exitDialog.dismiss());
        exitDialog.show();
    }

    /**
     * Starts loading a fresh interstitial with a default request, unlike the banner, which uses
     * Util.getAdRequest. It is called once from onCreate and again from each onAdClosed so that a
     * later gated tap can find isLoaded true. Loading is asynchronous, so a tap shortly after a
     * close can still find nothing ready and navigate without an ad.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }

    /**
     * Explains the storage need and offers grant or cancel, but only while active. With
     * permissionDenied true, grant opens this app's page in system settings and shows a toast,
     * because the system will not prompt again after a permanent denial. With false, grant calls
     * getPermission to run the request again.
     */
    private void promptDialog(boolean permissionDenied) {
        if (active) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(getString(R.string.need_storage_permission));
            dialog.setMessage(getString(R.string.collage_need_storage_permission));
            dialog.setPositiveButton(getString(R.string.grant), (dialog1, which) -> {
                dialog1.dismiss();
                if (permissionDenied) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A URI with the package scheme and this app's package name selects this app's
                    // own details page in settings.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 1);
                    util.toast(getString(R.string.go_to_setting_grant_location_permission));
                    dialog1.dismiss();
                } else {
                    getPermission();
                }
            });
            // The dismiss listener is empty, so dismissing the dialog needs no cleanup here.
            dialog.setOnDismissListener(dialog12 -> {
            });
            // Cancel only closes the dialog, and the tap that led here does not go on to a
            // pattern.
            dialog.setNegativeButton(getString(R.string.cancel), (dialog13, which) -> dialog13.dismiss());
            dialog.show();
        }
    }

    /**
     * Marks the activity as visible so promptDialog may show.
     */
    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    /**
     * Cleared once the activity is no longer visible, so a late permission report opens no dialog.
     */
    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * Re-runs the same storage request from the dialog's grant button. It never navigates: on
     * success nothing further happens, and the user taps a pattern again. A plain denial re-shows
     * the asking prompt. A permanent denial fails both checks below, so promptDialog is called
     * first with false and then with true.
     */
    private void getPermission() {
        Dexter.withContext(this).withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (!report.areAllPermissionsGranted()) {
                            promptDialog(false);
                        }
                        // Unlike the else-if in onClick, this check is independent of the one
                        // above, so both prompts can follow from a single report.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            promptDialog(true);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }
}
