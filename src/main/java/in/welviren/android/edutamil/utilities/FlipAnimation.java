/*
 * Builds a fresh horizontal TranslateAnimation on each call; all four public slides go through
 * slide, which gives both ends as fractions of the parent's width.
 */
package in.welviren.android.edutamil.utilities;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The slide animations of the page flipper: each moves a page across the parent's width.
 */
public class FlipAnimation {

	private static final int DURATION = 300;

	public Animation inFromRightAnimation() {
		return slide(1.0f, 0.0f);
	}

	public Animation outToLeftAnimation() {
		return slide(0.0f, -1.0f);
	}

	public Animation inFromLeftAnimation() {
		return slide(-1.0f, 0.0f);
	}

	public Animation outToRightAnimation() {
		return slide(0.0f, 1.0f);
	}

	private Animation slide(float fromXDelta, float toXDelta) {
		// 1.0 is one full parent width, so inFromRight starts a page one width to the right and
		// ends it in place, over 300 ms, speeding up as it goes.
		Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromXDelta,
				Animation.RELATIVE_TO_PARENT, toXDelta, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		slide.setDuration(DURATION);
		slide.setInterpolator(new AccelerateInterpolator());
		return slide;
	}
}
