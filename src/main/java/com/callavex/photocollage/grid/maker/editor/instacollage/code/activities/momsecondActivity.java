/*
 * Runs the collage editor screen. onCreate sizes the square container from the screen width, reads
 * the pattern id into layoutIndex and calls selectedlayout, which inflates that pattern's cells
 * and makes each tap store the cell's 1-based number in imageSlot and open the image cropper. The
 * cropped image goes through Glide and momfunCUtil.img_cut to momfunBgChangeActivity, and on
 * return onRestart places momfunCUtil.cachedBitmap in the stored cell and raises filledCount.
 * Toolbar actions wait until filledCount equals panelCount, and color, pattern and border also
 * need a pattern id of 36 or lower. Saving renders the container to a PNG on an RxJava io thread.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.activities;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.MediaScanner;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing.Util;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing.momfunCUtil;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.momfolder.momfoldActivity;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.view.momSecondSboxView;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.view.momStickerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.theartofdev.edmodo.cropper.CropImage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Collage editing screen: a square canvas (R.id.screen) with color, pattern, border, sticker and
 * save actions, plus banner, interstitial and rewarded-video ads. Most edit actions are gated on
 * filledCount == panelCount and on the pattern id in layoutIndex.
 *
 * Activity that places sticker views over viewrl. mViews lists the stickers in the order they were
 * added or raised, and mCurrentView is the one currently marked for editing.
 *
 * Activity whose collage panels get their spacing from seeklaya; layoutIndex picks which panels
 * take part and on which sides each one receives the margin.
 *
 * Activity that holds the collage container and the cell views of the current layout. Because it
 * implements RewardedVideoAdListener, it must also provide that interface's callbacks.
 */
public class momsecondActivity extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Static, so it outlives this instance and is shared with anything that reads it. It refers to
     * the same view as viewrl, since both are looked up from R.id.screen.
     *
     * Container that every layout is inflated into. It must be assigned, and must carry
     * LayoutParams, before selectedlayout runs, because every branch reads its width and height.
     * Being static, it is shared by all instances and is not tied to this activity's lifetime.
     */
    public static RelativeLayout momscreenH;
    public static int displayHeight;
    /**
     * Screen width in pixels, set in onCreate. It becomes the container's height, chooses the
     * container's top margin through momlayheight, and decides in seekbardialog whether the slider
     * tops out at 15 (below 480) or at 20.
     */
    public static int displayWidth;
    /**
     * Number of photo cells in the inflated layout, set by selectedlayout and left at 0 when no
     * branch matches. Every gated toolbar action compares it with filledCount, so with 0 cells and
     * 0 images the check passes at once.
     */
    public int panelCount = 0;
    /**
     * Counts the images placed by onRestart. Nothing in this class lowers it; deleting a sticker
     * touches only mViews and viewrl, not this count.
     */
    public int filledCount = 0;
    /**
     * Margin in pixels that seeklaya applies, since LayoutParams margins are pixel values. It
     * starts at 5 and follows the slider in seekbardialog, so reopening the dialog puts the thumb
     * on the last value picked.
     */
    public int borderWidth = 5;
    /**
     * Toolbar button that shows or hides the sticker strip hemoji, and only once every cell has an
     * image.
     */
    ImageView emoji;
    /**
     * Display width minus 20, capped at 550, set in onCreate. A 1080-pixel width gives 1060 and
     * then 550; a 480-pixel width gives 460, which stays under the cap.
     */
    float canvasSize = 0.0f;
    /**
     * Created in onCreate; the save flow shows and hides its loading indicator and posts its error
     * toast through it, and onCreate logs the screen event with it.
     */
    Util util;
    /**
     * Strip of sticker choices. The emoji button toggles it; save, color, pattern and border hide
     * it before doing anything else, and share hides it only when no interstitial is shown.
     */
    HorizontalScrollView hemoji;
    /**
     * Sticker currently marked for editing; null until the first sticker is added. setCurrentEdit
     * and the sticker's onEdit callback both switch the old sticker off before switching the new
     * one on, so only one of them is left in edit state.
     */
    private momStickerView mCurrentView;
    /**
     * Picks which branch of selectedlayout runs. The handled values are 1 to 54. Any other value,
     * including the default 0, makes selectedlayout add nothing and leaves panelCount as it was.
     *
     * Selects the branch in seeklaya. Only 1 to 27 and 31 to 35 have a branch; any other value,
     * including 0 and 28 to 30, makes seeklaya change nothing.
     */
    private int layoutIndex;
    /**
     * Built and loaded once in onCreate. The share button asks isLoaded, so if loading has not
     * finished by then the ad is skipped and the next screen opens directly.
     */
    private InterstitialAd mInterstitialAd;
    RelativeLayout momsecond_RelativeLayout1;
    /**
     * Parent that receives sticker views; addStickerView adds each one here and onDeleteClick
     * removes it again.
     */
    RelativeLayout viewrl;
    ImageView momborder_btn, mompatter_btn, momcolor_btn, momsave_btn, momsharebtn;

    int sdkVersion;
    /**
     * Holds the observer of each save; onDestroy clears it so a save that finishes after the
     * screen closes does not reach its callbacks.
     */
    private CompositeDisposable disposableSave = new CompositeDisposable();
    /**
     * Stickers in the order they were added, with onTop moving one to the end. Only this list
     * changes then; the drawing order of the children inside viewrl stays as it was.
     */
    private ArrayList<View> mViews = new ArrayList<>();
    /**
     * Cell references for the LinearLayout-based layouts 1 to 36. A branch reassigns only as many
     * boxes as its layout has cells. Boxes numbered above panelCount keep whatever an earlier call
     * left in them, so don't read them. With nine fields, these layouts are capped at nine cells,
     * which layout 35 uses.
     *
     * Each panel a mode touches must be bound before seeklaya runs in that mode and must have a
     * LinearLayout parent. A null panel throws a NullPointerException, and any other parent makes
     * the cast throw a ClassCastException.
     * seeklaya's comments call linearBox1 to linearBox9 panelF, panelG, panelH, panelI, panelJ, panelK,
     * mainPanel, panelM and panelN.
     */
    LinearLayout linearBox1, linearBox2, linearBox3, linearBox4, linearBox5, linearBox6, linearBox7, linearBox8, linearBox9;
    /**
     * Cell references for the FrameLayout-based layouts 37 to 54, bound by selectedlayout and
     * filled by addToFrameBox. With four fields those layouts have at most four cells, which 46,
     * 48, 50 and 54 use.
     */
    FrameLayout frameBox1, frameBox2, frameBox3, frameBox4;
    /**
     * 1-based number of the cell tapped last. Each cell's click listener writes it before the
     * cropper opens, and onRestart reads it after the round trip to choose the box for the
     * returned image. Being static, it keeps its value while the cropper and
     * momfunBgChangeActivity are in front.
     */
    public static int imageSlot;
    /**
     * Latest mutable copy made in onRestart; it is also the bitmap shown by the newest cell view.
     */
    Bitmap backgroundBitmap;
    /**
     * Every copy made in onRestart is appended here and none is removed, so each placed bitmap
     * stays referenced for as long as this activity lives.
     */
    ArrayList<Bitmap> bitmapArrayList = new ArrayList<>();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending save observer, so its onNext or onError cannot call util or show
        // toasts once the activity is gone.
        disposableSave.clear();
    }



    /**
     * Walks the view tree depth first and sets the asset font on every TextView, which covers
     * buttons and edit fields since they extend TextView. Each recursive call has its own try, so
     * a failure on one child is swallowed inside that child's call and its siblings are still
     * visited. Views added after this call, such as the layout selectedlayout inflates and every
     * dialog, keep their own font.
     */
    private void overrideFonts(final Context context, final View v) {
        try {
            // A ViewGroup is only descended into and not styled itself; the face ends up on the
            // TextView leaves alone.
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "font.ttf"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the loading indicator, then runs the PNG write from getObservableSave and hands its
     * Boolean to the observer from getDisposableObserverSave, which hides the indicator and
     * reports the outcome.
     */
    private void saveImageToLocal(final Bitmap bitmap) {
        util.showLoading(getString(R.string.please_wait));
        DisposableObserver<Boolean> disposableObserverSave = getDisposableObserverSave();
        // subscribeOn moves the map, and with it the file write, onto an io thread; observeOn
        // brings onNext and onError back to the main thread, where util and Toast may touch views.
        getObservableSave(bitmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserverSave);
        // Added after subscribe returns; since delivery is posted to the main thread that is
        // running this method, no result can arrive before the observer is in the container.
        disposableSave.add(disposableObserverSave);
    }

    /**
     * Observer for a single save. A false value becomes the error toast and a true value scans the
     * output folder and shows the success toast. onError covers any throwable that escapes the
     * map, since the map itself already turns Exception and OutOfMemoryError into false.
     */
    private DisposableObserver<Boolean> getDisposableObserverSave() {
        return new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // the save step reports failure as false instead of an error
                if (!aBoolean) {
                    util.hideLoading();
                    util.toast(getString(R.string.something_went_wrong));
                    return;
                }
                // Scans the same folder the save wrote to, so the new PNG shows up in media
                // listings; the path built here must match mPath in getObservableSave for the scan
                // to find the file.
                new MediaScanner(momsecondActivity.this).scan("/sdcard/" + getString(R.string.app_name));
                Toast.makeText(momsecondActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
                util.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                util.hideLoading();
                util.toast(getString(R.string.something_went_wrong));
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Wraps the file write in Observable.just(true).map so that it runs on whichever scheduler
     * saveImageToLocal subscribes on; the seed true itself is ignored. It emits true only once the
     * bytes are written and the stream is closed, and false for a null bitmap or for any Exception
     * or OutOfMemoryError thrown along the way.
     */
    private Observable<Boolean> getObservableSave(Bitmap bitmap) {
        return Observable.just(true).map(a -> {
            if (bitmap != null) {
                try {
                    // Locale.ENGLISH keeps the digits ASCII whatever the device locale, so names
                    // follow yyyyMMdd_HHmmss plus .png. Two saves within the same second get the
                    // same name; createNewFile then returns false and the stream opened below
                    // overwrites the earlier file.
                    SimpleDateFormat dFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
                    String formattedDate = dFormat.format(new Date());
                    String mPath = "/sdcard/" + getString(R.string.app_name);
                    // The result of mkdirs is ignored, as it is false when the folder already
                    // exists; a folder that truly cannot be made shows up as an exception from the
                    // file calls below, which ends as false.
                    new File(mPath).mkdirs();
                    File imageFile = new File(mPath, formattedDate + ".png");
                    imageFile.createNewFile();
                    // The whole PNG is encoded into memory before the file is opened, so the
                    // compressed bytes exist next to the source bitmap until the write finishes.
                    // The quality value 100 has no effect for PNG, which is lossless.
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
                    byte[] bitmapdata = byteStream.toByteArray();

                    FileOutputStream fos = new FileOutputStream(imageFile);
                    // The full array goes out in one write, followed by flush and close, and true
                    // is returned only after all three have returned.
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();
                    return true;
                } catch (Exception | OutOfMemoryError e) {
                    return false;
                }
            }
            // Reached only for a null bitmap.
            return false;
        });
    }


    /**
     * Turns the previous sticker's edit state off before the new one's on. The argument is
     * dereferenced after being stored, so a null view would throw with mCurrentView already set to
     * null.
     */
    private void setCurrentEdit(momStickerView view) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = view;
        mCurrentView.setInEdit(true);
    }

    /**
     * Creates the adaptive banner in code, adds it to banner_container, then sizes and loads it.
     * Only NullPointerException is caught, as when banner_container is absent from the inflated
     * layout and findViewById returns null; the screen then runs without a banner, while any other
     * exception still reaches onCreate.
     */
    private void loadBanner() {
        try {
            final LinearLayout adContainer = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.banner_container);
            final AdView adview = new AdView(momsecondActivity.this);
            adview.setAdUnitId(getString(com.callavex.photocollage.grid.maker.editor.instacollage.R.string.banner));
            adContainer.addView(adview);
            // The size comes from Util.getAdSize for this activity, and it is set before loadAd
            // because an AdView needs its size before it can load.
            AdSize adSize = Util.getAdSize(this);
            // Set the adaptive ad size on the ad view.
            adview.setAdSize(adSize);
            AdRequest adRequest = Util.getAdRequest();
            adview.loadAd(adRequest);
            adview.setVisibility(View.VISIBLE);
        } catch (NullPointerException ee) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.callavex.photocollage.grid.maker.editor.instacollage.R.layout.momsecond);
        loadBanner();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(com.callavex.photocollage.grid.maker.editor.instacollage.R.string.interstital_id));
        // Loading starts right away so that an ad may be ready by the time share is tapped.
        requestNewInterstitial();
        util = new Util(this);
        util.logFirebaseEvent("Second Activity");
        // android.R.id.content is the root holding the content view set above, so only the views
        // present at this point get the asset font.
        overrideFonts(this, findViewById(android.R.id.content));
        // viewrl and momscreenH are both found by R.id.screen and refer to one view; stickers are
        // added through viewrl and layout cells through momscreenH.
        viewrl = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.screen);
        hemoji = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.Linemoji);
        ((ActivityManager)Objects.requireNonNull(getSystemService(ACTIVITY_SERVICE))).getDeviceConfigurationInfo();
        displayHeight = getResources().getDisplayMetrics().widthPixels;
        displayWidth = getResources().getDisplayMetrics().widthPixels;
        canvasSize = displayWidth - 20;
        if (canvasSize > 550)
            canvasSize = 550;

        momsecond_RelativeLayout1 = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.second_RelativeLayout1);
        momborder_btn = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.border_btn);
        mompatter_btn = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.patter_btn);
        momscreenH = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.screen);
        sdkVersion = Build.VERSION.SDK_INT;
        // The cast needs R.id.screen to sit inside a RelativeLayout; any other parent type makes
        // it throw ClassCastException.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) momscreenH.getLayoutParams();
        // Example: a 1080-pixel-wide display gives a height of 1080 and a top margin of 200 from
        // momlayheight; a 320-pixel display gives 320 and 40.
        param.topMargin = momlayheight(displayWidth);
        param.height = displayWidth;
        // setLayoutParams reapplies the changed params so the new height and margin take effect in
        // the next layout pass; selectedlayout later reads this height back for each inflated
        // layout.
        momscreenH.setLayoutParams(param);

        // Bundle.getInt returns 0 when "PatternId" is absent, and layoutIndex stays 0 when there are
        // no extras. Every check below treats 0 as a pattern id of 36 or lower.
        Bundle k = getIntent().getExtras();
        if (k != null) {
            layoutIndex = k.getInt("PatternId");
            System.out.println(layoutIndex + "");
        }
        // This must run after layoutIndex is read, so that it sees the requested pattern id.
        selectedlayout();

        emoji = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.emoji);
        // Toggles the sticker strip between VISIBLE and GONE, so stickers can only be picked once
        // every cell has an image.
        emoji.setOnClickListener(view -> {
            if (filledCount == panelCount) {
                if (hemoji.getVisibility() == View.GONE) {
                    hemoji.setVisibility(View.VISIBLE);
                } else {
                    hemoji.setVisibility(View.GONE);
                }
            } else {
                toast(getBaseContext(), "Please fill all Images");
            }
        });

        momsave_btn = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.save_btn);
        // Save handler: hides the strip, checks that all cells are filled, takes the current
        // sticker out of edit state, renders R.id.screen into a bitmap of the view's size and
        // passes it to saveImageToLocal.
        momsave_btn.setOnClickListener(view -> {
            // Hidden first so the strip never stays open over a save, whether or not the save goes
            // ahead.
            hemoji.setVisibility(View.GONE);
            if (filledCount == panelCount) {
                try {
                    // Taking the current sticker out of edit state before drawing makes the saved
                    // image show it as it looks outside editing. The try absorbs the
                    // NullPointerException thrown when no sticker was ever added and mCurrentView
                    // is still null.
                    mCurrentView.setInEdit(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The bitmap matches the view's laid-out size; ARGB_8888 uses four bytes per
                // pixel, so a 1080 by 1080 view needs 1080 x 1080 x 4 = 4,665,600 bytes before any
                // PNG encoding.
                Bitmap bmp = Bitmap.createBitmap(findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.screen).getWidth(), findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.screen).getHeight(), Bitmap.Config.ARGB_8888);
                if (bmp == null || bmp.isRecycled()) {
                    return;
                }

                Canvas canvas = new Canvas(bmp);
                // draw renders the container with its background, cells and stickers as they stand
                // into the bitmap instead of the screen.
                findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.screen).draw(canvas);
                if (!bmp.isRecycled()) {
                    saveImageToLocal(bmp);

                }
            } else {
                toast(getApplicationContext(), "Please fill all Images");
            }
        });
        momsharebtn = findViewById(R.id.share_btn);
        // Share handler, with no filled-cell check: a loaded interstitial is shown and
        // momsecondActivityAdListener is set on it; otherwise the strip is hidden and
        // momfoldActivity opens straight away.
        momsharebtn.setOnClickListener(view -> {

            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                mInterstitialAd.setAdListener(new momsecondActivityAdListener(momsecondActivity.this));
            } else {
                hemoji.setVisibility(View.GONE);
                // The base context only supplies the package for the component; startActivity is
                // this activity's own, so the new screen opens on top of this one, which stays on
                // the back stack.
                Intent intent = new Intent(getBaseContext(), momfoldActivity.class);
                startActivity(intent);
            }

        });

        momcolor_btn =  findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.color_btn);
        // Color handler: needs all cells filled and a pattern id of 36 or lower; the shape layouts
        // 37 to 54 get a toast instead.
        momcolor_btn.setOnClickListener(view -> {
            hemoji.setVisibility(View.GONE);
            if (filledCount == panelCount) {
                if (layoutIndex <= 36) {
                    colorpicker();
                } else {
                    toast(getApplicationContext(), "You Can't Apply Color For Shapes");
                }
            } else {
                toast(getApplicationContext(), "Please fill all Images");
            }
        });

        // Pattern handler with the same two checks as color. A chosen pattern replaces whatever
        // color or pattern the container had, since both write its background.
        mompatter_btn.setOnClickListener(view -> {
            hemoji.setVisibility(View.GONE);
            if (filledCount == panelCount) {
                if (layoutIndex <= 36) {
                    patternlaydial();
                }else {
                    toast(getApplicationContext(), "You Can't Apply Patterns For Shapes");
                }
            } else {
                toast(getApplicationContext(), "Please fill all Images");
            }
        });

        // Border handler with the same two checks; for ids up to 36 it opens the slider whose
        // value seeklaya turns into cell margins.
        momborder_btn.setOnClickListener(view -> {
            hemoji.setVisibility(View.GONE);
                if(filledCount==panelCount)
                {
                    if(layoutIndex<=36)
                        seekbardialog();
                    else
                    {
                        toast(getApplicationContext(), "You Can't Apply Border For Shapes");
                    }
                }
                else
                {
                    toast(getApplicationContext(), "Please fill all Images");
                }
        });
    }

    /**
     * Shows a title-less dialog of 33 pattern buttons. Each button sets one drawable as the
     * container's background and dismisses the dialog, so a pick replaces any earlier color or
     * pattern. Every button id must exist in mompatternlayout, or findViewById returns null and
     * the following setOnClickListener throws before the dialog is shown.
     */
    public void patternlaydial() {

        final Dialog pattdial = new Dialog(this);
        // requestWindowFeature has to come before setContentView; once content is set, the window
        // feature can no longer be requested.
        pattdial.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pattdial.setContentView(com.callavex.photocollage.grid.maker.editor.instacollage.R.layout.mompatternlayout);
        Button p1 = pattdial.findViewById(R.id.p1_but);

        p1.setOnClickListener(view -> {
            // refreshDrawableState updates state such as pressed or focused on the current
            // drawables; what the user sees is the background set next.
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern1);
            pattdial.dismiss();
        });
        Button p2 = pattdial.findViewById(R.id.p2_but);
        p2.setOnClickListener(view -> {
            // Same as the first button with the second pattern drawable, without the state
            // refresh.
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern2);
            pattdial.dismiss();
        });
        Button p3 = pattdial.findViewById(R.id.p3_but);
        p3.setOnClickListener(view -> {
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern3);
            pattdial.dismiss();
        });
        Button p4 = pattdial.findViewById(R.id.p4_but);
        p4.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern4);
            pattdial.dismiss();
        });
        Button p5 = pattdial.findViewById(R.id.p5_but);
        p5.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern5);
            pattdial.dismiss();
        });

        Button p6 = pattdial.findViewById(R.id.p6_but);
        p6.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern6);
            pattdial.dismiss();
        });
        Button p7 = pattdial.findViewById(R.id.p7_but);
        p7.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern7);
            pattdial.dismiss();
        });
        Button p8 = pattdial.findViewById(R.id.p8_but);
        p8.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern8);
            pattdial.dismiss();
        });
        Button p9 = pattdial.findViewById(R.id.p9_but);
        p9.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern9);
            pattdial.dismiss();
        });
        Button p10 = pattdial.findViewById(R.id.p10_but);
        p10.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern10);
            pattdial.dismiss();
        });
        Button p11 = pattdial.findViewById(R.id.p11_but);
        p11.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();

            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern11);
            pattdial.dismiss();
        });
        Button p12 = pattdial.findViewById(R.id.p12_but);
        p12.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern12);
            pattdial.dismiss();
        });

        Button p13 = pattdial.findViewById(R.id.p13_but);
        p13.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern13);
            pattdial.dismiss();
        });
        Button p14 = pattdial.findViewById(R.id.p14_but);
        p14.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern14);
            pattdial.dismiss();
        });
        Button p15 = pattdial.findViewById(R.id.p15_but);
        p15.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern15);
            pattdial.dismiss();
        });
        Button p16 = pattdial.findViewById(R.id.p16_but);
        p16.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern16);
            pattdial.dismiss();
        });
        Button p17 = pattdial.findViewById(R.id.p17_but);
        p17.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern17);
            pattdial.dismiss();
        });

        Button p18 = pattdial.findViewById(R.id.p18_but);
        p18.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern18);
            pattdial.dismiss();
        });
        Button p19 = pattdial.findViewById(R.id.p19_but);
        p19.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern19);
            pattdial.dismiss();
        });
        Button p20 = pattdial.findViewById(R.id.p20_but);
        p20.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern20);
            pattdial.dismiss();
        });
        Button p21 = pattdial.findViewById(R.id.p21_but);
        p21.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern21);
            pattdial.dismiss();
        });
        Button p22 = pattdial.findViewById(R.id.p22_but);
        p22.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern22);
            pattdial.dismiss();
        });
        Button p23 = pattdial.findViewById(R.id.p23_but);
        p23.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern23);
            pattdial.dismiss();
        });
        Button p24 = pattdial.findViewById(R.id.p24_but);
        p24.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern24);
            pattdial.dismiss();
        });
        Button p25 = pattdial.findViewById(R.id.p25_but);
        p25.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern25);
            pattdial.dismiss();
        });

        Button p26 = pattdial.findViewById(R.id.p26_but);
        p26.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern26);
            pattdial.dismiss();
        });
        Button p27 = pattdial.findViewById(R.id.p27_but);
        p27.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern27);
            pattdial.dismiss();
        });
        Button p28 = pattdial.findViewById(R.id.p28_but);
        p28.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern28);
            pattdial.dismiss();
        });
        Button p29 = pattdial.findViewById(R.id.p29_but);
        p29.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern29);
            pattdial.dismiss();
        });
        Button p30 = pattdial.findViewById(R.id.p30_but);
        p30.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern30);
            pattdial.dismiss();
        });
        Button p31 = pattdial.findViewById(R.id.p31_but);
        p31.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern31);
            pattdial.dismiss();
        });
        Button p32 = pattdial.findViewById(R.id.p32_but);
        p32.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern32);
            pattdial.dismiss();
        });
        Button p33 = pattdial.findViewById(R.id.p33_but);
        p33.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern33);
            pattdial.dismiss();
        });

        // Shown only after all 33 listeners are attached, so every button works from the moment
        // the dialog appears.
        pattdial.show();
    }

    /**
     * Opens a flower-style color wheel starting at white, with a hex edit field. On ok the
     * container's background becomes the last non-null entry of allColors; cancel changes nothing.
     */
    public void colorpicker() {
        ColorPickerDialogBuilder
                .with(momsecondActivity.this)
                .setTitle("Choose color")
                .initialColor(Color.WHITE)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPositiveButton("ok", (dialog, selectedColor, allColors) -> {
                    // Fallback for an allColors that holds no non-null entry; Color.parseColor
                    // accepts the name red.
                    String hexColor = "red";
                    for(Integer i : allColors){
                        if(i!=null){
                            // Integer.toHexString writes the ARGB int as unsigned hex, so the
                            // opaque 0xFF336699 becomes #FF336699, which parseColor reads as alpha
                            // FF, red 33, green 66 and blue 99. The loop keeps overwriting, so the
                            // last non-null entry wins.
                            hexColor = "#" + Integer.toHexString(i).toUpperCase();
                        }
                    }
                    // This replaces any pattern drawable with a plain color, just as
                    // patternlaydial replaces a color with a pattern.
                    momscreenH.setBackgroundColor(Color.parseColor(hexColor));
                })
                .setNegativeButton("cancel", (dialog, which) -> {
                })
                .showColorEdit(true)
                .setColorEditTextColor(ContextCompat.getColor(momsecondActivity.this, android.R.color.holo_blue_bright))
                .build()
                .show();
    }

    /**
     * Border-width dialog. The value the user picks is kept in borderWidth and passed to seeklaya.
     */
    public void seekbardialog() {
        final Dialog localDialog1 = new Dialog(this);
        localDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        localDialog1.setContentView(com.callavex.photocollage.grid.maker.editor.instacollage.R.layout.momborder_layout);

        final AppCompatSeekBar sb = localDialog1.findViewById(R.id.seekBar1);
        // Below 480 pixels the range is 0 to 15 and the current width is shown only if it fits;
        // wider displays set the progress against the layout's range for now and narrow the range
        // to 20 once the dialog is shown.
        if (displayWidth < 480) {
            sb.setMax(15);
            if (borderWidth <= 15) {
                sb.setProgress(borderWidth);
            }
        } else {
            sb.setProgress(borderWidth);
        }
            sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                        boolean fromUser) {
                    // borderWidth follows the thumb live, so it is already the final value by the
                    // time onStopTrackingTouch runs.
                    borderWidth = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    // Puts the thumb on borderWidth; onProgressChanged has already stored that
                    // value, so this normally leaves the thumb where it is.
                    seekBar.setProgress(borderWidth);
                    // At zero the dialog stays open and all touched margins drop to 0, so the user
                    // can keep dragging; any other value closes the dialog and applies. Example:
                    // releasing at 8 gives 8-pixel margins on whichever sides seeklaya sets for
                    // the current layout.
                    if (borderWidth == 0) {
                        seeklaya(borderWidth);
                    } else {
                        localDialog1.dismiss();
                        seeklaya(borderWidth);
                    }
                }
            });
            localDialog1.show();
            // A dialog wraps its content; the full width gives the slider room.
            localDialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (displayWidth >= 480) {
            // setMax and setProgress both report through onProgressChanged, so a stored width
            // above 20 is clamped to 20 in borderWidth as well as on the slider.
            sb.setMax(20);
            sb.setProgress(borderWidth);
        }
    }



    /**
     * Maps each of the 99 sticker ids, viv1 to viv99, to its drawable and adds a sticker showing
     * it; an id that matches no case adds nothing.
     */
    public void setemoji(View v) {

        switch (v.getId()) {
            case R.id.viv1:

                // Each case hands one drawable id to addStickerView, which builds, adds and
                // selects the sticker; the break keeps control from running on into the next case.
                momsecondActivity.this.addStickerView(R.drawable.momemoji1);

                break;

            case R.id.viv2:

                momsecondActivity.this.addStickerView(R.drawable.momemoji2);
                break;

            case R.id.viv3:

                momsecondActivity.this.addStickerView(R.drawable.momemoji3);
                break;

            case R.id.viv4:

                momsecondActivity.this.addStickerView(R.drawable.momemoji4);
                break;


            case R.id.viv5:

                momsecondActivity.this.addStickerView(R.drawable.momemoji5);
                break;


            case R.id.viv6:

                momsecondActivity.this.addStickerView(R.drawable.momemoji6);
                break;


            case R.id.viv7:

                momsecondActivity.this.addStickerView(R.drawable.momemoji7);
                break;


            case R.id.viv8:

                momsecondActivity.this.addStickerView(R.drawable.momemoji8);
                break;
            case R.id.viv9:

                momsecondActivity.this.addStickerView(R.drawable.momemoji9);
                break;


            case R.id.viv10:

                momsecondActivity.this.addStickerView(R.drawable.momemoji10);
                break;
            case R.id.viv11:

                momsecondActivity.this.addStickerView(R.drawable.momemoji11);
                break;


            case R.id.viv12:

                momsecondActivity.this.addStickerView(R.drawable.momemoji12);
                break;

            case R.id.viv13:

                momsecondActivity.this.addStickerView(R.drawable.momemoji13);
                break;

            case R.id.viv14:

                momsecondActivity.this.addStickerView(R.drawable.momemoji14);
                break;

            case R.id.viv15:

                momsecondActivity.this.addStickerView(R.drawable.momemoji15);

                break;


            case R.id.viv16:

                momsecondActivity.this.addStickerView(R.drawable.momemoji16);

                break;


            case R.id.viv17:

                momsecondActivity.this.addStickerView(R.drawable.momemoji17);

                break;


            case R.id.viv18:

                momsecondActivity.this.addStickerView(R.drawable.momemoji18);

                break;

            case R.id.viv19:

                momsecondActivity.this.addStickerView(R.drawable.momemoji19);

                break;

            case R.id.viv20:

                momsecondActivity.this.addStickerView(R.drawable.momemoji20);

                break;

            case R.id.viv21:

                momsecondActivity.this.addStickerView(R.drawable.momemoji21);

                break;


            case R.id.viv22:

                momsecondActivity.this.addStickerView(R.drawable.momemoji22);

                break;
            case R.id.viv23:

                momsecondActivity.this.addStickerView(R.drawable.momemoji23);

                break;


            case R.id.viv24:

                momsecondActivity.this.addStickerView(R.drawable.momemoji24);

                break;


            case R.id.viv25:

                momsecondActivity.this.addStickerView(R.drawable.momemoji25);

                break;


            case R.id.viv26:

                momsecondActivity.this.addStickerView(R.drawable.momemoji26);

                break;


            case R.id.viv27:

                momsecondActivity.this.addStickerView(R.drawable.momemoji27);

                break;


            case R.id.viv28:

                momsecondActivity.this.addStickerView(R.drawable.momemoji28);

                break;

            case R.id.viv29:

                momsecondActivity.this.addStickerView(R.drawable.momemoji29);

                break;

            case R.id.viv30:

                momsecondActivity.this.addStickerView(R.drawable.momemoji30);

                break;

            case R.id.viv31:

                momsecondActivity.this.addStickerView(R.drawable.momemoji31);

                break;


            case R.id.viv32:

                momsecondActivity.this.addStickerView(R.drawable.momemoji32);

                break;
            case R.id.viv33:

                momsecondActivity.this.addStickerView(R.drawable.momemoji33);

                break;


            case R.id.viv34:

                momsecondActivity.this.addStickerView(R.drawable.momemoji34);

                break;


            case R.id.viv35:

                momsecondActivity.this.addStickerView(R.drawable.momemoji35);

                break;


            case R.id.viv36:

                momsecondActivity.this.addStickerView(R.drawable.momemoji36);

                break;


            case R.id.viv37:

                momsecondActivity.this.addStickerView(R.drawable.momemoji37);

                break;


            case R.id.viv38:

                momsecondActivity.this.addStickerView(R.drawable.momemoji38);

                break;

            case R.id.viv39:

                momsecondActivity.this.addStickerView(R.drawable.momemoji39);

                break;

            case R.id.viv40:

                momsecondActivity.this.addStickerView(R.drawable.momemoji40);

                break;

            case R.id.viv41:

                momsecondActivity.this.addStickerView(R.drawable.momemoji41);

                break;


            case R.id.viv42:

                momsecondActivity.this.addStickerView(R.drawable.momemoji42);

                break;
            case R.id.viv43:

                momsecondActivity.this.addStickerView(R.drawable.momemoji43);

                break;


            case R.id.viv44:

                momsecondActivity.this.addStickerView(R.drawable.momemoji44);

                break;


            case R.id.viv45:

                momsecondActivity.this.addStickerView(R.drawable.momemoji45);

                break;


            case R.id.viv46:

                momsecondActivity.this.addStickerView(R.drawable.momemoji46);

                break;


            case R.id.viv47:

                momsecondActivity.this.addStickerView(R.drawable.momemoji47);

                break;


            case R.id.viv48:

                momsecondActivity.this.addStickerView(R.drawable.momemoji48);

                break;

            case R.id.viv49:

                momsecondActivity.this.addStickerView(R.drawable.momemoji49);

                break;

            case R.id.viv50:

                momsecondActivity.this.addStickerView(R.drawable.momemoji50);

                break;

            case R.id.viv51:

                momsecondActivity.this.addStickerView(R.drawable.momemoji51);

                break;


            case R.id.viv52:

                momsecondActivity.this.addStickerView(R.drawable.momemoji52);

                break;
            case R.id.viv53:

                momsecondActivity.this.addStickerView(R.drawable.momemoji53);

                break;


            case R.id.viv54:

                momsecondActivity.this.addStickerView(R.drawable.momemoji54);

                break;


            case R.id.viv55:

                momsecondActivity.this.addStickerView(R.drawable.momemoji55);

                break;


            case R.id.viv56:

                momsecondActivity.this.addStickerView(R.drawable.momemoji56);

                break;


            case R.id.viv57:

                momsecondActivity.this.addStickerView(R.drawable.mommoji57);

                break;


            case R.id.viv58:

                momsecondActivity.this.addStickerView(R.drawable.momemoji58);

                break;

            case R.id.viv59:

                momsecondActivity.this.addStickerView(R.drawable.momemoji59);

                break;

            case R.id.viv60:

                momsecondActivity.this.addStickerView(R.drawable.momemoji60);

                break;

            case R.id.viv61:

                momsecondActivity.this.addStickerView(R.drawable.momemoji61);

                break;


            case R.id.viv62:

                momsecondActivity.this.addStickerView(R.drawable.momemoji62);

                break;
            case R.id.viv63:

                momsecondActivity.this.addStickerView(R.drawable.momemoji63);

                break;


            case R.id.viv64:

                momsecondActivity.this.addStickerView(R.drawable.momemoji64);

                break;


            case R.id.viv65:

                momsecondActivity.this.addStickerView(R.drawable.momemoji65);

                break;


            case R.id.viv66:

                momsecondActivity.this.addStickerView(R.drawable.momemoji66);

                break;


            case R.id.viv67:

                momsecondActivity.this.addStickerView(R.drawable.momemoji67);

                break;


            case R.id.viv68:

                momsecondActivity.this.addStickerView(R.drawable.momemoji68);

                break;

            case R.id.viv69:

                momsecondActivity.this.addStickerView(R.drawable.momemoji69);

                break;

            case R.id.viv70:

                momsecondActivity.this.addStickerView(R.drawable.momemoji70);

                break;

            case R.id.viv71:

                momsecondActivity.this.addStickerView(R.drawable.momemoji71);

                break;


            case R.id.viv72:

                momsecondActivity.this.addStickerView(R.drawable.momemoji72);

                break;
            case R.id.viv73:

                momsecondActivity.this.addStickerView(R.drawable.momemoji73);

                break;


            case R.id.viv74:

                momsecondActivity.this.addStickerView(R.drawable.momemoji74);

                break;


            case R.id.viv75:

                momsecondActivity.this.addStickerView(R.drawable.momemoji75);

                break;


            case R.id.viv76:

                momsecondActivity.this.addStickerView(R.drawable.momemoji76);

                break;


            case R.id.viv77:

                momsecondActivity.this.addStickerView(R.drawable.momemoji77);

                break;


            case R.id.viv78:

                momsecondActivity.this.addStickerView(R.drawable.momemoji78);

                break;

            case R.id.viv79:

                momsecondActivity.this.addStickerView(R.drawable.momemoji79);

                break;

            case R.id.viv80:

                momsecondActivity.this.addStickerView(R.drawable.momemoji80);

                break;

            case R.id.viv81:

                momsecondActivity.this.addStickerView(R.drawable.momemoji81);

                break;

            case R.id.viv82:

                momsecondActivity.this.addStickerView(R.drawable.momemoji82);

                break;

            case R.id.viv83:

                momsecondActivity.this.addStickerView(R.drawable.momemoji83);

                break;

            case R.id.viv84:

                momsecondActivity.this.addStickerView(R.drawable.momemoji84);

                break;

            case R.id.viv85:

                momsecondActivity.this.addStickerView(R.drawable.momemoji85);

                break;

            case R.id.viv86:

                momsecondActivity.this.addStickerView(R.drawable.momemoji86);

                break;

            case R.id.viv87:

                momsecondActivity.this.addStickerView(R.drawable.momemoji87);

                break;

            case R.id.viv88:

                momsecondActivity.this.addStickerView(R.drawable.momemoji88);

                break;

            case R.id.viv89:

                momsecondActivity.this.addStickerView(R.drawable.momemoji89);

                break;

            case R.id.viv90:

                momsecondActivity.this.addStickerView(R.drawable.momemoji90);

                break;

            case R.id.viv91:

                momsecondActivity.this.addStickerView(R.drawable.momemoji91);

                break;

            case R.id.viv92:

                momsecondActivity.this.addStickerView(R.drawable.momemoji92);

                break;

            case R.id.viv93:

                momsecondActivity.this.addStickerView(R.drawable.momemoji93);

                break;

            case R.id.viv94:

                momsecondActivity.this.addStickerView(R.drawable.momemoji94);

                break;

            case R.id.viv95:

                momsecondActivity.this.addStickerView(R.drawable.momemoji95);

                break;

            case R.id.viv96:

                momsecondActivity.this.addStickerView(R.drawable.momemoji96);

                break;

            case R.id.viv97:

                momsecondActivity.this.addStickerView(R.drawable.momemoji97);

                break;

            case R.id.viv98:

                momsecondActivity.this.addStickerView(R.drawable.momemoji98);

                break;

            case R.id.viv99:

                momsecondActivity.this.addStickerView(R.drawable.momemoji99);

                break;


        }


    }


    /**
     * Builds a sticker for the given drawable, wires its edit, delete and raise callbacks, adds it
     * over the container at full size, appends it to mViews and makes it current. Making it
     * current also takes the previously added sticker out of edit state.
     */
    private void addStickerView(final int i) {
        final momStickerView stickerView = new momStickerView(this);
        stickerView.setImageResource(i);
        stickerView.setOperationListener(new momStickerView.OperationListener() {
            @Override
            public void onEdit(momStickerView view) {
                // mCurrentView is non-null here, because addStickerView makes a sticker current on
                // the main thread before any touch on it can fire this callback.
                momsecondActivity.this.mCurrentView.setInEdit(false);
                momsecondActivity.this.mCurrentView = view;
                momsecondActivity.this.mCurrentView.setInEdit(true);
            }

            @Override
            public void onDeleteClick() {
                // Removes the sticker captured at creation from both the list and the container;
                // mCurrentView is left pointing wherever it pointed before.
                momsecondActivity.this.mViews.remove(stickerView);
                momsecondActivity.this.viewrl.removeView(stickerView);
            }

            @Override
            public void onTop(momStickerView view) {
                // Moves view to the end of mViews unless it is already last. Example: with [A, B,
                // C], raising A gives [B, C, A], and raising C leaves the list unchanged. A view
                // absent from a non-empty list has indexOf -1, which differs from size - 1, and
                // remove(-1) then throws IndexOutOfBoundsException.
                int indexOf = momsecondActivity.this.mViews.indexOf(view);
                int size = momsecondActivity.this.mViews.size();
                if (indexOf != size - 1) {
                    momStickerView view2 = (momStickerView) momsecondActivity.this.mViews.remove(indexOf);
                    // Adding at index size() appends, the same as add(view2).
                    momsecondActivity.this.mViews.add(momsecondActivity.this.mViews.size(), view2);
                }
            }
        });
        // MATCH_PARENT for both width and height, so each sticker view covers the whole of viewrl.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewrl.addView(stickerView, layoutParams);
        this.mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }



    /**
     * Applies one margin value to the panels used by the selected layout mode.
     */
    public void seeklaya(int m) {

        // Layout 1 has one cell, which gets m on all four sides; with m = 5 it keeps 5 pixels from
        // each neighbouring edge of its parent.
        if (layoutIndex == 1) {
            // The params object is changed in place and then passed back to setLayoutParams, which
            // requests a new layout pass so the margins take effect.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);
        }

        // Layout 2: box 1 on all sides, box 2 on top, bottom and right. Sides a branch skips keep
        // the value they already had, from the layout file or an earlier call, so the slider never
        // resets them.
        if (layoutIndex == 2) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);
        }
        // The branches are separate ifs, not else-if. Each one compares layoutIndex against a
        // different constant, and no branch changes layoutIndex, so at most one branch runs per
        // call.
        if (layoutIndex == 3) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);

            // Layout 3 matches layout 2 except that box 2 gets left, bottom and right and skips
            // its top.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);
        }
        // Layout 4: box 1 on all sides and box 2 on top, bottom and right, after which box 3 is
        // given box 2's params.
        if (layoutIndex == 4) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);
            // Box 3 receives box 2's params object itself, not a copy: both boxes then share one
            // LinearLayout.LayoutParams, so box 3 also takes box 2's width, height and weight, and
            // any later change through either box reaches both.
            linearBox3.setLayoutParams(params1);
        }
        // Layout 5: box 1 on all sides, box 2 on top, bottom and right, box 3 on left, bottom and
        // right.
        if (layoutIndex == 5) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params2.leftMargin = m;
            params2.bottomMargin = m;
            params2.rightMargin = m;
            linearBox3.setLayoutParams(params2);
        }
        // Layout 6: box 1 on all sides, box 2 on top, bottom and right, and box 3 only on bottom
        // and right, leaving its top and left as they were.
        if (layoutIndex == 6) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params2.bottomMargin = m;
            params2.rightMargin = m;
            linearBox3.setLayoutParams(params2);
        }
        // Layout 7: box 1 on all sides, box 2 on left, bottom and right, box 3 on top, bottom and
        // right.
        if (layoutIndex == 7) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params2.topMargin = m;
            params2.bottomMargin = m;
            params2.rightMargin = m;
            linearBox3.setLayoutParams(params2);
        }
        // Layout 8 repeats layout 7 for boxes 1 to 3 and adds box 4 on bottom and right only.
        if (layoutIndex == 8) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params2.topMargin = m;
            params2.bottomMargin = m;
            params2.rightMargin = m;
            linearBox3.setLayoutParams(params2);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params3.bottomMargin = m;
            params3.rightMargin = m;
            linearBox4.setLayoutParams(params3);
        }
        // Layout 9: box 1 on all sides, box 2 only left and right, box 3 only right; their top and
        // bottom keep earlier values.
        if (layoutIndex == 9) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);
            // Box 4 shares box 1's params object, so it takes box 1's size, weight and all four m
            // margins, and later changes to either reach both.
            linearBox4.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.leftMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params2.rightMargin = m;
            linearBox3.setLayoutParams(params2);
        }
        // Layout 10: box 1 on all sides, box 2 on left, bottom and right, box 3 on top, bottom and
        // right, and box 4 sharing box 3's params.
        if (layoutIndex == 10) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params2.topMargin = m;
            params2.bottomMargin = m;
            params2.rightMargin = m;
            linearBox3.setLayoutParams(params2);
            // Box 4 now holds box 3's params object, including its size and weight.
            linearBox4.setLayoutParams(params2);
        }
        // Layout 11: box 1 on all sides, box 2 on top, bottom and right, box 3 on left, bottom and
        // right, and box 4 sharing box 3's params.
        if (layoutIndex == 11) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params2.leftMargin = m;
            params2.bottomMargin = m;
            params2.rightMargin = m;
            linearBox3.setLayoutParams(params2);
            linearBox4.setLayoutParams(params2);
        }
        // Layout 12: box 1 on all sides, boxes 2 and 3 each on top, bottom and right with their
        // own params, box 4 on bottom and right.
        if (layoutIndex == 12) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params2.topMargin = m;
            params2.bottomMargin = m;
            params2.rightMargin = m;
            linearBox3.setLayoutParams(params2);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params3.bottomMargin = m;
            params3.rightMargin = m;
            linearBox4.setLayoutParams(params3);

        }
        // Layout 13: box 1 on all sides, box 2 on left, bottom and right with box 3 sharing that
        // object, box 4 on top, bottom and right.
        if (layoutIndex == 13) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);
            linearBox3.setLayoutParams(params1);


            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params3.topMargin = m;
            params3.bottomMargin = m;
            params3.rightMargin = m;
            linearBox4.setLayoutParams(params3);

        }
        // Layout 14 matches layout 13 except that box 4 gets top, bottom and left and keeps its
        // right side.
        if (layoutIndex == 14) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);
            linearBox3.setLayoutParams(params1);


            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params3.topMargin = m;
            params3.bottomMargin = m;
            params3.leftMargin = m;
            linearBox4.setLayoutParams(params3);

        }
        // Layout 15: box 1 on top, left and right but not bottom, box 2 on all four sides, and
        // boxes 3 and 4 sharing one object set on top, bottom and right.
        if (layoutIndex == 15) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.leftMargin = m;
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            // params3 is read from box 4 but applied to box 3 first and then to box 4, so both end
            // up sharing box 4's params object, size and weight.
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params3.topMargin = m;
            params3.bottomMargin = m;
            params3.rightMargin = m;
            linearBox3.setLayoutParams(params3);

            linearBox4.setLayoutParams(params3);
        }
        // Layout 16 matches layout 15 except that box 1 gets bottom, left and right and keeps its
        // top.
        if (layoutIndex == 16) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.leftMargin = m;
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params3.topMargin = m;
            params3.bottomMargin = m;
            params3.rightMargin = m;
            linearBox3.setLayoutParams(params3);

            linearBox4.setLayoutParams(params3);
        }
        // Layout 17: box 1 on all sides, and boxes 2, 3 and 4 all sharing box 2's params set on
        // top, bottom and right.
        if (layoutIndex == 17) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.bottomMargin = m;
            param.leftMargin = m;
            param.topMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            linearBox3.setLayoutParams(params1);

            linearBox4.setLayoutParams(params1);
        }
        // Layout 18: box 1 on top, left and right, box 2 on all four, box 3 on left, bottom and
        // right, box 4 on bottom and right.
        if (layoutIndex == 18) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            params1.leftMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.leftMargin = m;
            params3.bottomMargin = m;
            params3.rightMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            linearBox4.setLayoutParams(params4);
        }
        // Layout 19: box 1 on all sides, box 2 on top, bottom and right, box 3 on left, bottom and
        // right, box 4 on bottom and right.
        if (layoutIndex == 19) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            param.bottomMargin = m;

            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.leftMargin = m;
            params3.bottomMargin = m;
            params3.rightMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            linearBox4.setLayoutParams(params4);
        }
        // Layout 20 has seven boxes: box 1 on all sides, box 2 on bottom, left and right, box 3 on
        // top, bottom and right, and boxes 4 to 7 each on bottom and right only, every box with
        // its own params.
        if (layoutIndex == 20) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            param.bottomMargin = m;

            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.bottomMargin = m;
            params1.leftMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.topMargin = m;
            params3.bottomMargin = m;
            params3.rightMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            linearBox4.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) linearBox5.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            linearBox5.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) linearBox6.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            linearBox6.setLayoutParams(params6);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) linearBox7.getLayoutParams();
            params2.bottomMargin = m;
            params2.rightMargin = m;
            linearBox7.setLayoutParams(params2);
        }
        // Layout 21 has five boxes: box 1 on all sides, box 2 on top, bottom and right, boxes 3
        // and 5 on bottom, left and right, box 4 on bottom and right.
        if (layoutIndex == 21) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            param.bottomMargin = m;

            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.bottomMargin = m;
            params3.leftMargin = m;
            params3.rightMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            linearBox4.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) linearBox5.getLayoutParams();
            params5.bottomMargin = m;
            params5.leftMargin = m;
            params5.rightMargin = m;
            linearBox5.setLayoutParams(params5);
        }
        // Layout 22: box 1 on top, left and right, boxes 2 and 3 on top and right, box 4 on all
        // four, box 5 on top, bottom and right, box 6 on bottom and right.
        if (layoutIndex == 22) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;

            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.topMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.topMargin = m;
            params3.rightMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params4.topMargin = m;
            params4.leftMargin = m;
            params4.bottomMargin = m;
            params4.rightMargin = m;
            linearBox4.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) linearBox5.getLayoutParams();
            params5.topMargin = m;
            params5.bottomMargin = m;
            params5.rightMargin = m;
            linearBox5.setLayoutParams(params5);


            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) linearBox6.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            linearBox6.setLayoutParams(params6);
        }
        // Layout 23: box 1 on all sides, box 2 on left, bottom and right, boxes 3 and 5 on top,
        // bottom and right, boxes 4 and 6 on bottom and right. Box 5 is set before box 4, which
        // makes no difference, as each box keeps its own params object here.
        if (layoutIndex == 23) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.bottomMargin = m;
            param.rightMargin = m;

            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.bottomMargin = m;
            params3.rightMargin = m;
            params3.topMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox5.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            params4.topMargin = m;
            linearBox5.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            linearBox4.setLayoutParams(params5);


            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) linearBox6.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            linearBox6.setLayoutParams(params6);
        }
        // Layout 24: box 1 on all sides, box 2 on left, bottom and top, box 3 on left and right,
        // box 5 on all four, box 6 on top and bottom. Box 4 is bound by selectedlayout for this
        // layout but gets no margins here.
        if (layoutIndex == 24) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.bottomMargin = m;
            param.rightMargin = m;

            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.topMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.leftMargin = m;
            params3.rightMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox5.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            params4.leftMargin = m;
            params4.topMargin = m;
            linearBox5.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) linearBox6.getLayoutParams();
            params5.bottomMargin = m;
            params5.topMargin = m;
            linearBox6.setLayoutParams(params5);
        }
        // Layout 25: box 1 on all sides, box 2 on left and bottom, boxes 3 and 4 on left, right
        // and bottom, box 5 on bottom and right.
        if (layoutIndex == 25) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            param.bottomMargin = m;

            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.leftMargin = m;
            params3.rightMargin = m;
            params3.bottomMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params4.rightMargin = m;
            params4.leftMargin = m;
            params4.bottomMargin = m;
            linearBox4.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) linearBox5.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            linearBox5.setLayoutParams(params5);
        }
        // Layout 26: box 1 on top, left and right, box 2 on right and top, box 3 on all four, box
        // 4 on top, bottom and right, box 5 on bottom, left and right, box 6 on bottom and right.
        if (layoutIndex == 26) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;

            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.rightMargin = m;
            params1.topMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.leftMargin = m;
            params3.rightMargin = m;
            params3.bottomMargin = m;
            params3.topMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            params4.topMargin = m;
            linearBox4.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) linearBox5.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            params5.leftMargin = m;
            linearBox5.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) linearBox6.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            linearBox6.setLayoutParams(params6);
        }
        // Layout 27: box 1 on top, left and right, boxes 2 and 3 on right and top, box 4 on all
        // four, boxes 5 and 6 on top, bottom and right.
        if (layoutIndex == 27) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;

            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.rightMargin = m;
            params1.topMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.rightMargin = m;
            params3.topMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            params4.topMargin = m;
            params4.leftMargin = m;
            linearBox4.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) linearBox5.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            params5.topMargin = m;
            linearBox5.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) linearBox6.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            params6.topMargin = m;
            linearBox6.setLayoutParams(params6);
        }
        // Layout 31: box 1 on top, left and right, box 2 on all four, boxes 3 and 4 on bottom,
        // left and right, box 5 on top, bottom and right, box 6 on bottom and right. Layout 36,
        // like 28 to 30, passes the border button's id check but has no branch here, so the slider
        // leaves it unchanged.
        if (layoutIndex == 31) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;

            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.bottomMargin = m;
            params1.rightMargin = m;
            params1.topMargin = m;
            params1.leftMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.bottomMargin = m;
            params3.rightMargin = m;
            params3.leftMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            params4.leftMargin = m;
            linearBox4.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) linearBox5.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            params5.topMargin = m;
            linearBox5.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) linearBox6.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            linearBox6.setLayoutParams(params6);
        }
        // Layout 32: box 1 on bottom, left and right without its top, boxes 2 to 4 on bottom and
        // right, box 5 on all four, box 6 on top, bottom and right.
        if (layoutIndex == 32) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;

            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.bottomMargin = m;
            params3.rightMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            linearBox4.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) linearBox5.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            params5.topMargin = m;
            params5.leftMargin = m;
            linearBox5.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) linearBox6.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            params6.topMargin = m;
            linearBox6.setLayoutParams(params6);
        }
        // Layout 33: boxes 1 to 3 on top, left and right, box 4 on all four, box 5 on top, bottom
        // and left, box 6 on bottom and left; no right side is set for boxes 5 and 6.
        if (layoutIndex == 33) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;

            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.topMargin = m;
            params1.leftMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.topMargin = m;
            params3.leftMargin = m;
            params3.rightMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params4.topMargin = m;
            params4.leftMargin = m;
            params4.bottomMargin = m;
            params4.rightMargin = m;
            linearBox4.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) linearBox5.getLayoutParams();
            params5.bottomMargin = m;
            params5.topMargin = m;
            params5.leftMargin = m;
            linearBox5.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) linearBox6.getLayoutParams();
            params6.bottomMargin = m;
            params6.leftMargin = m;
            linearBox6.setLayoutParams(params6);
        }
        // Layout 34: box 1 on all sides, boxes 2 to 4 on top, bottom and right, box 5 on left,
        // bottom and right, box 6 on bottom and right.
        if (layoutIndex == 34) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.bottomMargin = m;
            param.rightMargin = m;

            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.topMargin = m;
            params3.bottomMargin = m;
            params3.rightMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params4.topMargin = m;
            params4.bottomMargin = m;
            params4.rightMargin = m;
            linearBox4.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) linearBox5.getLayoutParams();
            params5.leftMargin = m;
            params5.bottomMargin = m;
            params5.rightMargin = m;
            linearBox5.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) linearBox6.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            linearBox6.setLayoutParams(params6);
        }
        // Layout 35 uses all nine boxes: box 1 on all sides, boxes 2 to 4 on left and bottom,
        // boxes 5, 6 and 9 on bottom, right and left, box 7 on top, bottom and right, box 8 on
        // bottom and right. Boxes 8 and 9 are touched only in this branch, and box 7 only here and
        // in layout 20.
        if (layoutIndex == 35) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linearBox1.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.bottomMargin = m;
            param.rightMargin = m;

            linearBox1.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linearBox2.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            linearBox2.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) linearBox3.getLayoutParams();
            params3.bottomMargin = m;
            params3.leftMargin = m;
            linearBox3.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) linearBox4.getLayoutParams();
            params4.leftMargin = m;
            params4.bottomMargin = m;
            linearBox4.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) linearBox5.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            params5.leftMargin = m;
            linearBox5.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) linearBox6.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            params6.leftMargin = m;
            linearBox6.setLayoutParams(params6);


            LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) linearBox7.getLayoutParams();
            params7.bottomMargin = m;
            params7.rightMargin = m;
            params7.topMargin = m;
            linearBox7.setLayoutParams(params7);

            LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams) linearBox8.getLayoutParams();
            params8.bottomMargin = m;
            params8.rightMargin = m;
            linearBox8.setLayoutParams(params8);

            LinearLayout.LayoutParams params9 = (LinearLayout.LayoutParams) linearBox9.getLayoutParams();
            params9.bottomMargin = m;
            params9.rightMargin = m;
            params9.leftMargin = m;
            linearBox9.setLayoutParams(params9);


        }
    }

    // Builds the chosen photo layout inside the screen container and wires each cell to the image picker.
    private void selectedlayout() {

        // Every branch follows one pattern: set panelCount, inflate the layout, add it to the
        // container at the container's width and height, then bind each cell and give it a
        // listener that stores its 1-based number in imageSlot and opens the cropper. The branches
        // are separate ifs on distinct constants, so at most one runs per call.
        if (layoutIndex == 1) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            // Inflating with a null root drops the layout's own root params; the RelativeLayout
            // params passed to addView below decide the size instead.
            View view = layoutInflater.inflate(R.layout.momone, null);

            // Width and height are copied from the container's params: the height is the display
            // width set in onCreate, and the width is whatever value the layout file gave, which
            // may be a size constant rather than pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            // Looked up inside the inflated view, so a view with the same id elsewhere on screen
            // cannot be picked up.
            linearBox1 = view.findViewById(R.id.imageone);

            // imageSlot is static and set before the cropper starts, so onRestart, which runs
            // after the round trip through the cropper and momfunBgChangeActivity, still knows
            // which cell was tapped.
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 2) {
            // Two cells; panelCount has to equal the number of boxes bound below, since the
            // toolbar compares it with the count of placed images and would otherwise never, or
            // too early, let the actions run.
            panelCount = 2;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwo, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.two_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.two_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 3) {
            panelCount = 2;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthree, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.three_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.three_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 4) {
            // Three cells bound to boxes 1 to 3; the image for each arrives later through
            // addToLinearBox.
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfour, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.four_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.four_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.four_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 5) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfive, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.five_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.five_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.five_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 6) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momsix, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.six_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.six_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.six_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 7) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momseven, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.seven_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.seven_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.seven_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 8) {
            // Four cells, boxes 1 to 4; layouts 8 to 19 all have four cells, so each of them fills
            // the first four linear boxes.
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momeight, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.eight_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.eight_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.eight_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.eight_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 9) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momnine, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.nine_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.nine_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.nine_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.nine_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 10) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momten, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.ten_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.ten_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.ten_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.ten_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 11) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momeleven, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.eleven_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.eleven_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.eleven_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.eleven_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 12) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwelve, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.twelve_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.twelve_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.twelve_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.twelve_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 13) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirteen, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.thirteen_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.thirteen_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.thirteen_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.thirteen_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 14) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourteen, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.fourteen_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.fourteen_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.fourteen_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.fourteen_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 15) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfifteen, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.fifteen_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.fifteen_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.fifteen_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.fifteen_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 16) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momsixteen, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.sixteen_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.sixteen_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.sixteen_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.sixteen_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 17) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momseventeen, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.seventeen_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.seventeen_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.seventeen_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.seventeen_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 18) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momeightteen, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.eightteen_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.eightteen_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.eightteen_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.eightteen_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 19) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momninetteen, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            // From layout 19 on, cells are found with the activity's findViewById, which searches
            // the whole content view. It finds them because the inflated view was just added to
            // the container, and it returns the first match should an id occur anywhere else on
            // screen.
            linearBox1 = findViewById(R.id.nineteen_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.nineteen_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.nineteen_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.nineteen_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 20) {
            // Seven cells bound to boxes 1 to 7; seeklaya's branch for this layout sets margins on
            // all seven.
            panelCount = 7;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwenty, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twenty_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twenty_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twenty_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twenty_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twenty_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.twenty_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });

            linearBox7 = findViewById(R.id.twenty_seven);
            linearBox7.setOnClickListener(view1 -> {
                imageSlot = 7;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 21) {
            // Five cells; seeklaya sets margins for boxes 1 to 5 in this layout.
            panelCount = 5;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentyone, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentyone_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentyone_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentyone_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentyone_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentyone_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 22) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentytwo, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentytwo_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentytwo_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentytwo_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentytwo_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentytwo_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.twentytwo_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 23) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentythree, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentythree_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentythree_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentythree_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentythree_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentythree_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.twentythree_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 24) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentyfour, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentyfour_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentyfour_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentyfour_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentyfour_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentyfour_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.twentyfour_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 25) {
            panelCount = 5;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentyfive, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentyfive_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentyfive_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentyfive_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentyfive_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentyfive_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 26) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentysix, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentysix_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentysix_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentysix_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentysix_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentysix_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.twentysix_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 27) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentyseven, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentyseven_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentyseven_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentyseven_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentyseven_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentyseven_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.twentyseven_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 28) {
            // Layouts 28 to 30 bind their cells and set panelCount like the others, and the color,
            // pattern and border buttons accept their ids, but the border slider changes nothing
            // for them.
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentyeight, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentyeight_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentyeight_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentyeight_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 29) {
            panelCount = 5;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentynine, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentynine_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentynine_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentynine_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentynine_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentynine_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 30) {
            panelCount = 5;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirty, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.thirty_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.thirty_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.thirty_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.thirty_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.thirty_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 31) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtyone, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.thirtyone_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.thirtyone_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.thirtyone_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.thirtyone_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.thirtyone_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.thirtyone_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 32) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtytwo, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.thirtytwo_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.thirtytwo_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.thirtytwo_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.thirtytwo_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.thirtytwo_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.thirtytwo_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 33) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtythree, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.thirtythree_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.thirtythree_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.thirtythree_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.thirtythree_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.thirtythree_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.thirtythree_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 34) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtyfour, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.thirtyfour_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.thirtyfour_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.thirtyfour_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.thirtyfour_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.thirtyfour_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.thirtyfour_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 35) {
            // Nine cells, using every linear box field; a layout with more cells would need more
            // fields as well as more cases in addToLinearBox.
            panelCount = 9;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtyfive, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.thirtyfive_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.thirtyfive_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.thirtyfive_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.thirtyfive_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.thirtyfive_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.thirtyfive_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });

            linearBox7 = findViewById(R.id.thirtyfive_seven);
            linearBox7.setOnClickListener(view1 -> {
                imageSlot = 7;
                momdialogimagechoose();
            });

            linearBox8 = findViewById(R.id.thirtyfive_eight);
            linearBox8.setOnClickListener(view1 -> {
                imageSlot = 8;
                momdialogimagechoose();
            });

            linearBox9 = findViewById(R.id.thirtyfive_nine);
            linearBox9.setOnClickListener(view1 -> {
                imageSlot = 9;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 36) {
            // 36 is the last id built from LinearLayout cells: the toolbar treats ids up to 36 as
            // such layouts, and onRestart sends images for ids above 36 to the frame boxes
            // instead.
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtysix, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.thirtysix_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.thirtysix_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.thirtysix_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 37) {
            // From 37 on, cells are FrameLayouts held in frameBox1 to frameBox4; the color,
            // pattern and border buttons refuse these ids, and their images go through
            // addToFrameBox.
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtyseven, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            // Found through the activity's whole content view, as for every layout from 19 on.
            frameBox1 = findViewById(R.id.thirtyseven_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 38) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtyeight, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.thirtyeight_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 39) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtynine, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.thirtynine_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 40) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourty, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.fourty_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 41) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfoutyone, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.fourtyone_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 42) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtytwo, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.fourtytwo_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 43) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtythree, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.fourtythree_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 44) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtyfour, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.fourtyfour_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 45) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtyfive, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.fourtyfive_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 46) {
            // Four frame cells; layouts 46, 48, 50 and 54 each use all four frame fields.
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtysix, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fourtysix_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fourtysix_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fourtysix_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            frameBox4 = findViewById(R.id.fourtysix_four);
            frameBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 47) {
            // Three frame cells; a fourth frameBox bound by nothing here keeps whatever it held,
            // and imageSlot never reaches 4 in this layout.
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtyseven, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fourtyseven_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fourtyseven_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fourtyseven_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 48) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtyeight, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fourtyeight_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fourtyeight_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fourtyeight_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            frameBox4 = findViewById(R.id.fourtyeight_four);
            frameBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 49) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtynine, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fourtynine_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fourtynine_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fourtynine_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 50) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfifty, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fifty_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fifty_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fifty_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            frameBox4 = findViewById(R.id.fifty_four);
            frameBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 51) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfiftyone, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fiftyone_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fiftyone_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fiftyone_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 52) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfiftytwo, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fiftytwo_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fiftytwo_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fiftytwo_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 53) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfiftythree, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fiftythree_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fiftythree_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fiftythree_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        if (layoutIndex == 54) {
            // 54 is the highest id with a branch; any larger id, like 0, inflates nothing and
            // leaves panelCount at 0.
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfiftyfour, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fiftyfour_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fiftyfour_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fiftyfour_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            frameBox4 = findViewById(R.id.fiftyfour_four);
            frameBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

    }


    /**
     * Starts the cropper's own pick-and-crop activity with default options; its result comes back
     * through onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    protected void momdialogimagechoose() { CropImage.activity().start(this); }

    /**
     * Only imageSlot values 1 to 9 place the view; any other value drops it.
     */
    private void addToLinearBox(View view) {

        if (imageSlot == 1) {
            System.out.println("first");
            // The cell's drawable background is cleared and then painted white, so white shows in
            // any part of the cell the image view does not cover.
            linearBox1.setBackground(null);
            linearBox1.setBackgroundColor(Color.WHITE);
            // addView appends, so a second image for the same cell is added as another child
            // rather than replacing the first.
            linearBox1.addView(view);
        }
        if (imageSlot == 2) {
            System.out.println("second");

            linearBox2.setBackground(null);
            linearBox2.setBackgroundColor(Color.WHITE);
            linearBox2.addView(view);
        }
        if (imageSlot == 3) {
            System.out.println("three");

            linearBox3.setBackground(null);
            linearBox3.setBackgroundColor(Color.WHITE);
            linearBox3.addView(view);
        }
        if (imageSlot == 4) {
            System.out.println("four");

            linearBox4.setBackground(null);
            linearBox4.setBackgroundColor(Color.WHITE);
            linearBox4.addView(view);
        }
        // Boxes 5 to 9 are bound only by layouts with that many cells, and only bound cells set
        // imageSlot, so a four-cell layout never reaches this value.
        if (imageSlot == 5) {
            System.out.println("five");

            linearBox5.setBackground(null);
            linearBox5.setBackgroundColor(Color.WHITE);
            linearBox5.addView(view);
        }
        if (imageSlot == 6) {
            System.out.println("six");

            linearBox6.setBackground(null);
            linearBox6.setBackgroundColor(Color.WHITE);
            linearBox6.addView(view);
        }
        if (imageSlot == 7) {
            System.out.println("seven");

            linearBox7.setBackground(null);
            linearBox7.setBackgroundColor(Color.WHITE);
            linearBox7.addView(view);
        }
        if (imageSlot == 8) {
            System.out.println("eight");

            linearBox8.setBackground(null);
            linearBox8.setBackgroundColor(Color.WHITE);
            linearBox8.addView(view);
        }
        if (imageSlot == 9) {
            System.out.println("nine");

            linearBox9.setBackground(null);
            linearBox9.setBackgroundColor(Color.WHITE);
            linearBox9.addView(view);
        }
    }
    /**
     * Only imageSlot values 1 to 4 place the view; any other value drops it.
     */
    private void addToFrameBox(View view) {
        if (imageSlot == 1) {
            // Unlike addToLinearBox, no white color is set, so the frame cell stays transparent
            // wherever the image does not cover it.
            frameBox1.setBackground(null);
            frameBox1.addView(view);
        }

        if (imageSlot == 2) {
            frameBox2.setBackground(null);
            frameBox2.addView(view);
        }

        if (imageSlot == 3) {
            frameBox3.setBackground(null);
            frameBox3.addView(view);
        }

        if (imageSlot == 4) {
            frameBox4.setBackground(null);
            frameBox4.addView(view);
        }

    }
    /**
     * Reads the cropped image's Uri from the cropper result and has Glide decode it to a Bitmap
     * asynchronously; onResourceReady later passes it to momupdateImageView on the main thread. An
     * OutOfMemoryError raised while setting this up shows a toast, while any other exception, such
     * as one from a result without a Uri, is dropped and nothing happens.
     */
    private void momimageFromGallery(Intent data) {
        try {
            Uri resultURI = CropImage.getActivityResult(data).getUri();
            Glide.with(this).asBitmap().load(resultURI).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    momsecondActivity.this.momupdateImageView(resource);
                }
            });
        } catch (OutOfMemoryError ex) {
            toast(momsecondActivity.this,"Image Cann't load.Try Again!!");
        } catch (Exception e) {
        }
    }
    /**
     * Hands the bitmap over through the static momfunCUtil.img_cut and opens
     * momfunBgChangeActivity; the intent itself carries no extras. The width check skips empty
     * bitmaps, and a null bitmap throws inside the try and ends in the toast.
     */
    private void momupdateImageView(Bitmap bitmap) {
        try {
            if (bitmap.getWidth() != 0) {
                momfunCUtil.img_cut = bitmap;
                startActivity(new Intent(this, momfunBgChangeActivity.class));

            }
        } catch (Exception e) {
            Toast.makeText(this, "Image doesn't exist", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Frees the shared cached bitmap's pixels and nulls the static field, so a later onRestart
     * does not place the same image twice. onRestart calls it only after taking its copy.
     * System.gc only requests a collection.
     */
    private void recycleCachedBitmap() {
        if (momfunCUtil.cachedBitmap != null && !momfunCUtil.cachedBitmap.isRecycled()) {
            momfunCUtil.cachedBitmap.recycle();
            momfunCUtil.cachedBitmap = null;
            System.gc();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the cropper's request code is handled here, and momimageFromGallery runs whatever
        // the result code is.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            momimageFromGallery(data);
        }
    }

    /**
     * Required by RewardedVideoAdListener. Like the other seven callbacks below it, the body is
     * empty, so a reward or any other rewarded-video event changes nothing on this screen.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    // Adds a copy of the shared bitmap, when it is mutable, to the selected box.
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs whenever this screen returns from another activity, including the cropper
        // and share's next screen, so this null check is what keeps a return without a new image
        // from adding anything.
        if (momfunCUtil.cachedBitmap != null) {
            Bitmap inMutable = momfunCUtil.cachedBitmap;
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // Only a mutable bitmap is copied and placed; an immutable one stays in the shared
            // field, neither recycled nor added, and is checked again on the next restart.
            if (momfunCUtil.cachedBitmap.isMutable()) {
                // The copy is taken before recycleCachedBitmap frees the shared bitmap, since
                // copying after recycle would fail.
                backgroundBitmap = inMutable.copy(config, true);
                recycleCachedBitmap();
                bitmapArrayList.add(backgroundBitmap);
                momSecondSboxView imageShapeView = new momSecondSboxView(getApplicationContext(), backgroundBitmap);
                // This counts every added view, even when no box matches imageSlot.
                filledCount++;
                // Ids above 36 are the frame layouts, matching the split in selectedlayout; 36 and
                // below go to the linear boxes.
                if (layoutIndex > 36) {
                    addToFrameBox(imageShapeView);
                } else {
                    addToLinearBox(imageShapeView);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only the default behaviour: the activity finishes without saving, so the placed images
        // and stickers go with it.
        super.onBackPressed();
    }


    /**
     * Span that forces one Typeface onto the text it covers. It sets the face both when drawing
     * and when measuring, so the width reserved for the text matches the glyphs drawn. Being an
     * inner class, each instance holds a reference to the activity.
     */
    public class TypefaceSpan extends MetricAffectingSpan {
        private Typeface mTypeface;

        TypefaceSpan(Typeface typeface) {
            this.mTypeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setTypeface(this.mTypeface);
            // OR'd in so that the existing paint flags are kept.
            ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.setTypeface(this.mTypeface);
            paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
    /**
     * Shows msg in the asset font by wrapping the whole string in a TypefaceSpan. Unlike in
     * overrideFonts, an error loading font.ttf is not caught here, so it reaches the caller of
     * toast.
     */
    public final void toast(Context context, String msg) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), "font.ttf");
        SpannableString sb = new SpannableString(msg);
        // Applied across the whole message.
        sb.setSpan(new TypefaceSpan(font), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Toast.makeText(context, sb, Toast.LENGTH_SHORT).show();
    }
    /**
     * Builds a plain request with no extra options and starts loading; the share button's isLoaded
     * check reports when the ad is ready.
     */
    final void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Maps a width in pixels to the container's top margin in pixels: up to 240 gives 10, up to
     * 320 gives 40, up to 480 gives 100, up to 720 gives 150 and anything wider 200. Examples: 720
     * gives 150, 1080 gives 200.
     */
    private int momlayheight(int height) {
        if (height <= 240) {
            return 10;
        }
        // height > 240 already holds once the first check has failed; the upper bound picks the
        // band.
        if (height > 240 && height <= 320) {
            return 40;
        }
        if (height > 320 && height <= 480) {
            return 100;
        }
        // Only heights above 480 reach this line, so it yields 150 up to 720 and 200 beyond.
        return (height <= 480 || height > 720) ? 200 : 150;
    }

}
