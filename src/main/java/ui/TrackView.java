/*
 * Lets the user draw freehand red lines with a finger. Touch events extend one shared Path with
 * quadratic curves, onDraw strokes that path, and reset clears every stroke drawn so far.
 */
package ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TrackView extends View {

	private Path mPath = new Path();
	
	public TrackView(Context context) {
		super(context);
		
	
	}
	
	public TrackView(Context context,AttributeSet attrs) {
		super(context, attrs);
		
		
		
	}

	float startX;
	float startY;
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			
			// Each new touch starts a separate subpath at the finger, so earlier strokes stay in
			// mPath.
			mPath.moveTo(event.getX(), event.getY());
			
			startX = event.getX();
			startY = event.getY();
			
			// consume the down event so that the following moves are delivered
			return true;
		case MotionEvent.ACTION_UP:
			
			
			break;
		case MotionEvent.ACTION_MOVE:
			// The last touch point becomes the control point and the midpoint becomes the curve's
			// end, which smooths corners. For example, from (0,0) to (10,20) the curve ends at
			// (5,10).
			float quadX = (startX + event.getX()) / 2;
			float quadY = (startY + event.getY()) / 2;
			mPath.quadTo(startX, startY, quadX, quadY);
			
			startX = event.getX();
			startY = event.getY();
			
			invalidate();
			break;
		default:
			break;
		}
		
		// UP and MOVE events fall through to View's default handling.
		return super.onTouchEvent(event);
	}
	
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint mPaint = new Paint();
		mPaint.setColor(Color.RED);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(2);
		
		canvas.drawPath(mPath, mPaint);
	}
	
	public void reset(){
		
		mPath.reset();
		
		invalidate();
		
	}
	
	
	
}
