/*
 * Checks the WRITE mode of AlphabetsActivity. A slow finger drag is drawn on the transparent
 * panel, and the Prev and Next buttons page the letters and clear the trace. The erase button
 * wipes the trace and the colour button recolours it. Native graphics mode lets the tests render
 * the whole window to a bitmap and read real pixels, so the trace is checked as drawn and not only
 * as a path.
 */
package in.welviren.android.edutamil.activity;

import static in.welviren.android.edutamil.activity.AlphabetsReadTest.page;
import static in.welviren.android.edutamil.activity.AlphabetsReadTest.start;
import static in.welviren.android.edutamil.activity.AlphabetsReadTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import in.welviren.android.edutamil.view.TransparentPanel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlphabetsWriteTest {

	/**
	 * mPath is static and outlives each test, so it is emptied first; otherwise a trace from an
	 * earlier test would still be drawn.
	 */
	@Before
	public void clearTrace() {
		TransparentPanel.mPath.reset();
	}

	/** A finger dragged slowly across the letter, along y = 200. */
	private static void trace(AlphabetsActivity activity) {
		// The drag goes down at x 50, moves through x 100, 150, 200 and 250 at 400 to 1000 ms, and
		// lifts at 1100 ms, all on y 200; the pixel at 150, 200 therefore lies on the line.
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 200, 0));
		for (int x = 100; x <= 250; x += 50) {
			activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 4 * x, MotionEvent.ACTION_MOVE, x, 200, 0));
		}
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 250, 200, 0));
	}

	private static int pixel(AlphabetsActivity activity, int x, int y) {
		// Draws the decor view, which is the whole window, into an ARGB bitmap and returns one
		// packed colour from it.
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	private static void click(AlphabetsActivity activity, int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void fingerDragDrawsTheTraceInThePaintColour() {
		AlphabetsActivity activity = start("WRITE", "VOWELS");
		// Before any trace the point is not in the paint colour, so the later match must come from
		// the drag, which also leaves the page at 0.
		assertNotEquals(TransparentPanel.mPaint.getColor(), pixel(activity, 150, 200));
		trace(activity);
		assertFalse(TransparentPanel.mPath.isEmpty());
		assertEquals(TransparentPanel.mPaint.getColor(), pixel(activity, 150, 200));
		assertEquals(0, page(activity));
	}

	@Test
	public void prevAndNextMoveBetweenPagesUpToTheEnds() {
		AlphabetsActivity activity = start("WRITE", "NUMERALS");
		assertEquals("௧", text(activity, R.id.tamilWordsId));
		click(activity, R.id.prevBtn);
		assertEquals(0, page(activity));
		// Prev on the first page only shows the arrow hint as a toast.
		assertEquals("Click -> to navigate", ShadowToast.getTextOfLatestToast());
		trace(activity);
		click(activity, R.id.nextBtn);
		assertEquals(1, page(activity));
		assertEquals("௨", text(activity, R.id.tamilWordsId));
		// Moving to another page empties the shared path.
		assertTrue(TransparentPanel.mPath.isEmpty());
		// Numerals run from page 0 to page 11: ten more clicks from page 1 reach the last page,
		// and an eleventh is refused with the other hint.
		for (int i = 0; i < 10; i++) {
			click(activity, R.id.nextBtn);
		}
		assertEquals("௲", text(activity, R.id.tamilWordsId));
		click(activity, R.id.nextBtn);
		assertEquals(11, page(activity));
		assertEquals("Click <- to navigate", ShadowToast.getTextOfLatestToast());
		click(activity, R.id.prevBtn);
		assertEquals("௱", text(activity, R.id.tamilWordsId));
	}

	@Test
	public void eraseClearsTheTrace() {
		AlphabetsActivity activity = start("WRITE", "CONSONANTS");
		trace(activity);
		click(activity, R.id.eraseBtn);
		assertTrue(TransparentPanel.mPath.isEmpty());
		assertNotEquals(TransparentPanel.mPaint.getColor(), pixel(activity, 150, 200));
	}

	@Test
	public void colourButtonPicksTheTraceColour() {
		AlphabetsActivity activity = start("WRITE", "WORDS");
		// The paint is static and may carry a colour from an earlier test, so the current colour
		// is read rather than assumed to be blue.
		int before = TransparentPanel.mPaint.getColor();
		click(activity, R.id.titleColorChangerBtn);
		Dialog picker = ShadowDialog.getLatestDialog();
		// The dialog's content frame holds the swatch row as its first child.
		ViewGroup swatches = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
		Button other = null;
		for (int i = 0; i < swatches.getChildCount(); i++) {
			Button swatch = (Button) swatches.getChildAt(i);
			int color = ((ColorDrawable) swatch.getBackground()).getColor();
			// Only the swatch equal to the current colour carries text, the check mark.
			assertEquals(color == before, swatch.getText().length() > 0);
			if (color != before) {
				other = swatch;
			}
		}
		// The last swatch that differs from the current colour is chosen; tapping it must set the
		// paint and close the picker.
		other.performClick();
		assertEquals(((ColorDrawable) other.getBackground()).getColor(), TransparentPanel.mPaint.getColor());
		assertFalse(picker.isShowing());
	}

	@Test
	public void rotatedDisplayUsesTheLandscapeWriteLayout() {
		AlphabetsReadTest.rotateDisplay();
		AlphabetsActivity activity = start("WRITE", "WORDS");
		View flipper = activity.findViewById(R.id.viewFlipperId);
		// The landscape write layout keeps the same tracing and paging: the trace is drawn, and
		// Next clears it.
		assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) flipper.getParent().getParent()).getOrientation());
		trace(activity);
		assertEquals(TransparentPanel.mPaint.getColor(), pixel(activity, 150, 200));
		click(activity, R.id.nextBtn);
		assertEquals("ஆடு", text(activity, R.id.tamilWordsId));
		assertTrue(TransparentPanel.mPath.isEmpty());
	}
}
