package com.callavex.photocollage.grid.maker.editor.instacollage.code.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing.momfunCUtil;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.view.momSecondSboxView;
import com.theartofdev.edmodo.cropper.CropImage;
import java.util.ArrayList;

public class momsecondActivity extends AppCompatActivity implements RewardedVideoAdListener {

    public static int selectedBox;
    LinearLayout linearBox1,linearBox2,linearBox3,linearBox4,linearBox5,linearBox6,linearBox7,linearBox8,linearBox9;

    FrameLayout frame1,frame2,frame3,frame4;

    Bitmap backgroundBitmap;

    private int sandboxStep;

    public int viewCount = 0;

    ArrayList<Bitmap> bitmapArrayList = new ArrayList<>();

    private InterstitialAd mInterstitialAd;

    protected void momdialogimagechoose() { CropImage.activity().start(this); }

    /**
     * Only selectedBox values 1 to 9 place the view; any other value drops it.
     */
    private void momsandboxviewb(View view) {

        if (selectedBox == 1) {
            System.out.println("first");
            linearBox1.setBackground(null);
            linearBox1.setBackgroundColor(Color.WHITE);
            linearBox1.addView(view);
        }
        if (selectedBox == 2) {
            System.out.println("second");

            linearBox2.setBackground(null);
            linearBox2.setBackgroundColor(Color.WHITE);
            linearBox2.addView(view);
        }
        if (selectedBox == 3) {
            System.out.println("three");

            linearBox3.setBackground(null);
            linearBox3.setBackgroundColor(Color.WHITE);
            linearBox3.addView(view);
        }
        if (selectedBox == 4) {
            System.out.println("four");

            linearBox4.setBackground(null);
            linearBox4.setBackgroundColor(Color.WHITE);
            linearBox4.addView(view);
        }
        if (selectedBox == 5) {
            System.out.println("five");

            linearBox5.setBackground(null);
            linearBox5.setBackgroundColor(Color.WHITE);
            linearBox5.addView(view);
        }
        if (selectedBox == 6) {
            System.out.println("six");

            linearBox6.setBackground(null);
            linearBox6.setBackgroundColor(Color.WHITE);
            linearBox6.addView(view);
        }
        if (selectedBox == 7) {
            System.out.println("seven");

            linearBox7.setBackground(null);
            linearBox7.setBackgroundColor(Color.WHITE);
            linearBox7.addView(view);
        }
        if (selectedBox == 8) {
            System.out.println("eight");

            linearBox8.setBackground(null);
            linearBox8.setBackgroundColor(Color.WHITE);
            linearBox8.addView(view);
        }
        if (selectedBox == 9) {
            System.out.println("nine");

            linearBox9.setBackground(null);
            linearBox9.setBackgroundColor(Color.WHITE);
            linearBox9.addView(view);
        }
    }
    /**
     * Only selectedBox values 1 to 4 place the view; any other value drops it.
     */
    private void momsandboxviewa(View view) {
        if (selectedBox == 1) {
            frame1.setBackground(null);
            frame1.addView(view);
        }

        if (selectedBox == 2) {
            frame2.setBackground(null);
            frame2.addView(view);
        }

        if (selectedBox == 3) {
            frame3.setBackground(null);
            frame3.addView(view);
        }

        if (selectedBox == 4) {
            frame4.setBackground(null);
            frame4.addView(view);
        }

    }
    private void momimageFromGallery(Intent data) {
        try {
            Uri resultURI = CropImage.getActivityResult(data).getUri();
            Glide.with(this).asBitmap().load(resultURI).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Runs once Glide has decoded the cropped image.
                    momsecondActivity.this.momupdateImageView(resource);
                }
            });
        } catch (OutOfMemoryError ex) {
            toast(momsecondActivity.this,"Image Cann't load.Try Again!!");
        } catch (Exception e) {
        }
    }
    private void momupdateImageView(Bitmap bitmap) {
        try {
            // A bitmap with zero width is not passed on.
            if (bitmap.getWidth() != 0) {
                // The bitmap reaches the next activity through this static field, not through the
                // Intent.
                momfunCUtil.img_cut = bitmap;
                startActivity(new Intent(this, momfunBgChangeActivity.class));

            }
        } catch (Exception e) {
            Toast.makeText(this, "Image doesn't exist", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The null check and the isRecycled check make repeated calls harmless. Clearing the field
     * makes onRestart skip until a new bitmap is cached.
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
        // 203 is the request code used by CropImage
        if (requestCode == 203) {
            momimageFromGallery(data);
        }
    }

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
        if (momfunCUtil.cachedBitmap != null) {
            Bitmap inMutable = momfunCUtil.cachedBitmap;
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            if (momfunCUtil.cachedBitmap.isMutable()) {
                // The copy must be made before the recycle below, which frees the shared bitmap
                // and clears the cache field.
                backgroundBitmap = inMutable.copy(config, true);
                recycleCachedBitmap();
                bitmapArrayList.add(backgroundBitmap);
                momSecondSboxView imageShapeView = new momSecondSboxView(getApplicationContext(), backgroundBitmap);
                // This counts every added view, even when no box matches selectedBox.
                viewCount++;
                // Above 36 the four frames are filled, otherwise the nine linear boxes.
                if (sandboxStep > 36) {
                    momsandboxviewa(imageShapeView);
                } else {
                    momsandboxviewb(imageShapeView);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public class TypefaceSpan extends MetricAffectingSpan {
        private Typeface mTypeface;

        TypefaceSpan(Typeface typeface) {
            this.mTypeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setTypeface(this.mTypeface);
            // 128 is Paint.SUBPIXEL_TEXT_FLAG. It is OR'd in so that the existing paint flags are
            // kept.
            ds.setFlags(ds.getFlags() | 128);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            // This must match updateDrawState so that measured and drawn text agree.
            paint.setTypeface(this.mTypeface);
            paint.setFlags(paint.getFlags() | 128);
        }
    }
    public final void toast(Context context, String msg) {
        // The font is loaded from assets on every call.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "font.ttf");
        SpannableString sb = new SpannableString(msg);
        // 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, applied across the whole message.
        sb.setSpan(new TypefaceSpan(font), 0, sb.length(), 33);
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, sb, 0).show();
    }
    final void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // mInterstitialAd must be assigned before this is called, or this line throws a
        // NullPointerException.
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Maps a height to a margin. For example, 200 gives 10, 300 gives 40, 400 gives 100, 600 gives
     * 150 and 1080 gives 200.
     */
    private int momlayheight(int height) {
        if (height <= 240) {
            return 10;
        }
        if (height > 240 && height <= 320) {
            return 40;
        }
        if (height > 320 && height <= 480) {
            return 100;
        }
        // Heights up to 480 have already returned, so this yields 150 for 481 to 720 and 200 above
        // 720.
        return (height <= 480 || height > 720) ? 200 : 150;
    }

    }
