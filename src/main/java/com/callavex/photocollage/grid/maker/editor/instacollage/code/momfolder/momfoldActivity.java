/*
 * Lists the files in an app-named folder on external storage and shows them in a two-column grid
 * through momAdapter. onCreate starts a Dexter request for storage and camera permissions, and
 * only a full grant reaches setAdapter, which fills imageList. Otherwise a dialog offers to ask
 * again or to open the app's settings page, and onActivityResult asks again on return. Tapping a
 * cell opens a zoom dialog that decodes that file. In the background it writes a JPEG copy to the
 * cache for the share button and offers a delete that removes both the file and its list entry.
 * imageList is the same list the adapter reads.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.momfolder;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.Utilities.WrapContentGridLayoutManager;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing.Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class momfoldActivity extends Activity {

    RecyclerView rv_saved_images;
    RelativeLayout ll_nofav;
    RelativeLayout relativeMain;

    /**
     * Stays null when external storage isn't mounted. setAdapter then skips the listing and shows
     * the empty layout.
     */
    File salfile;

    /**
     * Filled only by setAdapter and shared by reference with sallaloadapter. Grid positions, zoom
     * positions and delete positions all index into this list.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    momAdapter sallaloadapter;

    /**
     * Holds the background cache writes so that onDestroy can dispose any that are still running.
     */
    private final CompositeDisposable _disposables = new CompositeDisposable();
    Util util;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.momlalofctivity);

        rv_saved_images = findViewById(R.id.rv_saved_images);
        ll_nofav = findViewById(R.id.ll_nofav);
        relativeMain = findViewById(R.id.relativeMain);

        util = new Util(momfoldActivity.this);
        util.logFirebaseEvent("Folder Activity");

        getPermission();
    }

    /**
     * Called from onCreate, from the retry button in promptDialog, and after returning from
     * settings, so the request can run more than once in one activity's life.
     */
    private void getPermission() {
        
        Dexter.withContext(momfoldActivity.this)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            // The list loads only when all three permissions are granted. A
                            // partial grant leads to one of the two prompts below.
                            setAdapter();
                        }else if (!report.isAnyPermissionPermanentlyDenied()) {
                            promptDialog(false);
                        }
                        // check for permanent denial of any permission; only this prompt shows then
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            promptDialog(true);
                        }
                    }

                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }
    /**
     * With isNotRationale true, the positive button opens the app's settings page, because the
     * system won't ask again for a permanently denied permission. With false, it simply repeats
     * the request.
     */
    private void promptDialog(final boolean isNotRationale){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.need_storage_permission));
        builder.setMessage(getString(R.string.suit_need_storage_permission));
        builder.setPositiveButton(getString(R.string.grant), (dialog, which) -> {
            dialog.dismiss();
            if (isNotRationale){

                Intent intent=new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri=Uri.fromParts("package",getPackageName(),null);
                intent.setData(uri);
                // The result comes back with this code to onActivityResult, which asks for
                // permissions again.
                startActivityForResult(intent,REQUEST_PERMISSION_SETTING);
                util.toast(getString(R.string.go_to_setting_grant_location_permission));
                dialog.dismiss();
            }else {
                getPermission();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }
    public static int REQUEST_PERMISSION_SETTING=101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings page: ask again, so permissions granted there load the list.
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            getPermission();
        }
    }

    /**
     * postion is the tapped grid position, used as an index into imageList by the decode step and
     * the delete step.
     */
    private void motozomimg(final int postion) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.momlaloimagezoom);


        Bitmap bitmap = null;
        ImageView imageView = dialog.findViewById(R.id.imageView1);
        try {
            // decodeFile returns null for a file it can't decode. The view is then left empty and
            // the later cache write is skipped.
            bitmap = BitmapFactory.decodeFile(imageList.get(postion));
            imageView.setImageBitmap(bitmap);
        } catch (OutOfMemoryError | NullPointerException ignored) {
        }
        if (!dialog.isShowing())
            dialog.show();


        ImageView btn_share = dialog.findViewById(R.id.img_share);
        btn_share.setOnClickListener(v -> {
            // Points at cache/images/share.jpg, the same path that _getObservable writes from the
            // decoded bitmap started at the end of this method.
            File imagePath = new File(getCacheDir(), "images");

            File newFile = new File(imagePath, "share.jpg");
            Uri contentUri;
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpg");
                // The authority is the package name plus ".provider". If no provider matches it or
                // the path, getUriForFile throws, and the catch shows the no-app toast.
                contentUri=FileProvider.getUriForFile(
                        momfoldActivity.this, getApplicationContext().getPackageName() + ".provider", newFile);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                startActivity(Intent.createChooser(shareIntent,
                        getString(R.string.share_img)));
            } catch (Exception e) {
                util.toast(getString(R.string.no_app_found));
            }
        });


        ImageView img_delete = dialog.findViewById(R.id.img_delete);
        img_delete.setOnClickListener(v -> new AlertDialog.Builder(momfoldActivity.this)
                .setMessage(R.string.delete_like)
                .setTitle(R.string.delete)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, (arg0, arg1) -> {
                    try {
                        // The file is deleted before the list entry is removed; a file that
                        // stays keeps its entry. notifyItemRangeChanged rebinds the items after
                        // it, so their positions match the list again.
                        File dtfile = new File(imageList.get(postion));
                        if (!dtfile.delete()) {
                            util.toast(getString(R.string.something_went_wrong));
                            return;
                        }
                        try {
                            if (imageList != null) {
                                if (imageList.size() > 0) {

                                    // The entry is removed first, and then the adapter is told
                                    // about the removal, because the adapter reads this same list.
                                    imageList.remove(postion);
                                    sallaloadapter.notifyItemRemoved(postion);
                                    sallaloadapter.notifyItemRangeChanged(postion, sallaloadapter.getItemCount());
                                    // When the last image is gone, the screen switches to the same
                                    // empty state that setAdapter shows for an empty folder.
                                    if (imageList.size() <= 0) {
                                        findViewById(R.id.banner_container).setVisibility(View.GONE);
                                        util.refreshUnifiedAd(momfoldActivity.this,relativeMain, "folder");
                                        rv_saved_images.setVisibility(View.GONE);
                                        ll_nofav.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        } catch (Exception ignored) {
                        }
                        // The zoom dialog closes only after a successful delete. A failed file
                        // delete returns early and leaves it open.
                        dialog.dismiss();
                    } catch (Exception ignored) {
                    }

                })
                .setNegativeButton(R.string.cancel, (dialog1, which) -> dialog.dismiss())
                .show());

        // The write runs on an IO thread after the dialog is already showing, so a quick tap on
        // share can arrive before the file is written.
        saveImageToBitmapRX(bitmap);

    }


    /**
     * Each call builds a new AdView and adds it to banner_container. setAdapter calls this once
     * per run, on both the full and the empty path.
     */
    private void loadBanner() {
        try {
            final LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.setVisibility(View.VISIBLE);
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            adContainer.addView(adView);
            AdSize adSize = Util.getAdSize(momfoldActivity.this);
            adView.setAdSize(adSize);
            adView.loadAd(Util.getAdRequest());
            adView.setVisibility(View.VISIBLE);
        } catch (NullPointerException ignored){
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A single emission whose map step writes the bitmap as a JPEG at quality 100 on the
     * subscribing thread. Exceptions inside the try are printed and swallowed, so true is still
     * emitted.
     */
    private Observable<Boolean> _getObservable(final Bitmap bitmap) {
        return Observable.just(true)
                .map(input -> {
                    try {
                        File myDir = new File(getCacheDir(), "images");
                        myDir.mkdirs();
                        String fname = "/" + "share" + ".jpg";
                        File file = new File(myDir + fname);
                        FileOutputStream out = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return input;
                });
    }

    /**
     * onNext and onComplete do nothing. Only an error that reaches onError, outside the try in
     * _getObservable, shows a toast.
     */
    private DisposableObserver<Boolean> _getDisposableObserver() {
        return new DisposableObserver<Boolean>() {

            @Override
            public void onNext(Boolean value) {
            }
            @Override
            public void onError(@NonNull Throwable e) {
                util.toast(getString(R.string.something_went_wrong));
            }
            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * A null bitmap, from a failed decode, starts no write at all.
     */
    private void saveImageToBitmapRX(final Bitmap bitmap) {
        if (bitmap != null) {
            DisposableObserver<Boolean> disposableObserver = _getDisposableObserver();
            _getObservable(bitmap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserver);
            // Adding the observer to the composite lets clear() in onDestroy dispose it if the
            // write is still running.
            _disposables.add(disposableObserver);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Clearing first disposes pending writes before the activity is torn down.
            _disposables.clear();
            super.onDestroy();
            util.hideLoading();
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the folder path from the app_name string under /sdcard/ and creates it if missing,
     * then adds the absolute path of every entry to imageList. Nothing here clears the list first.
     */
    public void setAdapter() {
        try {
            if (!Environment.getExternalStorageState()
                    .equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(this, R.string.error_sdcard, Toast.LENGTH_LONG).show();
            } else {
                salfile = new File("/sdcard/" + (getString(R.string.app_name)));
                salfile.mkdirs();
            }

            String[] key = {};
            // The listing is skipped if storage wasn't mounted or mkdirs didn't leave a directory.
            // imageList then stays empty, and the else branch shows the empty layout.
            if (salfile != null && salfile.isDirectory()) {
                File[] listFile = salfile.listFiles();
                // A folder that can't be read lists as empty.
                if (listFile == null) {
                    listFile = new File[0];
                }
                key = new String[listFile.length];
                for (int i = 0; i < listFile.length; i++) {
                    String absolutePth = listFile[i].getAbsolutePath();
                    imageList.add(absolutePth);
                    key[i] = listFile[i].getName();
                }
            }

            // If the list isn't empty, the first call creates the adapter and the grid. Later
            // calls only notify the adapter that already exists.
            if (!Util.isListNullOrEmpty(imageList)) {
                loadBanner();
                if (Util.isListNullOrEmpty(imageList)) {
                    return;
                }
                if (sallaloadapter == null) {
                    sallaloadapter = new momAdapter(momfoldActivity.this, imageList);
                    rv_saved_images.setVisibility(View.VISIBLE);
                    rv_saved_images.setAdapter(sallaloadapter);
                    // The grid has two columns, so for example position 3 is the second cell of
                    // the second row.
                    rv_saved_images.setLayoutManager(new WrapContentGridLayoutManager(this, 2));
                    rv_saved_images.addOnItemTouchListener(new RecyclerItemClickListener(momfoldActivity.this, rv_saved_images, new RecyclerItemClickListener.OnItemClickListener() {

                        @Override

                        public void onItemClick(View view, int position) {
                            try {
                               // A position that is stale after a delete may be past the end of
                               // imageList, and the exception from that is swallowed here.
                               motozomimg(position);
                            } catch (IndexOutOfBoundsException ignored) {
                            }
                        }

                        @Override
                        public void onLongItemClick(View view, int position) {
                        }
                    }));
                } else {
                    sallaloadapter.notifyDataSetChanged();
                }
            } else {
                // An empty folder still gets the banner, plus the unified ad placed in
                // relativeMain, in place of the grid.
                loadBanner();
                util.refreshUnifiedAd(momfoldActivity.this,relativeMain, "folder");
                rv_saved_images.setVisibility(View.GONE);
                ll_nofav.setVisibility(View.VISIBLE);
            }


        } catch (IndexOutOfBoundsException ignored) {
        }
    }
}
