package com.callavex.photocollage.grid.maker.editor.instacollage.code.activities;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.mom.colorpicker.momColorPickerView;
import com.mom.colorpicker.mombuilder.momColorPickerDialogBuilder;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing.Util;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.momfolder.momfoldActivity;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.view.momStickerView;
import java.util.Objects;

/**
 * Collage editing screen: a square canvas (R.id.screen) with color, pattern, border, sticker and
 * save actions, plus banner, interstitial and rewarded-video ads. Most edit actions are gated on
 * momy == momx and on the pattern id in moma.
 */
public class momsecondActivity extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Static, so it outlives this instance and is shared with anything that reads it. It refers to
     * the same view as viewrl, since both are looked up from R.id.screen.
     */
    public static RelativeLayout momscreenH;
    public static int disheightJ;
    public static int diswidthK;
    public int momx = 0;
    public int momy = 0;
    /**
     * Starting border value. The seek bar dialog opens at this value and writes the user's choice
     * back here, so it carries over between openings.
     */
    public int momZ = 5;
    ImageView emoji;
    float momsizeM = 0.0f;
    Util util;
    HorizontalScrollView hemoji;
    private momStickerView mCurrentView;
    private int moma;
    private InterstitialAd mInterstitialAd;
    RelativeLayout momsecond_RelativeLayout1,viewrl;
    ImageView momborder_btn, mompatter_btn, momcolor_btn, momsave_btn, momsharebtn;

    int mombuldN;

    /**
     * Keeps at most one sticker in edit mode: the previous one is switched off before the new one
     * is switched on. The view passed in must be non-null, or setInEdit(true) throws.
     */
    private void setCurrentEdit(momStickerView view) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = view;
        mCurrentView.setInEdit(true);
    }

    /**
     * A missing banner container or other null along the way is swallowed, so the screen still
     * opens, just without a banner.
     */
    private void loadBanner() {
        try {
            final LinearLayout adContainer = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.banner_container);
            final AdView adview = new AdView(momsecondActivity.this);
            adview.setAdUnitId(getString(com.callavex.photocollage.grid.maker.editor.instacollage.R.string.banner));
            adContainer.addView(adview);
            // The ad unit id and the size must both be on the AdView before loadAd, as the Mobile
            // Ads SDK requires.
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
        // Created early so that it has the whole visit to load; the share button only shows it
        // once isLoaded() is true.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(com.callavex.photocollage.grid.maker.editor.instacollage.R.string.interstital_id));
        requestNewInterstitial();
        util = new Util(this);
        util.logFirebaseEvent("Second Activity");
        overrideFonts(this, findViewById(android.R.id.content));
        viewrl = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.screen);
        hemoji = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.Linemoji);
        ((ActivityManager)Objects.requireNonNull(getSystemService(ACTIVITY_SERVICE))).getDeviceConfigurationInfo();
        // Both values are taken from widthPixels, so later code that reads either one sees the
        // screen width.
        disheightJ = getResources().getDisplayMetrics().widthPixels;
        diswidthK = getResources().getDisplayMetrics().widthPixels;
        // Screen width less a 20 px margin, capped at 550. For example, 1080 px gives 550 and 480
        // px gives 460.
        momsizeM = diswidthK - 20;
        if (momsizeM > 550)
            momsizeM = 550;

        momsecond_RelativeLayout1 = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.second_RelativeLayout1);
        momborder_btn = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.border_btn);
        mompatter_btn = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.patter_btn);
        momscreenH = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.screen);
        mombuldN = Build.VERSION.SDK_INT;
        // The canvas is made square: its height is set to the screen width, and its top margin
        // comes from momlayheight.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) momscreenH.getLayoutParams();
        param.topMargin = momlayheight(diswidthK);
        param.height = diswidthK;
        momscreenH.setLayoutParams(param);

        // Bundle.getInt returns 0 when "PatternId" is absent, and moma stays 0 when there are no
        // extras. Every check below treats 0 as a pattern id of 36 or lower.
        Bundle k = getIntent().getExtras();
        if (k != null) {
            moma = k.getInt("PatternId");
            System.out.println(moma + "");
        }
        // This must run after moma is read, so that it sees the requested pattern id.
        selectedlayout();

        emoji = findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.emoji);
        emoji.setOnClickListener(view -> {
            // Both counters start at 0, so this passes until one of them changes. While they
            // differ, every edit action is refused with the same message.
            if (momy == momx) {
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
        momsave_btn.setOnClickListener(view -> {
            hemoji.setVisibility(View.GONE);
            if (momy == momx) {
                try {
                    // mCurrentView is null until a sticker has been selected; the resulting
                    // exception is caught so that saving still goes ahead. Turning edit mode off
                    // before draw() keeps that state out of the saved image.
                    mCurrentView.setInEdit(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The bitmap takes the canvas's current laid-out size. Bitmap.createBitmap throws
                // if either dimension is 0, so this depends on the view having been laid out.
                Bitmap bmp = Bitmap.createBitmap(findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.screen).getWidth(), findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.screen).getHeight(), Bitmap.Config.ARGB_8888);
                if (bmp == null || bmp.isRecycled()) {
                    return;
                }

                Canvas canvas = new Canvas(bmp);
                // Renders the view tree, background included, into the bitmap at the same size it
                // has on screen.
                findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.screen).draw(canvas);
                if (!bmp.isRecycled()) {
                    saveImageToLocal(bmp);

                }
            } else {
                toast(getApplicationContext(), "Please fill all Images");
            }
        });
        momsharebtn = (ImageView) findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.share_btn);
        momsharebtn.setOnClickListener(view -> {

            // When an interstitial is ready, the next screen opens only after the ad is closed.
            // Otherwise it opens straight away. In both cases the emoji strip is hidden first.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                // The listener is attached after show(), and it is attached again on every tap
                // that finds a loaded ad.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        hemoji.setVisibility(View.GONE);
                        Intent intent = new Intent(momsecondActivity.this, momfoldActivity.class);
                        startActivity(intent);
                    }
                });
            } else {
                hemoji.setVisibility(View.GONE);
                Intent intent = new Intent(getBaseContext(), momfoldActivity.class);
                startActivity(intent);
            }

        });

        momcolor_btn =  findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.color_btn);
        momcolor_btn.setOnClickListener(view -> {
            hemoji.setVisibility(View.GONE);
            if (momy == momx) {
                // Pattern ids above 36 are refused here, and the same limit guards patterns and
                // borders. The messages call those layouts shapes.
                if (moma <= 36) {
                    colorpicker();
                } else {
                    toast(getApplicationContext(), "You Can't Apply Color For Shapes");
                }
            } else {
                toast(getApplicationContext(), "Please fill all Images");
            }
        });

        mompatter_btn.setOnClickListener(view -> {
            hemoji.setVisibility(View.GONE);
            if (momy == momx) {
                if (moma <= 36) {
                    patternlaydial();
                }else {
                    toast(getApplicationContext(), "You Can't Apply Patterns For Shapes");
                }
            } else {
                toast(getApplicationContext(), "Please fill all Images");
            }
        });

        momborder_btn.setOnClickListener(view -> {
            hemoji.setVisibility(View.GONE);
                if(momy==momx)
                {
                    if(moma<=36)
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
     * Offers 33 fixed backgrounds (p1 to p33). Each button replaces the canvas background with its
     * drawable and then closes the dialog, so only one pattern applies at a time.
     */
    public void patternlaydial() {

        final Dialog pattdial = new Dialog(this);
        pattdial.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pattdial.setContentView(com.callavex.photocollage.grid.maker.editor.instacollage.R.layout.mompatternlayout);
        Button p1 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p1_but);

        p1.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern1);
            pattdial.dismiss();
        });
        Button p2 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p2_but);
        p2.setOnClickListener(view -> {
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern2);
            pattdial.dismiss();
        });
        Button p3 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p3_but);
        p3.setOnClickListener(view -> {
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern3);
            pattdial.dismiss();
        });
        Button p4 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p4_but);
        p4.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern4);
            pattdial.dismiss();
        });
        Button p5 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p5_but);
        p5.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern5);
            pattdial.dismiss();
        });

        Button p6 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p6_but);
        p6.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern6);
            pattdial.dismiss();
        });
        Button p7 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p7_but);
        p7.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern7);
            pattdial.dismiss();
        });
        Button p8 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p8_but);
        p8.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern8);
            pattdial.dismiss();
        });
        Button p9 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p9_but);
        p9.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern9);
            pattdial.dismiss();
        });
        Button p10 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p10_but);
        p10.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern10);
            pattdial.dismiss();
        });
        Button p11 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p11_but);
        p11.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();

            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern11);
            pattdial.dismiss();
        });
        Button p12 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p12_but);
        p12.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern12);
            pattdial.dismiss();
        });

        Button p13 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p13_but);
        p13.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern13);
            pattdial.dismiss();
        });
        Button p14 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p14_but);
        p14.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern14);
            pattdial.dismiss();
        });
        Button p15 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p15_but);
        p15.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern15);
            pattdial.dismiss();
        });
        Button p16 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p16_but);
        p16.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern16);
            pattdial.dismiss();
        });
        Button p17 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p17_but);
        p17.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern17);
            pattdial.dismiss();
        });

        Button p18 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p18_but);
        p18.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern18);
            pattdial.dismiss();
        });
        Button p19 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p19_but);
        p19.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern19);
            pattdial.dismiss();
        });
        Button p20 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p20_but);
        p20.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern20);
            pattdial.dismiss();
        });
        Button p21 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p21_but);
        p21.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern21);
            pattdial.dismiss();
        });
        Button p22 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p22_but);
        p22.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern22);
            pattdial.dismiss();
        });
        Button p23 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p23_but);
        p23.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern23);
            pattdial.dismiss();
        });
        Button p24 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p24_but);
        p24.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern24);
            pattdial.dismiss();
        });
        Button p25 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p25_but);
        p25.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern25);
            pattdial.dismiss();
        });

        Button p26 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p26_but);
        p26.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern26);
            pattdial.dismiss();
        });
        Button p27 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p27_but);
        p27.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern27);
            pattdial.dismiss();
        });
        Button p28 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p28_but);
        p28.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern28);
            pattdial.dismiss();
        });
        Button p29 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p29_but);
        p29.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern29);
            pattdial.dismiss();
        });
        Button p30 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p30_but);
        p30.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern30);
            pattdial.dismiss();
        });
        Button p31 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p31_but);
        p31.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern31);
            pattdial.dismiss();
        });
        Button p32 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p32_but);
        p32.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern32);
            pattdial.dismiss();
        });
        Button p33 = (Button) pattdial.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.p33_but);
        p33.setOnClickListener(view -> {
            momscreenH.refreshDrawableState();
            momscreenH.setBackgroundResource(com.callavex.photocollage.grid.maker.editor.instacollage.R.drawable.mompettern33);
            pattdial.dismiss();
        });

        pattdial.show();
    }

    /**
     * Color picker dialog. Confirming replaces the canvas background with a solid color,
     * overwriting any pattern set before.
     */
    public void colorpicker() {
        momColorPickerDialogBuilder
                .with(momsecondActivity.this)
                .setTitle("Choose color")
                .mominitialColor(Color.WHITE)
                .wheelType(momColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPmomitiveButton("ok", (dialog, selectedColor, allColors) -> {
                    // "red" is a color name that Color.parseColor accepts. It is used only when
                    // allColors holds no non-null entry.
                    String hexColor = "red";
                    // The loop keeps the last non-null entry of allColors and does not read
                    // selectedColor.
                    for(Integer i : allColors){
                        if(i!=null){
                            // An opaque color comes out as 8 hex digits in AARRGGBB order. For
                            // example, 0xFFFF0000 becomes "#FFFF0000", which parseColor reads as
                            // opaque red.
                            hexColor = "#" + Integer.toHexString(i).toUpperCase();
                        }
                    }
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
     * Border-width dialog. The value the user picks is kept in momZ and passed to seeklaya.
     */
    public void seekbardialog() {
        final Dialog localDialog1 = new Dialog(this);
        localDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        localDialog1.setContentView(com.callavex.photocollage.grid.maker.editor.instacollage.R.layout.momborder_layout);

        final AppCompatSeekBar sb = (AppCompatSeekBar) localDialog1.findViewById(com.callavex.photocollage.grid.maker.editor.instacollage.R.id.seekBar1);
        if (diswidthK < 480) {
            sb.setMax(15);
            if (momZ <= 15) {
                sb.setProgress(momZ);
            }
        } else {
            // The progress is set once before setMax(20), while the bar still has its default max
            // of 100. setMax then clamps any higher value to 20, and the progress is set again
            // after that.
            sb.setProgress(momZ);
            sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                        boolean fromUser) {
                    // momZ follows the thumb live, so it is already the final value by the time
                    // onStopTrackingTouch runs.
                    momZ = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    seekBar.setProgress(momZ);
                    // At 0 the width is applied and the dialog stays open. Any other value is
                    // applied and the dialog closes.
                    if (momZ == 0) {
                        seeklaya(momZ);
                    } else {
                        localDialog1.dismiss();
                        seeklaya(momZ);
                    }
                }
            });
            localDialog1.show();
            sb.setMax(20);
            sb.setProgress(momZ);
        }
    }
}
