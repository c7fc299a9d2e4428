/*
 * Shows the images from the saved folder as a two-column grid with a banner ad under it, once
 * storage or media permissions are granted. onCreate builds the views and the AdView, then asks
 * for permissions; only a full grant calls loadSavedImages, which fills imagePaths and sets up the
 * adapter. Tapping an item either returns its path to the caller or opens a preview dialog. The
 * preview writes its bitmap to a cache file on an io thread so the share button can send it, and
 * its delete button removes the file and its grid entry. imagePaths is shared by the adapter, the
 * click listener and deletePhoto.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.collafolder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.Utilities.WrapContentGridLayoutManager;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.momfolder.RecyclerItemClickListener;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.momfolder.momAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Objects;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.permissionx.guolindev.request.ForwardScope;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import tools.AdUnitIds;
import tools.ToolHelper;

/*
 * this activity shows the saved images with a banner ad view
 */
public class MotoFolderActivity extends AppCompatActivity {

	// view
	private RecyclerView recyclerView;
	private RelativeLayout emptyView;
	private RelativeLayout mainLayout;

	// adapter
	private momAdapter imageAdapter;

	// need string
	private String source;
	/**
	 * Grid positions from the adapter and the click listener index straight into this list, so
	 * removals must match the adapter notifications in order.
	 */
	private ArrayList<String> imagePaths = new ArrayList<>();

	// boolean
	private boolean adLoaded = false;

	// banner ad view
	private AdView adView;

	// helper
	private ToolHelper toolHelper;

	// memory leak prevention
	private final CompositeDisposable disposables = new CompositeDisposable();

	/*
	 * enables vector drawables loaded from resources.
	 */
	static {
		// Runs once when the class loads, before any instance inflates a layout.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	private void requestStoragePermissions() {
		// Below API 33 it asks for external storage read/write; from API 33 it asks for
		// READ_MEDIA_IMAGES. CAMERA is in both sets. The grid loads only when every permission is
		// granted; otherwise nothing is loaded.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
			PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.CAMERA).onExplainRequestReason(this::showStorageRationale)
					.onForwardToSettings(this::showLocationRationale).request((allGranted, grantedList, deniedList) -> {
						onStoragePermissionsGranted(allGranted, grantedList, deniedList);
					});
		} else {
			PermissionX.init(this).permissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
					.onExplainRequestReason(this::showMediaRationale)
					.onForwardToSettings(this::showCameraRationale)
					.request((allGranted, grantedList, deniedList) -> {
						onMediaPermissionsGranted(allGranted, grantedList, deniedList);
					});
		}
	}

	/**
	 * PermissionX calls this when the user has denied once, to show the reason before asking
	 * again.
	 */
	private void showStorageRationale(ExplainScope request, java.util.List permissions) {
		request.showRequestReasonDialog(permissions, getString(R.string.collage_need_storage_permission), getString(R.string.ok), getString(R.string.cancel));
	}

	/**
	 * PermissionX calls this for permissions denied permanently; the dialog leads to the app
	 * settings screen.
	 */
	private void showLocationRationale(ForwardScope request, java.util.List permissions) {
		request.showForwardToSettingsDialog(permissions, getString(R.string.go_to_setting_grant_location_permission), getString(R.string.ok), getString(R.string.cancel));
	}

	/**
	 * Only allGranted decides; the two lists are there to match the callback shape.
	 */
	private void onStoragePermissionsGranted(boolean allGranted, java.util.List grantedList, java.util.List deniedList) {
		if (allGranted) {
			loadSavedImages();
		}
	}

	private void showMediaRationale(ExplainScope request, java.util.List permissions) {
		request.showRequestReasonDialog(permissions, getString(R.string.collage_need_storage_permission), getString(R.string.ok), getString(R.string.cancel));
	}

	private void showCameraRationale(ForwardScope request, java.util.List permissions) {
		request.showForwardToSettingsDialog(permissions, getString(R.string.go_to_setting_grant_location_permission), getString(R.string.ok), getString(R.string.cancel));
	}

	private void onMediaPermissionsGranted(boolean allGranted, java.util.List grantedList, java.util.List deniedList) {
		if (allGranted) {
			loadSavedImages();
		}
	}

	/**
	 * OK deletes through deletePhoto with the same position and preview dialog; Cancel also closes
	 * the preview, since dismissDialog dismisses d and the alert closes itself.
	 */
	private void confirmDeletePhoto(int pos, Dialog d, View v) {
		new androidx.appcompat.app.AlertDialog.Builder(this)
				.setMessage(R.string.delete_like)
				.setTitle(R.string.delete)
				.setCancelable(true)
				.setPositiveButton(R.string.ok, (dialog, which) -> deletePhoto(pos, d, dialog, which))
				.setNegativeButton(R.string.cancel, (dialog, which) -> dismissDialog(d, dialog, which))
				.show();
	}

	/**
	 * Sends the share.jpg that saveBitmapToCache writes. getUriForFile throws if no provider with
	 * this authority covers the path, and that lands in the catch, which shows the no-app message.
	 */
	private void sharePhoto(View v) {
		File folder = new File(getCacheDir(), "images");
		File file = new File(folder, "share.jpg");
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("image/jpg");
			intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file));
			startActivity(Intent.createChooser(intent, getString(R.string.share_img)));
		} catch (Exception e) {
			e.printStackTrace();
			toolHelper.showMessage(getString(R.string.no_app_found));
		}
	}

	/**
	 * The file is deleted before its list entry is removed; a file that stays keeps its entry and
	 * the preview stays open.
	 */
	private void deletePhoto(int pos, Dialog d, DialogInterface dialog, int which) {
		try {
			// A stale position throws IndexOutOfBoundsException, which the outer catch swallows,
			// leaving the preview open.
			File fileDelete = new File(imagePaths.get(pos));
			if (!fileDelete.delete()) {
				toolHelper.showMessage(getString(R.string.something_went_wrong));
				return;
			}
			try {
				if (imagePaths != null) {
					if (imagePaths.size() > 0) {
						// Remove and notify in this order so the adapter sees the shorter list.
						// The range change rebinds the items after pos so their positions refresh;
						// with 5 items, deleting pos 1 shifts old items 2 to 4 into 1 to 3.
						imagePaths.remove(pos);
						imageAdapter.notifyItemRemoved(pos);
						imageAdapter.notifyItemRangeChanged(pos, imageAdapter.getItemCount());
						// Deleting the last image gives the same empty state as loadSavedImages
						// finding no files.
						if (imagePaths.size() <= 0) {
							setAdVisible(false);
							toolHelper.showEmptyLayout(MotoFolderActivity.this, mainLayout, "folder");
							recyclerView.setVisibility(View.GONE);
							emptyView.setVisibility(View.VISIBLE);
						}
					}
				}
			} catch (Exception ignore) {
			}
			// Reached only when the file was deleted.
			d.dismiss();
		} catch (Exception ignore) {
		}
	}

	private static void dismissDialog(Dialog d, DialogInterface dialog, int which) {
		d.dismiss();
	}

	// shows and loads the banner ad view, or hides it
	private void setAdVisible(boolean visible) {
		try {
			// The size is set only while unset, because an AdView accepts its ad size only once
			// and throws IllegalStateException on a second set.
			if (visible) {
				// Start loading the ad in the background.
				AdRequest adRequest = new AdRequest.Builder().build();
				AdSize adSize = computeAdSize(this);
				if (adView.getAdSize() == null) {
					adView.setAdSize(adSize);
				}
				adView.loadAd(adRequest);
				adView.setVisibility(View.VISIBLE);
				// adLoaded, once true, keeps later loadSavedImages calls from requesting another
				// ad.
				adView.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						adLoaded = true;
						super.onAdLoaded();
					}
				});
			} else {
				adView.setVisibility(View.GONE);
			}
		} catch (NullPointerException e) {
		}
	}

	/**
	 * Width in dp is pixels divided by density, truncated: 1080 px at density 2.75 gives 392. A
	 * failure falls back to 350 dp.
	 */
	private AdSize computeAdSize(Context c) {
		int adWidth;
		try {
			// screen width in dp
			float widthPixels = c.getResources().getDisplayMetrics().widthPixels;
			float density = c.getResources().getDisplayMetrics().density;
			adWidth = (int) (widthPixels / density);
		} catch (Exception e) {
			e.printStackTrace();
			adWidth = 350;
		}
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(c, adWidth);
	}

	/**
	 * A null bitmap after decode, through OutOfMemoryError or NullPointerException, leaves the
	 * image empty and skips the cache save.
	 */
	private void showImagePreview(int position) {
		final Dialog d = new Dialog(this);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Objects.requireNonNull(d.getWindow())
				.setBackgroundDrawableResource(android.R.color.transparent);
		d.setContentView(R.layout.collomaimagezoom);
		Bitmap bitmap = null;
		ImageView iv = d.findViewById(R.id.imageView1);

		try {
			bitmap = BitmapFactory.decodeFile(imagePaths.get(position));
			iv.setImageBitmap(bitmap);
		} catch (OutOfMemoryError | NullPointerException ex) {
		}
		// A new Dialog is never showing, so show is always called here.
		if (!d.isShowing()) {
			d.show();
		}
		ImageView shareButton = d.findViewById(R.id.img_share);
		ImageView deleteButton = d.findViewById(R.id.img_delete);
		shareButton.setOnClickListener(v -> sharePhoto(v));
		deleteButton.setOnClickListener(v -> confirmDeletePhoto(position, d, v));
		// Saves the decoded bitmap to the cache so the share button has a file to send.
		subscribeSaveBitmap(bitmap);
	}

	/**
	 * Adding the observer to disposables lets onDestroy dispose a save still running.
	 */
	private void subscribeSaveBitmap(Bitmap bitmap) {
		if (bitmap == null) return;
		DisposableObserver<Boolean> observer = createSaveObserver();
		saveBitmapAsync(bitmap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer);
		disposables.add(observer);
	}

	/**
	 * The map runs on the io thread chosen in subscribeSaveBitmap and passes the TRUE through
	 * unchanged.
	 */
	private Observable<Boolean> saveBitmapAsync(Bitmap bitmap) {
		return Observable.just(Boolean.TRUE)
				.map(completed -> saveBitmapToCache(bitmap, completed));
	}

	/**
	 * Each preview overwrites the same share.jpg at JPEG quality 100. Exceptions are caught and
	 * printed, so onError only sees throwables that are not Exceptions.
	 */
	private Boolean saveBitmapToCache(Bitmap bitmap, Boolean completed) throws Throwable {
		try {
			File folder = new File(getCacheDir(), "images");
			folder.mkdirs();
			FileOutputStream stream = new FileOutputStream(folder + "/share.jpg");
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			stream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return completed;
	}

	/**
	 * Only errors are reported; a finished save needs no action.
	 */
	private DisposableObserver<Boolean> createSaveObserver() {
		return new DisposableObserver<Boolean>() {
			@Override
			public void onNext(Boolean done) {
			}

			@Override
			public void onError(Throwable e) {
				toolHelper.showMessage(getString(R.string.something_went_wrong));
			}

			@Override
			public void onComplete() {
			}
		};
	}

	/*
	 * this method is to show saved collage
	 */
	@SuppressLint("NotifyDataSetChanged")
	public void loadSavedImages() {
		try {
			// The ad is shown based on the unfiltered list, before filterImagePaths runs.
			imagePaths = toolHelper.getImagePaths(toolHelper.getSavedFolder());
			if (!ToolHelper.isNullOrEmpty(imagePaths)) {
				if (!adLoaded) {
					setAdVisible(true);
				}
				imagePaths = toolHelper.filterImagePaths(imagePaths);
				if (!ToolHelper.isNullOrEmpty(imagePaths)) {
					// The adapter and touch listener are made only on the first non-empty load;
					// later loads just refresh, so touch listeners do not stack up.
					if (imageAdapter == null) {
						imageAdapter = new momAdapter(this, imagePaths);
						recyclerView.setVisibility(View.VISIBLE);
						recyclerView.setAdapter(imageAdapter);
						recyclerView.setLayoutManager(new WrapContentGridLayoutManager(this, 2));
						recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(MotoFolderActivity.this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
							@Override
							public void onItemClick(View view, int position) {
								try {
									// source comes from the "from" extra; "Post", in any case,
									// returns the tapped path as "filePath" with RESULT_OK instead
									// of previewing.
									if (source != null && !source.equalsIgnoreCase("") && source.equalsIgnoreCase("Post")) {
										Intent intent = new Intent();
										intent.putExtra("filePath", imagePaths.get(position));
										setResult(RESULT_OK, intent);
										MotoFolderActivity.this.finish();
									} else {
										showImagePreview(position);
									}
								} catch (IndexOutOfBoundsException ex) {
									ex.printStackTrace();
								}
							}

							@Override
							public void onLongItemClick(View view, int position) {
							}
						}));
					} else {
						imageAdapter.notifyDataSetChanged();
					}
				}
			} else {
				// No files, or a null list, hides the ad and swaps the grid for the empty layout.
				setAdVisible(false);
				toolHelper.showEmptyLayout(MotoFolderActivity.this, mainLayout, "folder");
				recyclerView.setVisibility(View.GONE);
				emptyView.setVisibility(View.VISIBLE);
			}
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Marks the result as cancelled for a caller waiting on a chosen path.
		setResult(RESULT_CANCELED, new Intent());
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collomaactivity);

		// initializing view
		recyclerView = findViewById(R.id.rv_saved_images);
		emptyView = findViewById(R.id.ll_nofav);
		mainLayout = findViewById(R.id.relativeMain);
		LinearLayout adContainerView = findViewById(R.id.banner_container);
		adView = new AdView(this);
		// The unit id comes from AdUnitIds for the key 1995.
		adView.setAdUnitId(AdUnitIds.instance.getAdUnitId(this, 1995));
		adContainerView.addView(adView);
		toolHelper = new ToolHelper(this);

		// getting intent data from previous screen
		source = getIntent().getStringExtra("from");
		// Loading waits on the permission result.
		requestStoragePermissions();
	}

	@Override
	protected void onDestroy() {
		// The AdView and pending saves are released before super.onDestroy, and toolHelper after;
		// any exception is printed.
		try {
			if (adView != null) {
				adView.destroy();
			}
			disposables.clear();
			super.onDestroy();
			toolHelper.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		// Pauses the banner before the activity pauses.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resumes the banner after the activity resumes.
		if (adView != null) {
			adView.resume();
		}
	}
}
