/*
 * Swallows an IllegalArgumentException from ViewFlipper's detach handling and stops flipping
 * instead.
 */
package in.welviren.android.edutamil.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * A ViewFlipper that survives the IllegalArgumentException ViewFlipper can throw when it is
 * detached from its window; it stops flipping instead.
 */
public class SafeViewFlipper extends ViewFlipper {

	public SafeViewFlipper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDetachedFromWindow() {
		try {
			super.onDetachedFromWindow();
		} catch (IllegalArgumentException e) {
			// Only this exception type is caught; any other still propagates out of the detach.
			stopFlipping();
		}
	}
}
