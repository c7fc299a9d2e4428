/*
 * Lets the user tune a cut-out image with sliders, run an android.media.effect filter over it, and
 * hand back a bitmap, across two threads. The main thread draws the mainrl layout into
 * mainrlSnapshot. The GL thread uploads that snapshot as texture 0, runs the selected effect into
 * texture 1, draws it and reads the frame back. saveBitmap then posts the frame to imgAfterSave on
 * the main thread. mCurrentEffect, mainrlSnapshot, saveFrame and vstate are read and written from
 * both threads. The done button draws imgAfterSave (after any effect tap) or mainrl into
 * momfunCUtil.cachedBitmap and finishes, waiting first for a loaded interstitial to close.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.effect.Effect;
import android.media.effect.EffectContext;
import android.media.effect.EffectFactory;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.Utilities.momGLToolbox;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.Utilities.momTextureRenderer;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing.Util;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing.momfunCUtil;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.view.momSboxView;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Shows the cut image in a momSboxView with opacity, contrast and brightness sliders and runs
 * android.media.effect filters on a GLSurfaceView. The done button writes the composed result to
 * momfunCUtil.cachedBitmap and finishes.
 */
public class momfunBgChangeActivity extends AppCompatActivity implements GLSurfaceView.Renderer {

    /**
     * Created in onCreate and used here only to log that this screen was opened.
     */
    Util util;
    /**
     * The adjustable image placed in viewrl; each slider sends its raw progress to it, and every
     * effect tap calls setflag(false) on it.
     */
    momSboxView view;
    RelativeLayout viewrl;
    RelativeLayout mainrl1;
    RelativeLayout mainrl;

    RelativeLayout relSeekBar;

    ImageView img_top_op;
    ImageView img_top_bri;
    ImageView img_top_cn;
    ImageView imgChEff;
    RelativeLayout rel_seek_cont;
    RelativeLayout rel_seek_bright;
    HorizontalScrollView linEff;
    HorizontalScrollView linemoji;

    AppCompatSeekBar momfunseek_bar_opacity;
    AppCompatSeekBar momfunseek_bar_contrast;
    AppCompatSeekBar momfunseek_bar_bright;

    /**
     * imgAfterSave shows the read-back filtered frame once saveBitmap has posted one, and is what
     * the done button captures after an effect tap.
     */
    ImageView imgChBacks,imgAfterSave;

    /**
     * Set on the GL thread whenever initEffect creates a filter, and cleared on the main thread
     * once the frame is shown, so saveBitmap posts a frame only if a filter was created for it.
     */
    boolean vstate = false;

    Bitmap backgroundBitmap = null;
    /**
     * Becomes true on the first effect tap and nothing here resets it; while true the done button
     * captures imgAfterSave instead of mainrl.
     */
    boolean flag = false;

    /**
     * 0 means no filter; other values pick a case in initEffect. Written on the main thread and
     * read on the GL thread.
     */
    int mCurrentEffect;
    /**
     * Index 0 holds the uploaded snapshot; index 1 receives the effect's output.
     */
    private int[] mTextures = new int[2];
    private EffectContext mEffectContext;
    private Effect mEffect;
    /**
     * Built with the activity; its init runs once per GL context, inside onDrawFrame.
     */
    private momTextureRenderer mTexRenderer = new momTextureRenderer();
    private int mImageWidth;
    private int mImageHeight;
    /**
     * False for each new GL context until onDrawFrame has created the effect context, set up the
     * renderer and generated the textures.
     */
    private boolean mInitialized = false;
    /**
     * Snapshot of mainrl, taken on the main thread (views may be drawn only there) and uploaded by
     * the GL thread.
     */
    private volatile Bitmap mainrlSnapshot;
    private GLSurfaceView mEffectView;
    /**
     * Set on the GL thread by renderResult on a frame with no filter; from then on every frame is
     * read back with takeScreenshot.
     */
    private volatile boolean saveFrame;
    private InterstitialAd mInterstitialAd;

    public void setCurrentEffect(int effect) {
        mCurrentEffect = effect;
    }

    /**
     * Hides every tool panel; each toggle listener calls it first, so at most one panel is open at
     * a time. No listener in this class shows linemoji.
     */
    public void hideall() {
        relSeekBar.setVisibility(View.GONE);
        rel_seek_cont.setVisibility(View.GONE);
        rel_seek_bright.setVisibility(View.GONE);
        linEff.setVisibility(View.GONE);
        linemoji.setVisibility(View.GONE);
    }

    // Override Font to Application
    private void overrideFonts(final Context context, final View v) {
        // Walks the view tree depth first and gives every TextView the asset font, loading the
        // typeface again for each one. Each call has its own try, so a failure such as a missing
        // asset is swallowed for that view only, and the parent's loop goes on with the next
        // sibling.
        try {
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

    private void loadBanner() {
        // The banner is built in code and added to banner_container. If that container is absent,
        // findViewById returns null, the NullPointerException is swallowed, and the screen shows
        // no banner.
        try {

            LinearLayout linearLayout = findViewById(R.id.banner_container);
            AdView mAdView = new AdView(momfunBgChangeActivity.this);
            mAdView.setAdUnitId(getString(R.string.banner));
            linearLayout.addView(mAdView);
            AdSize adSize = Util.getAdSize(momfunBgChangeActivity.this);
            mAdView.setAdSize(adSize);
            AdRequest adRequest = Util.getAdRequest();
            mAdView.loadAd(adRequest);
            mAdView.setVisibility(View.VISIBLE);

        } catch (NullPointerException e) {
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mombackchangeactivity);
        // Reaches only views already inflated from the layout; the momSboxView and banner added
        // later in code are not covered.
        overrideFonts(this, findViewById(android.R.id.content));
        util = new Util(momfunBgChangeActivity.this);
        util.logFirebaseEvent("BG Change Activity");


        // Loading starts now so an ad may be ready by the time the done button is tapped.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstital_id));
        requestNewInterstitial();

        loadBanner();

        imgAfterSave = findViewById(R.id.imgAfterSave);
        view = new momSboxView(momfunBgChangeActivity.this, momfunCUtil.img_cut);

        viewrl = findViewById(R.id.viewrl);
        viewrl.addView(view);

        // Pre-fills the shared result with bitErase, so leaving without the done button hands back
        // that bitmap.
        momfunCUtil.cachedBitmap = momfunCUtil.bitErase;

        backgroundBitmap = momfunCUtil.img_cut;

        mainrl = findViewById(R.id.mainrl);
        mainrl1 = findViewById(R.id.mainrl1);


        mEffectView = findViewById(R.id.effectsview);
        mEffectView.setEGLContextClientVersion(2);
        mEffectView.setRenderer(this);
        // In RENDERMODE_WHEN_DIRTY a frame is drawn only after requestRender or a surface change.
        // That is why effect taps and the posted snapshot both call requestRender.
        mEffectView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // Start with no filter: the first frame draws the plain snapshot, and renderResult then
        // sets saveFrame.
        setCurrentEffect(0);


        imgChBacks = findViewById(R.id.imgChBacks);
        // The capture draws a view into a new bitmap of that view's size. Bitmap.createBitmap
        // throws if the width or height is 0, so the view must already be laid out. With an
        // interstitial loaded, capture and finish wait until the ad is closed; otherwise they
        // happen at once.
        imgChBacks.setOnClickListener(v -> {

            if (mInterstitialAd.isLoaded()) {

                mInterstitialAd.show();
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        if (flag) {
                            Bitmap bitmap = Bitmap.createBitmap(imgAfterSave.getWidth(), imgAfterSave.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas c = new Canvas(bitmap);
                            imgAfterSave.draw(c);
                            momfunCUtil.cachedBitmap = bitmap;
                        } else {
                            Bitmap bitmap = Bitmap.createBitmap(mainrl.getWidth(), mainrl.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas c = new Canvas(bitmap);
                            mainrl.draw(c);
                            momfunCUtil.cachedBitmap = bitmap;

                        }
                        finish();
                    }
                });
            } else {
                if (flag) {
                    Bitmap bitmap = Bitmap.createBitmap(imgAfterSave.getWidth(), imgAfterSave.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bitmap);
                    imgAfterSave.draw(c);
                    momfunCUtil.cachedBitmap = bitmap;
                } else {
                    Bitmap bitmap = Bitmap.createBitmap(mainrl.getWidth(), mainrl.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bitmap);
                    mainrl.draw(c);
                    momfunCUtil.cachedBitmap = bitmap;

                }
                finish();
            }
        });

        linEff = findViewById(R.id.linEff);
        linemoji = findViewById(R.id.Linemoji);

        img_top_op = findViewById(R.id.img_top_op);
        img_top_cn = findViewById(R.id.img_top_cn);
        img_top_bri = findViewById(R.id.img_top_bri);
        img_top_bri = findViewById(R.id.img_top_bri);
        imgChEff = findViewById(R.id.imgChEff);

        // Each tool icon toggles its own panel. A tap while the panel is open closes all panels;
        // otherwise the others close and this one opens.
        img_top_op.setOnClickListener(view -> {

            if (relSeekBar.getVisibility() == View.VISIBLE) {
                hideall();
            } else {
                hideall();
                relSeekBar.setVisibility(View.VISIBLE);
            }
        });

        img_top_cn.setOnClickListener(view -> {

            if (rel_seek_cont.getVisibility() == View.VISIBLE) {
                hideall();
            } else {
                hideall();
                rel_seek_cont.setVisibility(View.VISIBLE);
            }
        });

        img_top_bri.setOnClickListener(view -> {

            if (rel_seek_bright.getVisibility() == View.VISIBLE) {
                hideall();
            } else {
                hideall();
                rel_seek_bright.setVisibility(View.VISIBLE);
            }
        });

        imgChEff.setOnClickListener(view -> {

            if (linEff.getVisibility() == View.VISIBLE) {
                hideall();
            } else {

                hideall();
                linEff.setVisibility(View.VISIBLE);
            }
        });


        // These panels are looked up after the listeners above are set. That works because the
        // listeners read the fields only when clicked, after onCreate has returned.
        relSeekBar = findViewById(R.id.relSeekBar);
        rel_seek_cont = findViewById(R.id.rel_seek_cont);
        rel_seek_bright = findViewById(R.id.rel_seek_bright);

        momfunseek_bar_opacity = findViewById(R.id.seekBar1);
        // Every progress change goes straight to the view, including changes not made by the user,
        // since fromUser is ignored; the view gets the raw progress value.
        momfunseek_bar_opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                view.setOpacity(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        momfunseek_bar_contrast = findViewById(R.id.seekBar_contrast);
        momfunseek_bar_contrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                view.setContrastProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        momfunseek_bar_bright = findViewById(R.id.seekBar_Brightness);
        momfunseek_bar_bright.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                view.setBrightProgress(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Draws mainrl and its current children into a new ARGB_8888 bitmap of the same size. It draws
     * views, so it is called only on the main thread, from a click handler or a posted runnable. A
     * 1080 by 1920 layout gives 1080 × 1920 × 4 = 8,294,400 bytes per call.
     */
    private Bitmap generateBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(mainrl.getWidth(), mainrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        mainrl.draw(c);
        return bitmap;
    }

    /**
     * Must run on the GL thread with the context current. The two texture names are generated once
     * per context, on its first frame; each call uploads only texture 0, from mainrlSnapshot, whose
     * size becomes the size the effect runs at.
     */
    private void loadTextures() {
        if (!mInitialized) {
            GLES20.glGenTextures(2, mTextures, 0);
        }
        // The volatile field is read once, so the size and the upload come from the same bitmap
        // even if the main thread replaces the snapshot meanwhile.
        Bitmap bitmap = mainrlSnapshot;
        mImageWidth = bitmap.getWidth();
        mImageHeight = bitmap.getHeight();
        // Keeps the renderer's image size in step with the texture about to be uploaded.
        mTexRenderer.updateTextureSize(mImageWidth, mImageHeight);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[0]);
        // Replaces the contents of texture 0 with the bitmap; texture 1 is left for the effect to
        // write.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        momGLToolbox.initTexParams();
    }

    /**
     * Click handler for the effect buttons. It resets the momSboxView flag, marks that
     * imgAfterSave should be captured, snapshots mainrl, and asks the GL thread to re-run the chosen
     * effect. btnEff0 only sets flag and keeps the current effect. Effects 10, 11 and 17 have no
     * button here.
     */
    public void onEffChange(final View view) {
        // The snapshot is taken here on the main thread, before any GL work is queued, so the
        // filter sees mainrl as it looked at the moment of the tap.
        mainrlSnapshot = generateBitmap();
        // this.view is the momSboxView field; the parameter named view is the tapped button.
        this.view.setflag(false);
        flag = true;

        if (view.getId() == R.id.btnEff0) {
            flag = true;
        } else if (view.getId() == R.id.btnEff1) {
            setCurrentEffect(1);
            // queueEvent runs initEffect on the GL thread, where the effect context is current.
            // requestRender is needed because the surface draws only on request, and onDrawFrame
            // then builds the effect again and applies it.
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff2) {
            setCurrentEffect(2);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff3) {
            setCurrentEffect(3);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff4) {
            setCurrentEffect(4);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff5) {
            setCurrentEffect(5);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff6) {
            setCurrentEffect(6);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff7) {
            setCurrentEffect(7);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff8) {
            setCurrentEffect(8);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff9) {
            setCurrentEffect(9);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff12) {
            setCurrentEffect(12);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff13) {
            setCurrentEffect(13);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff14) {
            setCurrentEffect(14);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff15) {
            setCurrentEffect(15);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff16) {
            setCurrentEffect(16);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff18) {
            setCurrentEffect(18);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff19) {
            setCurrentEffect(19);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff20) {
            setCurrentEffect(20);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff21) {
            setCurrentEffect(21);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff22) {
            setCurrentEffect(22);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        } else if (view.getId() == R.id.btnEff23) {
            setCurrentEffect(23);
            mEffectView.queueEvent(this::initEffect);
            mEffectView.requestRender();
        }

    }

    /**
     * Releases the previous effect before creating the next one. Every case reloads texture 0 from
     * the snapshot of mainrl, so filters do not stack on each other's output. Before the first frame
     * mEffectContext is null; that exception and any OutOfMemoryError are logged and leave no new
     * effect.
     */
    private void initEffect() {
        try {
            EffectFactory effectFactory = mEffectContext.getFactory();
            if (mEffect != null) {
                // Frees the previous effect's GL resources before the field is overwritten.
                // onDrawFrame calls this method on every frame with a filter, so without the
                // release an effect would be left unreleased on each frame.
                mEffect.release();
            }

            /**
             * Initialize the correct effect based on the selected menu/action item
             */
            switch (mCurrentEffect) {
                // Every case runs in the same order: loadTextures, so the effect's input is the
                // latest snapshot; then createEffect and any parameters; then vstate, so the next
                // read-back gets posted. A value with no case creates nothing.
                case 1: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_AUTOFIX);
                    // Strength in the 0 to 1 range; 0.5 applies half of the full correction.
                    mEffect.setParameter("scale", .5f);
                    vstate = true;
                    break;
                }

                case 2: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_BLACKWHITE);
                    // Levels below 0.1 go to black and levels above 0.7 go to white, which
                    // stretches the range between them.
                    mEffect.setParameter("black", .1f);
                    mEffect.setParameter("white", .7f);
                    vstate = true;
                    break;
                }

                case 3: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_BRIGHTNESS);
                    // A multiplier: 1.0 leaves the image as it is, and 2.0 doubles the brightness.
                    mEffect.setParameter("brightness", 2.0f);
                    vstate = true;
                    break;
                }

                case 4: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_CONTRAST);
                    // 1.0 leaves contrast unchanged; 1.4 raises it by 40 percent.
                    mEffect.setParameter("contrast", 1.4f);
                    vstate = true;
                    break;
                }

                case 5: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_CROSSPROCESS);
                    vstate = true;
                    break;
                }

                case 6: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_DOCUMENTARY);
                    vstate = true;
                    break;
                }

                case 7: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_DUOTONE);
                    // Colours are passed as packed ARGB ints from android.graphics.Color.
                    mEffect.setParameter("first_color", Color.YELLOW);
                    mEffect.setParameter("second_color", Color.DKGRAY);
                    vstate = true;
                    break;
                }

                case 8: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_FILLLIGHT);
                    mEffect.setParameter("strength", 0.8f);
                    vstate = true;
                    break;
                }

                case 9: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_FISHEYE);
                    mEffect.setParameter("scale", .5f);
                    vstate = true;
                    break;
                }

                case 10: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_FLIP);
                    mEffect.setParameter("vertical", true);
                    vstate = true;
                    break;
                }

                case 11: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_FLIP);
                    mEffect.setParameter("horizontal", true);
                    vstate = true;
                    break;
                }

                case 12: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_GRAIN);
                    mEffect.setParameter("strength", 1.0f);
                    vstate = true;
                    break;
                }

                case 13: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_GRAYSCALE);
                    vstate = true;
                    break;
                }

                case 14: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_LOMOISH);
                    vstate = true;
                    break;
                }

                case 15: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_NEGATIVE);
                    vstate = true;
                    break;
                }

                case 16: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_POSTERIZE);
                    vstate = true;
                    break;
                }
                case 17: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_ROTATE);
                    // The angle is an int in degrees; 180 turns the image upside down.
                    mEffect.setParameter("angle", 180);
                    vstate = true;
                    break;
                }

                case 18: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_SATURATE);
                    mEffect.setParameter("scale", .5f);
                    vstate = true;
                    break;
                }

                case 19: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_SEPIA);
                    vstate = true;
                    break;
                }

                case 20: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_SHARPEN);
                    vstate = true;
                    break;
                }

                case 21: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_TEMPERATURE);
                    mEffect.setParameter("scale", .9f);
                    vstate = true;
                    break;
                }

                case 22: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_TINT);
                    mEffect.setParameter("tint", Color.MAGENTA);
                    vstate = true;
                    break;
                }

                case 23: {
                    loadTextures();
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_VIGNETTE);
                    mEffect.setParameter("scale", .5f);
                    vstate = true;
                    break;
                }



            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs the current effect from texture 0 into texture 1 at the snapshot's size. With no
     * effect, texture 1 keeps what it last held. Any failure is printed and the frame is still
     * drawn.
     */
    private void applyEffect() {
        try {
            if (mEffect != null)
                mEffect.apply(mTextures[0], mImageWidth, mImageHeight, mTextures[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws texture 1 when a filter is selected and texture 0 otherwise. Only the no-filter branch
     * sets saveFrame, and nothing in this class clears it, so every frame after the first plain
     * one is read back.
     */
    private void renderResult() {
        if (mCurrentEffect != 0) {
            // render the result of applyEffect()
            mTexRenderer.renderTexture(mTextures[1]);
        } else {
            // if no effect is chosen, just render the original bitmap
            saveFrame = true;
            mTexRenderer.renderTexture(mTextures[0]);

        }
    }

    /**
     * Called on the GL thread, but it touches views only through a Handler on the main looper. It
     * posts only while vstate is set, and the posted code clears vstate.
     */
    private void saveBitmap(Bitmap bitmap) {
        if (vstate) {
            new Handler(Looper.getMainLooper()).post(() -> {
                imgAfterSave.setImageBitmap(bitmap);

                imgAfterSave.setVisibility(View.VISIBLE);
                vstate = false;
            });
        }
    }

    /**
     * Reads the whole surface, not just the image area, as RGBA bytes packed four to an int. GL
     * counts rows from the bottom, so row i moves to row height−1−i: with a height of 4, row 0
     * becomes row 3 and row 3 becomes row 0, and columns keep their order. The ints are then
     * copied into the bitmap without any channel conversion.
     */
    public Bitmap takeScreenshot(GL10 mGL) {
        final int mWidth = mEffectView.getWidth();
        final int mHeight = mEffectView.getHeight();
        // Two full-frame buffers: at 1080 by 1920 each holds 2,073,600 ints, about 8.3 MB.
        IntBuffer buf = IntBuffer.allocate(mWidth * mHeight);
        IntBuffer bitmapBuffer = IntBuffer.allocate(mWidth * mHeight);
        mGL.glReadPixels(0, 0, mWidth, mHeight, GL10.GL_RGBA,
                GL10.GL_UNSIGNED_BYTE, buf);
        int[] array = buf.array();
        // Convert upside down mirror-reversed image to right-side up normal
        // image.
        for (int i = 0; i < mHeight; i++) {
            for (int j = 0; j < mWidth; j++) {
                // Absolute put leaves the buffer's position at 0, which copyPixelsFromBuffer needs
                // in order to read from the start.
                bitmapBuffer.put(
                        (mHeight - i - 1) * mWidth + j,
                        array[i * mWidth + j]);
            }
        }

        Bitmap bmp = null;
        try {
            bmp = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            bmp.copyPixelsFromBuffer(bitmapBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new context, the first or one after the old was lost, holds none of the old setup.
        mInitialized = false;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Until the main thread has snapshotted mainrl there is nothing to upload: ask it to, and
        // draw again once it has.
        if (mainrlSnapshot == null) {
            // post runs the snapshot on the main thread, since the GL thread must not draw views.
            mainrl.post(() -> {
                mainrlSnapshot = generateBitmap();
                mEffectView.requestRender();
            });
            // This frame draws nothing; the requestRender in the posted code brings the next one.
            return;
        }
        // onSurfaceCreated only marks a new context, so the effect context, the renderer and the
        // first texture are set up lazily here, while the GL context is current.
        if (!mInitialized) {
            //Only need to do this once per context
            mEffectContext = EffectContext.createWithCurrentGlContext();
            mTexRenderer.init();
            loadTextures();
            mInitialized = true;
        }
        // Each frame rebuilds the effect from the latest snapshot of mainrl, so the output follows
        // the slider state of the view at the last effect tap.
        if (mCurrentEffect != 0) {
            initEffect();
            applyEffect();
        }
        renderResult();
        // saveFrame stays set once the first plain frame has been drawn (see renderResult);
        // saveBitmap then decides whether the read-back is shown.
        if (saveFrame) {
            saveBitmap(takeScreenshot(gl));
        }

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {

        // Passes the new surface size to the renderer; this runs after onSurfaceCreated and on
        // every resize.
        if (mTexRenderer != null) {
            mTexRenderer.updateViewSize(width, height);
        }
    }

    /**
     * Loads a fresh interstitial with a plain request. It runs at creation and after each ad
     * closes, so the next done tap can show an ad if loading has finished.
     */
    final void requestNewInterstitial() {


        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

}
