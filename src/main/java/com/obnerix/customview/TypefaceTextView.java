/*
 * A TextView that can set its typeface from a font asset path given in XML. Typefaces are cached
 * in a static map keyed by path, so every view naming the same asset reuses one object once it has
 * been loaded.
 */
package com.obnerix.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;

import java.util.HashMap;
import java.util.Map;

public class TypefaceTextView extends AppCompatTextView {
	/**
	 * The map is shared by all instances and created the first time a view is constructed.
	 */
	private static Map<String, Typeface> typefaceCache;

	public TypefaceTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (typefaceCache == null) {
			typefaceCache = new HashMap<String, Typeface>();
		}

		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
		if (a != null) {
			// The font asset path; when absent the default typeface stays.
			final String fontAsset = a.getString(R.styleable.TypefaceTextView_fontAsset);
			if (fontAsset != null) {
				Typeface typeface = null;

				if (typefaceCache.containsKey(fontAsset)) {
					typeface = typefaceCache.get(fontAsset);
				} else {
					// createFromAsset throws a RuntimeException when the asset does not exist, so
					// a wrong path fails while the view is being inflated.
					typeface = Typeface.createFromAsset(context.getAssets(), fontAsset);
					typefaceCache.put(fontAsset, typeface);
				}

				setTypeface(typeface);
			}
			a.recycle();
		}
	}
}
