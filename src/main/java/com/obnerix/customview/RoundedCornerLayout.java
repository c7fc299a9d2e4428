/*
 * A RelativeLayout whose corners are cut to transparent when it draws. Each draw renders the
 * normal content into an offscreen bitmap. It then erases the corners with a mask and copies the
 * result to the real canvas. Both bitmaps are allocated again on every draw.
 */
package com.obnerix.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundedCornerLayout extends RelativeLayout {
	private Paint maskPaint;
	private Paint bitmapPaint;
	private float cornerRadius = 0;
	private Bitmap mask;

	public RoundedCornerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	private Bitmap createMask(int width, int height) {
		Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mask);
		Paint tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		tempPaint.setColor(Color.WHITE);
		// The default Paint is opaque black, so the whole mask starts opaque. Only its alpha
		// matters.
		canvas.drawRect(0, 0, width, height, new Paint());
		// cut the rounded area out so only the corners stay in the mask
		tempPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		final RectF roundRect = new RectF(0, 0, width, height);
		canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, tempPaint);
		return mask;
	}

	private void init(Context context, AttributeSet attrs, int defStyleAttr) {

		bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
		
		// DST_OUT keeps the content only where the mask is transparent, which is inside the
		// rounded rectangle.
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

		// A ViewGroup flagged as not drawing may have its draw skipped, so clearing the flag makes
		// sure the override runs.
		setWillNotDraw(false);
	}

	@Override
	public void draw(Canvas canvas) {
		
	    try
        {
	// A zero width or height makes createBitmap throw; the exception is caught and nothing is
	// drawn for that frame.
	Bitmap b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		super.draw(c);
		mask = createMask(getWidth(), getHeight());		
		c.drawBitmap(mask, 0, 0, maskPaint);
		canvas.drawBitmap(b, 0, 0, bitmapPaint);
	        }catch(Exception | OutOfMemoryError e){
		    e.printStackTrace();
	    }
		
	}

	public void setCornerRadius(float radius) {
		// The radius is in pixels. The mask is rebuilt on every draw, so invalidating is enough to
		// apply it.
		cornerRadius = radius;
		invalidate();
	}
}
