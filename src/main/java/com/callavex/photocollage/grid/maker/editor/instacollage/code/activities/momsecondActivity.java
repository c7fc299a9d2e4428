package com.callavex.photocollage.grid.maker.editor.instacollage.code.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.MediaScanner;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing.Util;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.view.momStickerView;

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

public class momsecondActivity extends AppCompatActivity implements RewardedVideoAdListener {
    public static int momb;
    Bitmap momF;
    ArrayList<Bitmap> momL = new ArrayList();
    LinearLayout mainPanel;
    LinearLayout momf,momg,momh,momi,momk,momm,momn;
    LinearLayout momj;
    int mombuldN;
    ImageView momsave_btn,momsharebtn,momcolor_btn,mompatter_btn,momborder_btn;
    RelativeLayout momsecond_RelativeLayout1;
    public static int disheightJ, diswidthK;
    ImageView emoji;
    HorizontalScrollView hemoji;
    private CompositeDisposable disposableSave = new CompositeDisposable();
    private momStickerView mCurrentView;
    private InterstitialAd mInterstitialAd;
    private int moma;
    RelativeLayout viewrl;
    float momsizeM=0;
    public static RelativeLayout momscreenH;
    FrameLayout momB ,momC,momD, momE;
    private ArrayList<View> mViews = new ArrayList<>();
    public int momx = 0, momy = 0, momZ = 5;
    Util util;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending save observer, so its callbacks never reach the loading dialog or
        // toasts after destroy; clear() leaves the container usable.
        disposableSave.clear();
    }



    /**
     * Walks the view tree recursively and sets the asset font on every TextView; any exception
     * stops the walk and leaves the remaining views in their current font.
     */
    private void overrideFonts(final Context context, final View v) {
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

    private void saveImageToLocal(final Bitmap bitmap) {
        util.showLoading(getString(R.string.please_wait));
        DisposableObserver<Boolean> disposableObserverSave = getDisposableObserverSave();
        getObservableSave(bitmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserverSave);
        // Registered after subscribing so onDestroy can cancel a save still in progress.
        disposableSave.add(disposableObserverSave);
    }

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
                // Scans the same folder the file was written to, so the gallery lists the new
                // image; keep this path in step with mPath below.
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

    private Observable<Boolean> getObservableSave(Bitmap bitmap) {
        // The constant true is only a trigger; the file work sits in map so it runs on the io
        // scheduler chosen by subscribeOn, not the main thread.
        return Observable.just(true).map(a -> {
            if (bitmap != null) {
                try {
                    // Locale.ENGLISH keeps the digits in the file name ASCII whatever the device
                    // locale.
                    SimpleDateFormat dFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
                    String formattedDate = dFormat.format(new Date());
                    String mPath = "/sdcard/" + getString(R.string.app_name);
                    File imageFile = new File(mPath, formattedDate + ".png");
                    imageFile.createNewFile();
                    ByteArrayOutputStream outstudentstreamobj = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outstudentstreamobj);
                    byte[] bitmapdata = outstudentstreamobj.toByteArray();

                    FileOutputStream fos = new FileOutputStream(imageFile);
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();
                    return true;
                } catch (Exception | OutOfMemoryError e) {
                    return false;
                }
            }
            // A null bitmap takes the same false path as a failed write.
            return false;
        });
    }

}
