/*
 * Lets the user edit one collage bitmap, taken from BitmapHolder.bitmap, with GPU filters and with
 * light and texture overlays, then writes a flattened bitmap back to BitmapHolder.bitmap and
 * finishes with RESULT_OK. Taps in the filter list go through selectFilter, which either applies a
 * tone curve at once or opens one of three panels. In the slider panel each drag stores a
 * per-filter level, and applyFilter renders it when the touch ends. originalBitmap holds the
 * committed result and sourceBitmap the untouched input that resetFilters returns to, while
 * selectedFilter, panelShown, isChanging and seekChanged are the state that the panel, Done, close
 * and back handlers read and reset. Locked textures are opened through a rewarded ad whose target
 * index travels in the static pendingRewardIndex, and a loaded interstitial is shown before the
 * activity closes.
 */
package com.obnerix.valentinedayphotocollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.FilterAdapter;
import adapters.TextureAdapter;

import com.bumptech.glide.Glide;
import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.BaseCollageActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import data.BitmapHolder;

import filter.FilterAdjuster;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

import tools.AdUnitIds;
import utils.AppHelper;

public class FilterActivityColl extends BaseCollageActivity implements View.OnClickListener {
    /**
     * Texture index waiting on a rewarded ad, or -1 for none. It is static, so every instance of
     * this activity shares it. onWatchVideoClicked sets it, onRewardFinished unlocks it, and the
     * ad's dismissal callback shows and selects that texture and then puts it back to -1.
     */
    private static int pendingRewardIndex = -1;
    /**
     * Holds the save subscription so onDestroy can drop it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Receives a copy of the GPU frame in saveAndExit just before gpuImageView is hidden.
     */
    ImageView previewImage;
    ImageView lightImage;
    /**
     * Asset file names for the light list; position i in lightAdapter maps to lightFiles[i].
     */
    String[] lightFiles;
    RecyclerView lightList;
    TextureAdapter lightAdapter;
    private InterstitialAd interstitialAd;
    private AppHelper appHelper;
    private RewardedAd rewardedAd;
    /**
     * A single listener instance is passed to every rewardedAd.show call and forwards the earned
     * reward to onRewardFinished.
     */
    private final OnUserEarnedRewardListener rewardCallback = result -> onRewardFinished(result);

    RelativeLayout mainLayout;

    /**
     * List index whose panel is open, or -1 for none; selectFilter compares against it so a second
     * tap on the open item does nothing.
     */
    int selectedFilter;

    RecyclerView filterList;
    FilterAdapter filterAdapter;
    GPUImageView gpuImageView;
    LinearLayout filterSeekLayout;
    /**
     * Set to 1 by alphaAnimation and to 0 by alphaanimationreverse; onBackPressed reads it to
     * close a panel instead of leaving.
     */
    private int panelShown;
    /**
     * Per-filter levels, kept while switching panels and handed to FilterAdjuster.adjust by
     * applyFilter. Contrast and saturation are stored on a 20..80 scale, the light level on 50..65
     * once dragged, and the others as raw slider progress 0..100.
     */
    int contrastLevel = 50;
    int brightnessLevel = 50;
    int sharpnessLevel = 50;
    int saturationLevel = 50;
    int sepiaLevel = 50;
    /**
     * Bottom of the contrast and saturation scale; setupSeekBar subtracts it to turn a stored
     * level back into a slider position.
     */
    int baseLevel = 20;
    int vignetteLevel = 0;
    int lightLevel = 0;
    LinearLayout resetLayout;
    SeekBar seekBar;
    /**
     * The committed image. It starts as the input, is replaced by a GPU capture on Done or on the
     * tone-curve item, and gives applyFilter its output width and height.
     */
    Bitmap originalBitmap;
    /**
     * isChanging blocks selectFilter for one second after a tap; seekChanged records a user drag
     * since the last commit or close.
     */
    boolean isChanging, seekChanged;
    /**
     * The input exactly as received, which resetFilters puts back.
     */
    Bitmap sourceBitmap;

    int hueLevel = 0;

    /**
     * Builds a GPUImageFilterGroup holding the one filter for the given list index, sets it on
     * gpuImageView in place of any earlier filter, and renders. It then captures the view and
     * draws the frame, scaled to originalBitmap's size, onto a new ARGB_8888 bitmap. The result is
     * null when originalBitmap is null or the capture throws; an index with no case gives an empty
     * group.
     */
    private Bitmap applyFilter(int level) {
        List<GPUImageFilter> filters = new LinkedList<>();
        Bitmap bitmap = null;

        switch (level) {
            // Index 10, the light slider, uses the sepia filter driven by lightLevel, while index
            // 4 drives the same filter type with sepiaLevel.
            case 10: {
                GPUImageSepiaToneFilter sepiaFilter = new GPUImageSepiaToneFilter();
                currentFilter = sepiaFilter;
                filterHolder = new FilterAdjuster(currentFilter);
                filterHolder.adjust(lightLevel);
                filters.add(currentFilter);
            }
            break;

            case 3: {
                GPUImageContrastFilter contrastFilter = new GPUImageContrastFilter(1.5f);
                currentFilter = contrastFilter;
                filterHolder = new FilterAdjuster(currentFilter);
                filterHolder.adjust(contrastLevel);
                filters.add(currentFilter);
            }
            break;
            case 6: {
                GPUImageBrightnessFilter brightnessFilter = new GPUImageBrightnessFilter(1.5f);
                currentFilter = brightnessFilter;
                filterHolder = new FilterAdjuster(currentFilter);
                filterHolder.adjust(brightnessLevel);
                filters.add(currentFilter);
            }
            break;
            case 7: {
                GPUImageHueFilter hue = new GPUImageHueFilter();
                hue.setHue(2f);
                currentFilter = hue;
                filterHolder = new FilterAdjuster(currentFilter);
                filterHolder.adjust(hueLevel);
                filters.add(currentFilter);
            }
            break;
            case 5: {
                GPUImageSaturationFilter saturationFilter = new GPUImageSaturationFilter(2.0f);
                currentFilter = saturationFilter;
                filterHolder = new FilterAdjuster(currentFilter);
                filterHolder.adjust(saturationLevel);
                filters.add(currentFilter);
            }
            break;
            case 4: {
                GPUImageSepiaToneFilter sepiaFilter = new GPUImageSepiaToneFilter();
                currentFilter = sepiaFilter;
                filterHolder = new FilterAdjuster(currentFilter);
                filterHolder.adjust(sepiaLevel);
                filters.add(currentFilter);
            }
            break;
            case 8: {
                GPUImageSharpenFilter sharpenFilter = new GPUImageSharpenFilter();
                currentFilter = sharpenFilter;
                filterHolder = new FilterAdjuster(currentFilter);
                filterHolder.adjust(sharpnessLevel);
                filters.add(currentFilter);
            }
            break;
            case 9: {
                GPUImageVignetteFilter vignetteFilter = new GPUImageVignetteFilter();
                currentFilter = vignetteFilter;
                filterHolder = new FilterAdjuster(currentFilter);
                // The vignette level is tripled, so slider range 0..100 reaches adjust as 0..300.
                filterHolder.adjust(vignetteLevel * 3);
                filters.add(currentFilter);
            }
            break;
        }
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup(filters);
        gpuImageView.setFilter(filterGroup);
        gpuImageView.requestRender();
        // currentFilter ends as the whole group, while filterHolder still wraps the single filter
        // built above.
        currentFilter = filterGroup;
        try {

            Bitmap b = gpuImageView.capture();
            if (originalBitmap != null) {
                bitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                // Because the scaled frame has exactly the target size, drawing it at 0,0 fills
                // the whole bitmap; false turns off bilinear filtering while scaling.
                c.drawBitmap(Bitmap.createScaledBitmap(b, originalBitmap.getWidth(), originalBitmap.getHeight(), false), 0, 0, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;

    }

    /**
     * Moves the slider to the stored level for filterId and installs a listener that writes that
     * level on user drags and calls applyFilter when the touch ends. The listener is replaced on
     * each call so its captured filterId is the panel just opened.
     */
    private void setupSeekBar(final int filterId) {
        int startValue = 0;
        switch (filterId) {
            case 9:
                startValue = vignetteLevel;
                break;
            case 10:
                startValue = lightLevel;
                break;
            case 3:
                // Inverse of scaleProgress(progress, 20, 80): the default level 50 gives (50 - 20)
                // * 10 / 6 = 50, and level 80 gives 100. Integer division truncates.
                startValue = (contrastLevel - baseLevel) * 10 / 6;
                break;
            case 4:
                startValue = sepiaLevel;
                break;
            case 5:
                startValue = (saturationLevel - baseLevel) * 10 / 6;
                break;
            case 6:
                startValue = brightnessLevel;
                break;
            case 7:
                startValue = hueLevel;
                break;
            case 8:
                startValue = sharpnessLevel;
                break;
        }

        seekBar.setProgress(startValue);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Rendering waits for the end of the gesture, so one drag costs one render and
                // capture, not one per progress step.
                applyFilter(filterId);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The setProgress call above reports fromUser false, so restoring the start
                // position never overwrites a level or sets seekChanged.
                if (fromUser) {
                    seekChanged = true;
                    switch (filterId) {
                        case 9:
                            vignetteLevel = progress;
                            break;
                        case 10:
                            // Maps 0..100 onto 50..65: progress 100 gives 100 * 15 / 100 + 50 =
                            // 65, and the int cast truncates fractions.
                            lightLevel = (int) (scaleProgress(progress, 50, 65));
                            break;
                        case 3:
                            // Progress 50 gives 50 * 60 / 100 + 20 = 50; progress 33 gives 39.8,
                            // stored as 39.
                            contrastLevel = (int) scaleProgress(progress, 20, 80);
                            break;
                        case 4:
                            sepiaLevel = progress;
                            break;
                        case 5:
                            saturationLevel = (int) scaleProgress(progress, 20, 80);
                            break;
                        case 6:
                            brightnessLevel = progress;
                            break;
                        case 7:
                            hueLevel = progress;
                            break;
                        case 8:
                            sharpnessLevel = progress;
                            break;
                    }
                }
            }
        });
    }

    /**
     * Takes the flattened collage on the main thread, stores it in BitmapHolder.bitmap for the
     * caller, and finishes with RESULT_OK, waiting for the interstitial to be dismissed if one has
     * loaded.
     */
    private DisposableObserver<Bitmap> createSaveObserver() {
        return new DisposableObserver<Bitmap>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // A null from captureBitmap ends up here as well, because RxJava's map turns a
                // null result into a NullPointerException error.
                appHelper.showMessage(getString(R.string.something_went_wrong));
            }

            @Override
            public void onNext(Bitmap bitmap) {
                BitmapHolder.bitmap = bitmap;

                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // The used ad is dropped and a new load requested before the activity
                            // finishes.
                            interstitialAd = null;
                            loadInterstitialAd();
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                    interstitialAd.show(FilterActivityColl.this);
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        };
    }

    /**
     * Emits one item and maps it to the capture, so the drawing runs on whichever scheduler the
     * subscriber picks.
     */
    private Observable<Bitmap> createBitmapSource() {
        return Observable.just(true)
                .map(this::captureBitmap);
    }

    /**
     * Exceptions, including createBitmap rejecting a zero width or height, and OutOfMemoryError
     * both end as null rather than a crash.
     */
    private Bitmap captureBitmap(Boolean ignored) {
        try {
            return viewToBitmap(canvasLayout);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Called only when the ad reports an earned reward; after the unlock, selectTexture's
     * isUnlocked check loads the texture without the dialog.
     */
    private void onRewardFinished(RewardItem rewardItem) {
        appHelper.unlock(pendingRewardIndex);
    }

    ImageView textureImage, mainDoneButton;
    RelativeLayout canvasLayout, resizeLayout;
    RecyclerView textureList;
    TextureAdapter textureAdapter;
    LinearLayout textureLayout, lightLayout;
    String[] textureFiles;

    private static void dismissDialog(@NonNull Dialog d, @NonNull View v) {
        if (d.isShowing()) {
            d.cancel();
        }
    }

    /**
     * The dialog is closed in every branch. Without network nothing is requested; with network but
     * no loaded ad, a load is started for a later try and the user is told none is available.
     */
    private void onWatchVideoClicked(@NonNull Dialog d, final int index, @NonNull View v) {
        if (d.isShowing()) {
            d.cancel();
        }

        if (appHelper.isNetworkAvailable()) {
            if (rewardedAd != null) {
                // Stored before show because both the reward listener and the dismissal callback
                // read it.
                pendingRewardIndex = index;
                rewardedAd.show(this, rewardCallback);
            } else {
                loadRewardedAd();
                appHelper.showMessage(getString(R.string.no_video_available));
            }
        } else {
            appHelper.showMessage(getString(R.string.no_internet));
        }
    }

    /**
     * Index 0 is the empty item and clears the overlay. Other indexes load the asset when unlocked
     * and otherwise open the unlock dialog; the adapter selection moves even for a locked item.
     */
    private void selectTexture(int index) {

        textureAdapter.setSelectedPosition(index);
        if (index != 0) {
            if (appHelper.isUnlocked(index)) {
                Glide.with(this).load("file:///android_asset/" + getString(R.string.textureimgpath) + "/" + textureFiles[index]).into(textureImage);
            } else {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so back and outside taps leave it open and only the cancel and
                // watch buttons close it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.layout_dialog);

                ImageView cancel = dialog.findViewById(R.id.iv_cancel);
                ImageView imageView = dialog.findViewById(R.id.iv_feature);
                TextView title = dialog.findViewById(R.id.tv_title);
                TextView message = dialog.findViewById(R.id.tv_message);
                LinearLayout watch = dialog.findViewById(R.id.ll_watch);

                // A failed preview load is caught so the dialog still opens.
                try {
                    Glide.with(this).load("file:///android_asset/" + getString(R.string.textureimgpath) + "/" + textureFiles[index]).into(imageView);
                } catch (Exception | OutOfMemoryError e) {
                    e.printStackTrace();
                }

                String msg = getString(R.string.watch_a_video) + " " + getString(R.string.texture);
                String watchTitle = getString(R.string.unlock) + " " + getString(R.string.texture);

                message.setText(msg);
                title.setText(watchTitle);
                cancel.setOnClickListener(v -> dismissDialog(dialog, v));
                watch.setOnClickListener(v -> onWatchVideoClicked(dialog, index, v));
                dialog.show();
            }
        } else {
            textureImage.setImageBitmap(null);
        }
    }

    /**
     * Index 0 clears the light overlay; lights have no lock check.
     */
    private void selectLight(int index) {

        lightAdapter.setSelectedPosition(index);
        if (index != 0) {
            Glide.with(this).load("file:///android_asset/" + getString(R.string.lightimgpath) + "/" + lightFiles[index]).into(lightImage);
        } else {
            lightImage.setImageBitmap(null);
        }
    }


    /**
     * With a panel open, back only hides that panel.
     */
    @Override
    public void onBackPressed() {
        if (panelShown == 1) {
            alphaanimationreverse(getVisiblePanel());
        } else
            super.onBackPressed();
    }

    /**
     * Returns the GPU view to sourceBitmap with GPUImageFilter, makes sourceBitmap the new baseline and
     * clears light and texture overlays. It also resets all slider levels and closes every panel.
     */
    private void resetFilters(View view) {

        lightImage.setImageBitmap(null);
        textureImage.setImageBitmap(null);
        textureAdapter.setSelectedPosition(0);
        lightAdapter.setSelectedPosition(0);
        GPUImageFilter noFilter = new GPUImageFilter();
        currentFilter = noFilter;
        filterHolder = new FilterAdjuster(currentFilter);
        filterHolder.adjust(0);
        // sourceBitmap becomes both the view's image and originalBitmap, so every committed edit
        // is discarded.
        gpuImageView.setImage(sourceBitmap);
        originalBitmap = sourceBitmap;
        gpuImageView.setFilter(noFilter);
        gpuImageView.requestRender();

        selectedFilter = -1;
        contrastLevel = 50;
        saturationLevel = 50;
        brightnessLevel = 50;
        sharpnessLevel = 50;
        sepiaLevel = 50;
        vignetteLevel = 0;
        // The reset puts lightLevel at 50, the bottom of its drag scale, whereas the field starts
        // at 0.
        lightLevel = 50;
        baseLevel = 20;

        filterAdapter.setSelectedPosition(-1);
        alphaanimationreverse(getVisiblePanel());
        filterSeekLayout.setVisibility(View.GONE);
        lightLayout.setVisibility(View.GONE);
        textureLayout.setVisibility(View.GONE);
    }

    /**
     * Last filter built and its adjuster, replaced by applyFilter, resetFilters and the close path
     * of finishFilterEdit.
     */
    GPUImageFilter currentFilter;
    FilterAdjuster filterHolder;

    /**
     * Handles a tap in the filter list. Item 0 applies the white tone curve and commits it; items
     * 1 and 2 open the light and texture panels; items 3 to 10 open the slider panel for that
     * filter. The open panel, found before the switch, is faded out first.
     */
    private void selectFilter(int index) {

        // A tap inside the one-second window is dropped completely, adapter highlight included.
        if (isChanging) {
            return;
        }
        isChanging = true;
        // Ignore further taps for a second
        new Handler(Looper.getMainLooper()).postDelayed(this::unlockFilterChange, 1000);

        final View v = getVisiblePanel();
        filterAdapter.setSelectedPosition(index);

        switch (index) {
            case 0: {
                GPUImageToneCurveFilter noFilter = new GPUImageToneCurveFilter();
                InputStream inputStream = getResources().
                        openRawResource(R.raw.white);
                noFilter.setFromCurveFileInputStream(inputStream);

                gpuImageView.setFilter(noFilter);

                selectedFilter = -1;
                alphaanimationreverse(v);
                // Posted to the view's queue so the capture runs later on the main thread rather
                // than inside this tap, then becomes originalBitmap.
                gpuImageView.post(this::saveFilteredBitmap);
            }
            break;

            case 1: {
                // Only a change of item reopens a panel.
                if (selectedFilter != 1) {
                    selectedFilter = 1;
                    alphaanimationreverse(v);
                    alphaAnimation(lightLayout);
                    // Set after alphaAnimation, which hides this button, so the light and texture
                    // panels keep it while the slider panel does not.
                    mainDoneButton.setVisibility(View.VISIBLE);
                }
            }
            break;

            case 2: {
                if (selectedFilter != 2) {
                    selectedFilter = 2;

                    alphaanimationreverse(v);
                    alphaAnimation(textureLayout);
                    mainDoneButton.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 3: {
                if (selectedFilter != 3) {
                    selectedFilter = 3;

                    alphaanimationreverse(v);
                    alphaAnimation(filterSeekLayout);
                    // Called after selectedFilter is updated, so the slider is tied to the new
                    // filter.
                    setupSeekBar(selectedFilter);
                }
            }
            break;
            case 4: {
                if (selectedFilter != 4) {
                    selectedFilter = 4;

                    alphaanimationreverse(v);

                    alphaAnimation(filterSeekLayout);
                    setupSeekBar(selectedFilter);
                }
            }
            break;
            case 5: {
                if (selectedFilter != 5) {
                    selectedFilter = 5;

                    alphaanimationreverse(v);
                    alphaAnimation(filterSeekLayout);
                    setupSeekBar(selectedFilter);
                }
            }
            break;
            case 6: {
                if (selectedFilter != 6) {
                    selectedFilter = 6;

                    alphaanimationreverse(v);
                    alphaAnimation(filterSeekLayout);
                    setupSeekBar(selectedFilter);
                }
            }
            break;
            case 7: {
                if (selectedFilter != 7) {
                    selectedFilter = 7;

                    alphaanimationreverse(v);
                    alphaAnimation(filterSeekLayout);
                    setupSeekBar(selectedFilter);
                }
            }
            break;
            case 8: {
                if (selectedFilter != 8) {
                    selectedFilter = 8;

                    alphaanimationreverse(v);
                    alphaAnimation(filterSeekLayout);
                    setupSeekBar(selectedFilter);
                }
            }
            break;
            case 9: {
                if (selectedFilter != 9) {
                    selectedFilter = 9;
                    alphaanimationreverse(v);
                    alphaAnimation(filterSeekLayout);
                    setupSeekBar(selectedFilter);
                }
            }
            break;
            case 10: {
                if (selectedFilter != 10) {
                    selectedFilter = 10;
                    alphaanimationreverse(v);
                    alphaAnimation(filterSeekLayout);
                    setupSeekBar(selectedFilter);
                }
            }
            break;
        }
    }

    /**
     * Size that showPreview computes for resizeLayout.
     */
    int layoutWidth;
    int layoutHeight;

    /**
     * Fits the bitmap into mainLayout keeping its aspect ratio, sizes resizeLayout to match and
     * gives the bitmap to gpuImageView. With a 1080 x 1920 layout (0.5625) and a 2000 x 1000
     * bitmap (2.0) the layout is narrower, so width is 1080 and height 1080 * 1000 / 2000 = 540; a
     * 1000 x 2000 bitmap (0.5) instead takes the full 1920 height and width 960.
     */
    private void showPreview(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        float widthRatio = mainLayout.getWidth() * 1F / mainLayout.getHeight();
        float imageRatio = bitmap.getWidth() * 1F / bitmap.getHeight();

        if (widthRatio > imageRatio) {
            layoutHeight = mainLayout.getHeight();
            layoutWidth = layoutHeight * bitmap.getWidth() / bitmap.getHeight();
        } else {
            layoutWidth = mainLayout.getWidth();
            layoutHeight = layoutWidth * bitmap.getHeight() / bitmap.getWidth();
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(layoutWidth, layoutHeight);
        // The resized frame is centred.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        resizeLayout.setLayoutParams(layoutParams);
        resizeLayout.invalidate();

        gpuImageView.setImage(bitmap);
    }

    /**
     * Requests a rewarded ad only when none is held and attaches the dismissal handler once it
     * loads. On dismissal the handler drops the ad, shows and selects the texture at
     * pendingRewardIndex, clears the index and loads the next ad.
     */
    private void loadRewardedAd() {
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                if (textureAdapter != null) {
                    // Greater than 0 because -1 means no request and index 0 is the empty texture.
                    if (pendingRewardIndex > 0) {
                        Glide.with(FilterActivityColl.this).load("file:///android_asset/" + getString(R.string.textureimgpath) + "/" + textureFiles[pendingRewardIndex]).into(textureImage);
                    }
                    textureAdapter.selectedPosition = pendingRewardIndex;
                    textureAdapter.notifyDataSetChanged();
                }
                pendingRewardIndex = -1;
                loadRewardedAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        };

        if (rewardedAd == null) {
            RewardedAd.load(this, AdUnitIds.instance.getAdUnitId(this, 1993), AppHelper.buildAdRequest(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    rewardedAd = ad;
                    rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                }
            });
        }
    }

    /**
     * Loads only when none is held; the ad is kept until the save shows it, and its dismissal
     * clears it and calls this again.
     */
    private void loadInterstitialAd() {
        if (interstitialAd == null) {
            InterstitialAd.load(this, AdUnitIds.instance.getAdUnitId(this, 1992), AppHelper.buildAdRequest(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                }
            });
        }
    }

    /**
     * Copies the current GPU frame into previewImage and hides gpuImageView, then draws
     * canvasLayout to a bitmap on the io scheduler and delivers it to createSaveObserver on the
     * main thread. The observer goes into disposables so onDestroy can cancel it.
     */
    private void saveAndExit() {
        try {

            previewImage.setImageBitmap(gpuImageView.capture());
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        gpuImageView.setVisibility(View.INVISIBLE);

        DisposableObserver<Bitmap> observer = createSaveObserver();
        createBitmapSource()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

        disposables.add(observer);
    }

    /**
     * Posted by selectFilter one second after a tap to accept taps again.
     */
    private void unlockFilterChange() {
        isChanging = false;
    }

    /**
     * Commits the current GPU output as originalBitmap; if the capture is interrupted, the
     * previous one stays.
     */
    private void saveFilteredBitmap() {
        try {

            originalBitmap = gpuImageView.capture();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * true keeps the current GPU output as the new originalBitmap. false, right after a drag, only
     * clears seekChanged and leaves everything else as it is. Otherwise false swaps in GPUImageFilter before
     * the shared reset below.
     */
    private void finishFilterEdit(boolean shouldSaveChanges) {

        try {

            if (shouldSaveChanges) {
                seekChanged = false;
                originalBitmap = gpuImageView.capture();
                alphaanimationreverse(getVisiblePanel());
            } else {
                if (seekChanged) {
                    seekChanged = false;
                    return;
                }

                GPUImageFilter noFilter = new GPUImageFilter();
                currentFilter = noFilter;
                filterHolder = new FilterAdjuster(currentFilter);
                filterHolder.adjust(0);

                gpuImageView.setFilter(currentFilter);
                gpuImageView.requestRender();
            }

            // Shared by commit and plain close: levels return to their defaults so the next panel
            // starts from them, and selectedFilter -1 lets any item, even the same one, be opened
            // again.
            selectedFilter = -1;
            contrastLevel = 50;
            saturationLevel = 50;
            brightnessLevel = 50;
            sharpnessLevel = 50;
            sepiaLevel = 50;
            vignetteLevel = 0;
            lightLevel = 50;
            baseLevel = 20;

            filterAdapter.setSelectedPosition(-1);
            // In the close branch this is the call that hides the open panel.
            alphaanimationreverse(getVisiblePanel());
            filterSeekLayout.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted to mainLayout so showPreview runs later on the main thread, after layout, when
     * getWidth and getHeight are set.
     */
    private void postPreview(Bitmap bitmap) {
        mainLayout.post(() -> showPreview(bitmap));
    }

    /**
     * Draws the view and its children at the view's current size onto a new ARGB_8888 bitmap.
     */
    public Bitmap viewToBitmap(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canv = new Canvas(returnedBitmap);
        view.draw(canv);
        return returnedBitmap;
    }


    /**
     * All three lists in onCreate call it with horizontal true.
     */
    @SuppressLint("WrongConstant")
    LinearLayoutManager createLayoutManager(boolean horizontal) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        if (horizontal) {
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        } else {
            manager.setOrientation(LinearLayoutManager.VERTICAL);
        }
        return manager;

    }

    /**
     * Checks the three panels in fixed order, slider, light, texture, and returns the first
     * visible one, or null, which both animation helpers ignore.
     */
    public View getVisiblePanel() {
        if (filterSeekLayout.getVisibility() == View.VISIBLE) {
            return filterSeekLayout;
        } else if (lightLayout.getVisibility() == View.VISIBLE) {
            return lightLayout;
        } else if (textureLayout.getVisibility() == View.VISIBLE) {
            return textureLayout;
        }
        return null;
    }

    /**
     * Makes the view visible before the 500 ms fade-in, hides the main Done button and sets
     * panelShown to 1.
     */
    public void alphaAnimation(View v) {
        if (v == null) return;
        v.setVisibility(View.VISIBLE);
        AnimationSet s = new AnimationSet(true);
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(500);
        s.addAnimation(fadeIn);
        v.startAnimation(s);

        mainDoneButton.setVisibility(View.GONE);
        panelShown = 1;
    }

    /**
     * Starts a 500 ms fade-out, sets the view GONE, resets panelShown to 0 and shows the main Done
     * button again.
     */
    public void alphaanimationreverse(View v) {
        if (v == null) return;
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(500);
        v.startAnimation(fadeOut);
        v.setVisibility(View.GONE);

        panelShown = 0;
        mainDoneButton.setVisibility(View.VISIBLE);
    }

    void setupAdLayout() {
        LinearLayout container = findViewById(R.id.adLayout);
    }

    String[] filterFiles;

    /**
     * Linear map of slider progress 0..100 onto low..high: progress * (high - low) / 100 + low.
     * For light, 40 gives 40 * 15 / 100 + 50 = 56.
     */
    protected float scaleProgress(int progress, float low, float high) {
        final float multiplier = high - low;
        return (progress * multiplier / 100f) + low;
    }

    /**
     * Binds views, loads both ads, lists the asset folders and fills the three lists, then takes
     * the input bitmap from BitmapHolder. originalBitmap and sourceBitmap are set before
     * postPreview reads them; if BitmapHolder.bitmap is null both stay null and showPreview does
     * nothing. The reset and filter-list listeners are attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collactivity_filter);

        appHelper = new AppHelper(this);

        loadInterstitialAd();
        loadRewardedAd();

        findViewById(R.id.iv_done).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

        previewImage = findViewById(R.id.iv_setimage);
        textureImage = findViewById(R.id.iv_setTexture);
        lightImage = findViewById(R.id.iv_setLight);
        canvasLayout = findViewById(R.id.rl_lay);
        mainDoneButton = findViewById(R.id.iv_maindone);
        mainDoneButton.setOnClickListener(this);
        textureLayout = findViewById(R.id.ll_texture);
        lightLayout = findViewById(R.id.ll_light);

        resetLayout = findViewById(R.id.ll_resetfilter);
        seekBar = findViewById(R.id.seek_filter);
        mainLayout = findViewById(R.id.main_layout);
        resizeLayout = findViewById(R.id.rl_resize);
        filterSeekLayout = findViewById(R.id.ll_filterseek_layout);

        gpuImageView = findViewById(R.id.iv_gpuimage);
        filterList = findViewById(R.id.hl_filters);
        textureList = findViewById(R.id.hl_texture);
        lightList = findViewById(R.id.hl_light);

        findViewById(R.id.iv_back).setVisibility(View.VISIBLE);

        prefs.getObject("dataLoaded_edit", ArrayList.class);

        setupAdLayout();

        try {

            // Each array backs its adapter in order, so adapter position i names the file at index
            // i, which selectTexture, selectLight and the reward dismissal rely on.
            textureFiles = getAssets().list(getString(R.string.textureimgpath));
            lightFiles = getAssets().list(getString(R.string.lightimgpath));
            filterFiles = getAssets().list(getString(R.string.filterimgpath));
        } catch (Exception e) {
            e.printStackTrace();
        }

        filterAdapter = new FilterAdapter(this, Arrays.asList(filterFiles), "filter_indigo_s", R.color.textLightIndigo);
        filterList.setLayoutManager(createLayoutManager(true));
        filterList.setAdapter(filterAdapter);
        Bitmap bitmap = BitmapHolder.bitmap;

        if (bitmap != null) {
            originalBitmap = bitmap;
            sourceBitmap = bitmap;
        }

        textureAdapter = new TextureAdapter(this);
        textureAdapter.setAssetFolder(getString(R.string.textureimgpath));
        textureAdapter.setItems(Arrays.asList(textureFiles));
        textureList.setLayoutManager(createLayoutManager(true));
        textureList.setAdapter(textureAdapter);
        textureAdapter.setOnItemClickListener(this::selectTexture);

        lightAdapter = new TextureAdapter(this);
        lightAdapter.setAssetFolder(getString(R.string.lightimgpath));
        lightAdapter.setItems(Arrays.asList(lightFiles));
        lightList.setLayoutManager(createLayoutManager(true));
        lightList.setAdapter(lightAdapter);
        lightAdapter.setOnItemClickListener(this::selectLight);


        postPreview(originalBitmap);

        resetLayout.setOnClickListener(this::resetFilters);
        filterAdapter.setOnItemClickListener(this::selectFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a save still running, so it holds neither this activity nor its bitmaps.
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupAdLayout();
    }

    /**
     * iv_done commits the slider edit, iv_close leaves it, iv_maindone saves the whole image and
     * leaves, and iv_back acts as the back button.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finishFilterEdit(false);
                break;
            case R.id.iv_done:
                finishFilterEdit(true);
                break;
            case R.id.iv_maindone:
                saveAndExit();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
