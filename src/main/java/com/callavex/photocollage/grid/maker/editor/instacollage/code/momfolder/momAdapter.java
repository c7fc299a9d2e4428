/*
 * Shows a grid of image file paths, loading each file into the cell's ImageView with Glide. An
 * empty or null path shows the no_image drawable instead. The adapter keeps the caller's list by
 * reference rather than a copy of it. Whoever owns that list must call the notify methods after
 * changing it, because getItemCount and onBindViewHolder read the list directly each time.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.momfolder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.callavex.photocollage.grid.maker.editor.instacollage.R;

import java.io.File;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public class momAdapter extends RecyclerView.Adapter<momAdapter.ViewHolder> {
    private Activity activity;
    /**
     * The activity passes in this list and later removes entries from it, so its size and
     * positions stay in step with what the activity shows.
     */
    private ArrayList<String> motoimageList;

    public momAdapter(Activity activity, ArrayList<String> imageList) {
        this.activity = activity;
        this.motoimageList = imageList;
    }

    @NonNull
    @Override
    public momAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.momitem_folder, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final momAdapter.ViewHolder holder, int position) {
        try {
            // Position indexes straight into the shared list, so a removal must be followed by
            // notify calls before the next bind.
            String path = motoimageList.get(position);
            if (path == null || path.isEmpty()) {
                Glide.with(activity).load(R.drawable.no_image).into(holder.iv_image);
            } else {
                File f = new File(path);
                // The key holds the current time, so Glide's cache key is new on every bind and
                // the file is read again from disk rather than served from cache.
                Glide.with(activity).load(f)
                        .apply(new RequestOptions().signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))))
                        .into(holder.iv_image);
            }
        } catch (ConcurrentModificationException ignored) {
        }

    }

    @Override
    public int getItemCount() {
        return motoimageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;

        ViewHolder(@NonNull View view) {
            super(view);
            // The view is looked up once per holder, and later binds reuse it.
            iv_image = view.findViewById(R.id.iv_image);
        }
    }
}
