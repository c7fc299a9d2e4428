/*
 * A view that keeps a list of collage items and paints them, in list order, over a backing bitmap
 * the size of the view. Every touch goes first to a GestureDetector for taps and then to a
 * GestureController that is built with this view as its callback. Through that callback the view
 * finds the item under a point, reports an item's current transform, applies changes while
 * dragging, and moves an item to the top when the drag ends. The list order is shared by drawing
 * and hit testing, so the last item is both painted last and found first.
 */
package com.obnerix.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.obnerix.collage.GestureController.ItemTransform;
import com.obnerix.collage.GestureController.TouchPoint;

import java.util.ArrayList;

import cache.BitmapCache;

public class PhotoSortrView extends View  implements GestureController.DragCallback<CollageItem>{
	Rect visibleRect = new Rect();
	GestureDetector detector;
	private int color = 0;
	TapListener tapListener;
	public interface TapListener{
		void onTap();
	}
	private final boolean interactive;
	private final int mode;
	private Bitmap bitmap;
	private Canvas c;
	BitmapCache drawableCache;

	private Paint bitmapPaint, fillPaint, p;
	/**
	 * Paint order: index 0 is drawn first and the last element ends up on top.
	 */
	private final ArrayList<CollageItem> items
	= new ArrayList<CollageItem>();
	
	private final GestureController<CollageItem> touchHandler
	= new GestureController<CollageItem>(this);
	
	/**
	 * Records the last point passed to onDrag or onDragEnd.
	 */
	private final TouchPoint touchPoint = new TouchPoint();

	/**
	 * Passes defStyle 0 to the other constructor, which sets up gestures, fillPaint and the cache,
	 * and then creates the stroke and bitmap paints.
	 */
	public PhotoSortrView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		initPaints();

	}

	public PhotoSortrView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	      	
		initGestures(context);
		interactive = true;
		mode = 1;

	}

	private void initGestures(Context context)
	{
		// A double tap calls performClick, a long press calls performLongClick, and a confirmed
		// single tap calls tapListener if one is set.
		detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(final  MotionEvent e) {	


				performClick();
				return true;
			}
			@Override
			public void onLongPress(final MotionEvent e) {


				performLongClick();

				super.onLongPress(e);
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				
				if (tapListener != null) 
					tapListener.onTap();
				
				return super.onSingleTapConfirmed(e);
			}
		}
				);

		fillPaint = new Paint();
		fillPaint.setColor(Color.BLACK);
		fillPaint.setStyle(Paint.Style.FILL);

		setBackgroundColor(0);
		getLocalVisibleRect(visibleRect);

		drawableCache = new BitmapCache(context);

	}
	
	private void initPaints() {

		p = new Paint();
		// Colour 0 is fully transparent ARGB, so the stroke paint draws nothing until setColor is
		// called.
		p.setColor(color);

		p.setAntiAlias(true);
		p.setStrokeWidth(10);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStrokeCap(Paint.Cap.ROUND);

		bitmapPaint = new Paint(Paint.DITHER_FLAG);
	}
	
	@Override
	public CollageItem findItemAt(TouchPoint point) {		
		final float x = point.getX();
		final float y = point.getY();
		
		// topmost item first
		for (int i = items.size() - 1; i >= 0; i--) {
			final CollageItem it = (BitmapItem) items.get(i);
			if (it.containsPoint(x, y)) 		
				return it;		
		}		return null;
	}

	@Override
	public void configureItem(CollageItem item,
			ItemTransform transform) {
		// The single scale is the mean of the two axis scales; for example, scaleX 1.0 and scaleY
		// 2.0 give 1.5. Both axis scales and the angle are also passed.
		transform.set(item.getCenterX(), item.getCenterY(), true, (item.getScaleX() + item.getScaleY()) / 2.0f, false, item.getScaleX(), item.getScaleY(), true, item.getAngle());
	}
	public void addBitmap(Context context, Bitmap bitmap) {
		items.add(new BitmapItem(new BitmapDrawable(context.getResources(),bitmap)));	
		// Integer division happens before the float conversion, so a width of 1081 gives a cx of
		// 540.0.
		float cx = getWidth()/2;
		float cy = getHeight()/2;
		// The new item is the last one, so it is drawn on top, centred in the view.
		items.get(items.size()-1).load(context, cx, cy);		
		invalidate();		
	}

	public void setOnTapListener(TapListener listener)
	{
		this.tapListener=listener;
	}
	
	@Override
	public boolean canDrag(TouchPoint point, CollageItem item) {
		return false;
	}
	public void clearItems(){ 
		try {
		// Removing the list from itself empties it.
		items.removeAll(items);
		invalidate();
		}catch (Exception e) {
		}
    }
	@Override
	public void onDragEnd(CollageItem item, TouchPoint point) {		
		touchPoint.set(point);		
		if (item != null) {
			// Resets the stroke paint to transparent.
			p.setColor(0);		
			// reorder to top
			items.remove(item);
			// Moving the item to the end puts it on top for both drawing and findItemAt. A null
			// item only records the point and redraws.
			items.add(item);
			
		}	invalidate();
	}
	@Override
	public boolean onDrag(CollageItem item, ItemTransform changes,
			TouchPoint point) {
		touchPoint.set(point);
		boolean updated = item.applyTransform(changes);
		// The view redraws only when applyTransform reports a change.
		if (updated) 
			invalidate();	
		return updated;
	}
	public void setColor(String color){
		invalidate();
		// Color.parseColor takes forms such as "#RRGGBB". A string it cannot parse throws
		// IllegalArgumentException after invalidate has already run, and the colour stays as it
		// was.
		this.color = Color.parseColor(color);
		p.setColor(this.color);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {	 
		
		super.onDraw(canvas);
		canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);	
		
		for (int i = 0, n = items.size(); i < n; i++) {
			items.get(i).draw(canvas);
		}
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {  
		// Zero or negative sizes are ignored, so the previous bitmap stays.
		if (w <= 0 || h <= 0) return;
		try {
			super.onSizeChanged(w, h, oldw, oldh);		
			if (touchHandler != null) 
				touchHandler.setViewSize(w, h);		
			// ARGB_8888 uses 4 bytes per pixel, so 1080x1080 takes about 4.7 MB. If this
			// allocation fails, the error is caught and bitmap keeps its old value.
			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			c = new Canvas(bitmap);
		} catch (Exception | OutOfMemoryError e){
			e.printStackTrace();
		}
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		requestLayout();
		// The tap detector sees every event, but only the drag controller's result decides whether
		// the event is consumed.
		detector.onTouchEvent(event);
		return touchHandler.onTouchEvent(event);
	}
}
