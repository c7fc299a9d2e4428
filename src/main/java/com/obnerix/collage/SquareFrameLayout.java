/*
 * A FrameLayout that always measures itself square. The matchType attribute picks the side: 0
 * takes it from the width, 1 from the height, and 2 uses the fixed length in pixels. Any other
 * value behaves like 0.
 */
package com.obnerix.collage;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;

public class SquareFrameLayout extends FrameLayout {

	private int matchType = 0;

	private int length;
    
	public SquareFrameLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public SquareFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		Resources resources = getResources();
		// obtainAttributes reads only the raw XML attributes, with no theme or style, and the
		// finally block always recycles the array.
		TypedArray a = resources.obtainAttributes(attrs, R.styleable.SquareFrameLayout);
		
    	try
    	{
    		// The side is in pixels; both default to 0.
    		matchType = a.getInt(R.styleable.SquareFrameLayout_matchType, 0);
    		length = a.getDimensionPixelSize(R.styleable.SquareFrameLayout_length, 0);
    	}
    	finally
    	{
    		a.recycle();
    	}
	}

	public int getLength() {
		return length;
	}
	
	public int getMatchType() {
		return matchType;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
		
		switch (matchType) {
		case 0: // square from width
			// Both axes get the width spec, so children are measured inside a square, and the
			// result is then forced to width by width; for example, 720 gives 720x720.
			super.onMeasure(widthMeasureSpec, widthMeasureSpec);
			setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());			
			break;
		case 1: // square from height
			super.onMeasure(heightMeasureSpec, heightMeasureSpec);
			setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
			break;
		case 2: // fixed side length
			// An EXACTLY spec of length; a length of 0 gives a 0x0 view.
			final int sizeSpec = MeasureSpec.makeMeasureSpec(length, MeasureSpec.EXACTLY);
			super.onMeasure(sizeSpec, sizeSpec);
			break;
		default:
			super.onMeasure(widthMeasureSpec, widthMeasureSpec);
			setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());		
			break;
		}
        	} catch (Exception e) {
    			e.printStackTrace();
    		}
	}

	public void setLength(int length) {
		this.length = length;
		
		// Only mode 2 reads length, so the other modes skip the relayout.
		if (matchType == 2)
			requestLayout();
	}

	public void setLengthDimenRes(int lengthDimenRes) {
		// getDimensionPixelOffset truncates (10.7px becomes 10), while the constructor's
		// getDimensionPixelSize rounds.
		this.length = getResources().getDimensionPixelOffset(lengthDimenRes);
		
		if (matchType == 2)
			requestLayout();
	}
}
