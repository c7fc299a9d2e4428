/*
 * Binds each asset file name to a row with a thumbnail, which Glide loads from the app's assets,
 * and a label without the extension, and reports taps by adapter position. The owner sets the
 * folder, the items and then the selected index, and each setter redraws the whole list. Only the
 * row at selectedPosition gets selectedBackground and selectedColor; every other row gets no
 * background and white text. A subclass may replace those two values after this constructor has
 * set the defaults.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callavex.photocollage.grid.maker.editor.instacollage.R;

import java.util.ArrayList;
import java.util.List;

/*
 * list of thumbnails from an asset folder, with the selected one marked; index 0 means none
 */
public class TextureAdapter extends RecyclerView.Adapter<TextureAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    protected final Context context;
    private String assetFolder;
    private List<String> items = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * -1 matches no row, so nothing is marked until setSelectedPosition is called.
     */
    public int selectedPosition = -1;
    protected int selectedBackground = R.drawable.filter_indigo_s;
    protected int selectedColor;

    public TextureAdapter(Context context) {
        this.context = context;
        selectedColor = ContextCompat.getColor(context, R.color.textLightIndigo);
    }

    public void setAssetFolder(String assetFolder) {
        this.assetFolder = assetFolder;
    }

    public void setItems(List<String> items) {
        // The caller's list is kept as it is, so later changes to it show only after another
        // notify.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_asset_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = items.get(position);
        // assetFolder must be set before the first bind, because it forms part of every thumbnail
        // path.
        Glide.with(context).load("file:///android_asset/" + assetFolder + "/" + name).into(holder.thumb);
        // The label drops everything from the last dot, so "Warm.png" shows "Warm". Every name
        // needs a dot, because lastIndexOf gives -1 without one and substring then throws.
        holder.name.setText(name.substring(0, name.lastIndexOf('.')));
        boolean selected = position == selectedPosition;
        // Both branches set a value, so a recycled row that was selected before does not keep its
        // marking.
        holder.itemView.setBackgroundResource(selected ? selectedBackground : 0);
        holder.name.setTextColor(selected ? selectedColor : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time and not captured at bind time, so it stays
                // right after the items shift.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.iv_thumb);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
