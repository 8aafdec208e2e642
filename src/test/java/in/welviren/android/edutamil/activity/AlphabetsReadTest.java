/*
 * Drives AlphabetsActivity in READ mode under Robolectric. Each test starts the screen with MODE
 * and CATEGORY extras, then taps its buttons or feeds it synthetic swipes. It then checks the
 * flipper page, footer texts, toasts, speech and media players. The static helpers are also used
 * by the write and compound tests, so their argument orders and the extras they send are shared by
 * those tests.
 */
package in.welviren.android.edutamil.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlphabetsReadTest {

	/**
	 * setup runs create, start and resume, so the returned activity is already laid out and
	 * showing page 0.
	 */
	static AlphabetsActivity start(String mode, String category) {
		Intent intent = new Intent().putExtra("MODE", mode).putExtra("CATEGORY", category);
		return Robolectric.buildActivity(AlphabetsActivity.class, intent).setup().get();
	}

	/**
	 * Rotates the default display before the activity is built; it must be called ahead of start
	 * for the landscape layout to be picked.
	 */
	static void rotateDisplay() {
		WindowManager windowManager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService("window");
		shadowOf(windowManager.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
	}

	/** A quick horizontal drag across the screen, from fromX to toX. */
	static void swipe(AlphabetsActivity activity, float fromX, float toX) {
		// All three events share down time t and y 200 and are 20 ms apart, making a fast flick;
		// only x changes, passing through the midpoint.
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 200, 0));
	}

	static void next(AlphabetsActivity activity) {
		// Dragging from x 250 to x 50 goes right to left, which the activity takes as a move to
		// the next page.
		swipe(activity, 250, 50);
	}

	static void previous(AlphabetsActivity activity) {
		swipe(activity, 50, 250);
	}

	static int page(AlphabetsActivity activity) {
		// getDisplayedChild is zero-based, so the first page is 0.
		return ((ViewFlipper) activity.findViewById(R.id.viewFlipperId)).getDisplayedChild();
	}

	static String text(AlphabetsActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** titleHomeBtn and the back key both go home with the mode and CLEAR_TOP. */
	static void assertHomeAndBackGoHome(Activity activity, String mode) {
		activity.findViewById(R.id.titleHomeBtn).performClick();
		// getNextStartedActivity removes the intent it returns, so the second call below sees only
		// the back key's intent.
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(EduTamilActivity.class.getName(), home.getComponent().getClassName());
		// The home screen is sent a lower-case mode extra, unlike the upper-case MODE that start
		// sends.
		assertEquals(mode, home.getStringExtra("mode"));
		// assertEquals on the whole flag set means CLEAR_TOP must be the only flag.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());

		// onKeyDown must report the back key as handled.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		Intent back = shadowOf(activity).getNextStartedActivity();
		assertEquals(EduTamilActivity.class.getName(), back.getComponent().getClassName());
		assertEquals(mode, back.getStringExtra("mode"));
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
	}


	/** The info button shows a message that starts with messageStart; Close dismisses it. */
	static void assertInfoShownUntilClosed(Activity activity, String messageStart) {
		// On these screens titleModeBtn opens the info message rather than a mode choice.
		activity.findViewById(R.id.titleModeBtn).performClick();
		AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(info).getMessage().toString().startsWith(messageStart));
		info.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// The dismissal from the dialog button runs through the main looper, so the looper is
		// idled before isShowing is checked.
		ShadowLooper.idleMainLooper();
		assertFalse(info.isShowing());
	}

	@Test
	public void swipesBrowseThePagesWithSlidesAndTheFooterFollows() {
		AlphabetsActivity activity = start("READ", "VOWELS");
		assertEquals("Uyir Ezhuthukkal (Vowels)", text(activity, R.id.title_text));
		assertEquals("அ", ((TextView) ((ViewFlipper) activity.findViewById(R.id.viewFlipperId)).getCurrentView()).getText());
		assertEquals("a", text(activity, R.id.viewEngSoundId));
		// The pronunciation text carries two trailing spaces, so the comparison includes them.
		assertEquals("About  ", text(activity, R.id.viewPronunId));
		next(activity);
		assertEquals(1, page(activity));
		assertEquals("aa", text(activity, R.id.viewEngSoundId));
		assertEquals("Father  ", text(activity, R.id.viewPronunId));
		// After a swipe has moved the flipper, its in animation is a TranslateAnimation.
		assertTrue(((ViewFlipper) activity.findViewById(R.id.viewFlipperId)).getInAnimation() instanceof TranslateAnimation);
		previous(activity);
		assertEquals(0, page(activity));
		assertEquals("a", text(activity, R.id.viewEngSoundId));
	}

	@Test
	public void swipesPastTheFirstOrLastPageOnlyShowHints() {
		AlphabetsActivity activity = start("READ", "CONSONANTS");
		// A backward swipe on page 0 keeps the page and only shows a toast hinting to swipe the
		// other way.
		previous(activity);
		assertEquals(0, page(activity));
		assertEquals("Swipe RIGHT to LEFT to navigate", ShadowToast.getTextOfLatestToast());
		// Consonants have 18 pages, numbered 0 to 17, so 17 forward swipes reach the last one and
		// an 18th is refused with the opposite hint.
		for (int i = 0; i < 17; i++) {
			next(activity);
		}
		assertEquals(17, page(activity));
		assertEquals("Sun  ", text(activity, R.id.viewPronunId));
		next(activity);
		assertEquals(17, page(activity));
		assertEquals("Swipe LEFT to RIGHT to navigate", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wordsShowTheTamilWordAndHideTheHeaderSound() {
		AlphabetsActivity activity = start("READ", "WORDS");
		// Word pages hide the header sound button and show the Tamil word, while the footer sound
		// line gives its romanised form.
		assertEquals(View.GONE, activity.findViewById(R.id.soundHeaderBtn).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tamilWordsId).getVisibility());
		assertEquals("அம்மா", text(activity, R.id.tamilWordsId));
		next(activity);
		assertEquals("ஆடு", text(activity, R.id.tamilWordsId));
		assertEquals("Aadu", text(activity, R.id.viewEngSoundId));
	}

	@Test
	public void numeralsShowTheTamilNumeralAndHideAsIn() {
		AlphabetsActivity activity = start("READ", "NUMERALS");
		assertEquals("௧", text(activity, R.id.tamilWordsId));
		assertEquals("One", text(activity, R.id.viewEngSoundId));
		// Numeral pages show the Tamil digit in the word slot and the English number name as the
		// sound, and hide both the as-in and pronunciation texts.
		assertEquals(View.GONE, activity.findViewById(R.id.viewAsInId).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.viewPronunId).getVisibility());
		next(activity);
		assertEquals("௨", text(activity, R.id.tamilWordsId));
	}

	@Test
	public void soundButtonSpeaksThePageHint() {
		AlphabetsActivity activity = start("READ", "CONSONANTS");
		next(activity);
		activity.findViewById(R.id.soundBtn).performClick();
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// The test calls onInit with SUCCESS itself before reading the text spoken for consonant
		// page 1.
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals("Pronounced as ! ng ! as in Sing", shadowOf(tts).getLastSpokenText());
		// A second tap shuts the speech engine down rather than speaking again.
		activity.findViewById(R.id.soundBtn).performClick();
		assertTrue(shadowOf(tts).isShutdown());
	}

	@Test
	public void headerSoundPlaysThePageRecordingAndKeepsThePage() {
		// Gives every media source a 400 ms duration and no preparation delay, so the shadow
		// player can be prepared and started.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(400, 0));
		AlphabetsActivity activity = start("READ", "VOWELS");
		activity.findViewById(R.id.soundHeaderBtn).performClick();
		// mediaPlayer is read directly from the activity; on page 0 of the vowels it plays raw v1.
		assertEquals(R.raw.v1, shadowOf(activity.mediaPlayer).getSourceResId());
		assertTrue(activity.mediaPlayer.isPlaying());
		// Playing does not move the page; a backward swipe from page 0 still leaves it at 0.
		previous(activity);
		assertEquals(0, page(activity));

		activity = start("READ", "CONSONANTS");
		next(activity);
		next(activity);
		activity.findViewById(R.id.soundHeaderBtn).performClick();
		// Page 2 of the consonants plays c3, so the recording number is one more than the page
		// index.
		assertEquals(R.raw.c3, shadowOf(activity.mediaPlayer).getSourceResId());
		MediaPlayer played = activity.mediaPlayer;
		activity.findViewById(R.id.soundHeaderBtn).performClick();
		// A second tap releases the previous player, which the shadow reports as END, and replaces
		// it with a new one.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(played).getState());
		played = activity.mediaPlayer;
		activity.onDestroy();
		// onDestroy releases the current player as well.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(played).getState());
	}

	@Test
	public void fullScreenButtonHidesAndShowsHeaderAndFooter() {
		AlphabetsActivity activity = start("READ", "VOWELS");
		ImageButton hanging = activity.findViewById(R.id.hangingMaxMinBtn);
		hanging.performClick();
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.headerId).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.footerId).getVisibility());
		// The icon is checked through the resource it was created from: minimize while the bars
		// are hidden, maximize once they are back.
		assertEquals(R.drawable.minimize, shadowOf(hanging.getDrawable()).getCreatedFromResId());
		hanging.performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.headerId).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.footerId).getVisibility());
		assertEquals(R.drawable.maximize, shadowOf(hanging.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void infoButtonShowsTheCategoryInfoUntilClosed() {
		assertInfoShownUntilClosed(start("READ", "CONSONANTS"), "Tamil has eighteen (18) consonants.");
	}

	@Test
	public void homeAndBackReturnToTheHomeScreen() {
		assertHomeAndBackGoHome(start("READ", "VOWELS"), "READ");
	}

	@Test
	public void rotatedDisplayUsesTheLandscapeLayout() {
		rotateDisplay();
		AlphabetsActivity activity = start("READ", "WORDS");
		View flipper = activity.findViewById(R.id.viewFlipperId);
		// In landscape the flipper's grandparent is a horizontal LinearLayout; paging and the
		// full-screen button behave as in portrait.
		assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) flipper.getParent().getParent()).getOrientation());
		next(activity);
		assertEquals(1, page(activity));
		assertEquals("ஆடு", text(activity, R.id.tamilWordsId));
		activity.findViewById(R.id.hangingMaxMinBtn).performClick();
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.headerId).getVisibility());
	}
}
