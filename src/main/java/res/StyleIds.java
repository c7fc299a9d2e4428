package res;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;

/**
 * The custom views' styleable attribute arrays, made by aapt from res/values/attrs.xml.
 */
public class StyleIds {
	/** Index 0 the side length, index 1 the match type. */
	public static final int[] SQUARE_FRAME_LAYOUT = R.styleable.SquareFrameLayout;

	/** Index 0 the font asset path. */
	public static final int[] TYPEFACE_TEXT_VIEW = R.styleable.TypefaceTextView;
}
