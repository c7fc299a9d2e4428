/*
 * Sets up the shared thumbnail list for filters. The images come from the asset folder named by a
 * string resource, and the caller supplies the selected item's background drawable, by name, and
 * its label colour resource.
 */
package adapters;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;

import java.util.List;

/*
 * the filter thumbnails; the selected one gets the named drawable as background and the given text colour
 */
public class FilterAdapter extends TextureAdapter {

    public FilterAdapter(Context context, List<String> items, String selectedDrawable, int selectedColorRes) {
        super(context);
        setAssetFolder(context.getString(R.string.filterimgpath));
        setItems(items);
        // getIdentifier finds the drawable by its name and gives 0 when there is none, and a
        // background resource of 0 binds as no background.
        selectedBackground = context.getResources().getIdentifier(selectedDrawable, "drawable", context.getPackageName());
        selectedColor = ContextCompat.getColor(context, selectedColorRes);
    }
}
