/*
 * Covers the home screen. The category buttons start AlphabetsActivity or CompoundActivity with
 * the chosen MODE and a CATEGORY. The title buttons open the mode chooser and the info dialog, and
 * back asks before quitting. Appirater's rate prompt appears after enough resumes or info rounds,
 * which the rate tests drive through the kept controller.
 */
package in.welviren.android.edutamil.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EduTamilActivityTest {

	/**
	 * JUnit makes a new instance for each test, so these fields give every test its own activity,
	 * already set up.
	 */
	private final ActivityController<EduTamilActivity> controller = Robolectric.buildActivity(EduTamilActivity.class).setup();
	private final EduTamilActivity activity = controller.get();

	private Intent clickCategory(int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * One info round opens the info dialog, closes it with the neutral button, lets the dismissal
	 * run and returns the newest dialog; per the tests below, the fifth round is the first that
	 * brings up a due rate prompt.
	 */
	private Dialog closeInfo() {
		activity.findViewById(R.id.titleCreditsBtn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		return ShadowDialog.getLatestDialog();
	}

	private static boolean isRatePrompt(Dialog dialog) {
		// The rate prompt is told apart from other dialogs by its rate button, and it must still
		// be showing.
		return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.appirater_rate_button) != null;
	}

	@Test
	public void startShowsTitleBarCategoriesInTamilBoldAndAdBanner() {
		assertNotNull(activity.findViewById(R.id.titleModeBtn));
		assertNotNull(activity.findViewById(R.id.titleCreditsBtn));
		assertNotNull(activity.findViewById(R.id.adView));
		Button vowels = activity.findViewById(R.id.vowelsViewId);
		assertEquals("உயிர் எழுத்துக்கள்", vowels.getText().toString());
		assertEquals(Typeface.BOLD, vowels.getTypeface().getStyle());
	}

	@Test
	public void categoryButtonsStartTheirScreensWithModeAndCategory() {
		int[] ids = { R.id.vowelsViewId, R.id.consonantsViewId, R.id.wordsViewId, R.id.compoundsViewId, R.id.numeralsViewId };
		String[] categories = { "VOWELS", "CONSONANTS", "WORDS", "COMPOUND", "NUMERALS" };
		for (int i = 0; i < ids.length; i++) {
			Intent intent = clickCategory(ids[i]);
			// Index 3, the compound letters, is the only category with its own screen.
			Class<?> target = i == 3 ? CompoundActivity.class : AlphabetsActivity.class;
			assertEquals(target.getName(), intent.getComponent().getClassName());
			// READ is the mode when none has been chosen.
			assertEquals("READ", intent.getStringExtra("MODE"));
			assertEquals(categories[i], intent.getStringExtra("CATEGORY"));
		}
	}

	@Test
	public void chosenModeIsSentAndModeExtraIsKept() {
		activity.findViewById(R.id.titleModeBtn).performClick();
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Select a Mode", dialog.getTitle().toString());
		assertEquals("WRITE", dialog.getItems()[1].toString());
		// Choosing item 1 changes the MODE of every later category start.
		dialog.clickOnItem(1);
		assertEquals("WRITE", clickCategory(R.id.vowelsViewId).getStringExtra("MODE"));

		// A home intent with the lower-case mode extra, as the other screens send, starts the
		// screen in that mode.
		Intent home = new Intent().putExtra("mode", "WRITE");
		EduTamilActivity returned = Robolectric.buildActivity(EduTamilActivity.class, home).setup().get();
		returned.findViewById(R.id.wordsViewId).performClick();
		assertEquals("WRITE", shadowOf(returned).getNextStartedActivity().getStringExtra("MODE"));
	}

	@Test
	public void infoDialogClosesOnClose() {
		activity.findViewById(R.id.titleCreditsBtn).performClick();
		AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Info", shadowOf(info).getTitle().toString());
		info.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(info.isShowing());
	}

	@Test
	public void backAsksToQuitAndOnlyYesFinishes() {
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Quit", shadowOf(quit).getTitle().toString());
		// No keeps the activity; only Yes finishes it.
		quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(activity.isFinishing());

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void ratePromptComesAfterEnoughLaunchesAndRateOpensStoreOnce() {
		// Seven pause-resume cycles after setup are not enough; the eighth brings up the prompt.
		for (int i = 0; i < 7; i++) {
			controller.pause().resume();
		}
		assertFalse(isRatePrompt(ShadowDialog.getLatestDialog()));
		controller.pause().resume();
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(isRatePrompt(prompt));

		prompt.findViewById(R.id.appirater_rate_button).performClick();
		ShadowLooper.idleMainLooper();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store link uses the market scheme with the app's package name.
		assertEquals("market://details?id=in.welviren.android.edutamil.activity", store.getDataString());
		assertFalse(prompt.isShowing());
		// Rating sets the done flag, so six more rounds, past the threshold of five events, bring
		// no prompt.
		for (int i = 0; i < 6; i++) {
			assertFalse(isRatePrompt(closeInfo()));
		}
	}

	@Test
	public void ratePromptAfterEventsLaterAsksAgainCancelNever() {
		for (int i = 0; i < 4; i++) {
			assertFalse(isRatePrompt(closeInfo()));
		}
		Dialog prompt = closeInfo();
		assertTrue(isRatePrompt(prompt));
		// Later resets both counts, so the next round shows nothing and only the fifth round after
		// the reset brings the prompt back.
		prompt.findViewById(R.id.appirater_rate_later_button).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(prompt.isShowing());
		assertFalse(isRatePrompt(closeInfo()));
		for (int i = 0; i < 3; i++) {
			closeInfo();
		}
		prompt = closeInfo();
		assertTrue(isRatePrompt(prompt));
		// Cancel sets the done flag as rating does but opens nothing, which the null next intent
		// at the end confirms.
		prompt.findViewById(R.id.appirater_cancel_button).performClick();
		for (int i = 0; i < 6; i++) {
			assertFalse(isRatePrompt(closeInfo()));
		}
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void failedAdIsLogged() {
		// The setup already attempted an ad load; its failure is logged under this tag, with the
		// error code in the message.
		ShadowLog.LogItem item = ShadowLog.getLogsForTag("EduTamil Ad Error Code").get(0);
		assertEquals("failed to receive ad (NO_FILL)", item.msg);
	}
}
