/*
 * Draws one shared path with one shared paint, a 16-pixel, round-capped blue stroke, and grows
 * that path from the touches the view receives.
 */
package in.welviren.android.edutamil.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The transparent surface over the letter in WRITE mode: it draws the finger's trace. The paint
 * and the path are shared, so the activity can recolour and clear the trace.
 */
public class TransparentPanel extends View {

	/**
	 * Static, so every panel draws the same trace, and the colour button and the tests change this
	 * paint in place.
	 */
	public static Paint mPaint = new Paint();
	public static Path mPath = new Path();

	static {
		mPaint.setAntiAlias(true);
		mPaint.setColor(Color.BLUE);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(16);
	}

	public TransparentPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(mPath, mPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A down event starts a new stroke at the finger without joining the last one; every other
		// action, up included, adds a straight segment to the touch point.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			mPath.moveTo(event.getX(), event.getY());
		} else {
			mPath.lineTo(event.getX(), event.getY());
		}
		invalidate();
		// Returning true keeps the rest of the gesture coming to this view; the path is cleared
		// only when a caller resets it.
		return true;
	}
}
