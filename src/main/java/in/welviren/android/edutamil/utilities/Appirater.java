/*
 * Counts launches and significant events in the private SharedPreferences file appirater and shows
 * a rating dialog once launches reach 10 or events reach 5. The dialog is skipped once the user
 * has rated or declined. All three public entry points go through count, which stores the new
 * count before testing the thresholds, so the call that reaches a threshold is the one that
 * prompts. onClick handles the dialog's three buttons: rate and cancel set the done flag for good,
 * and later clears both counts.
 */
package in.welviren.android.edutamil.utilities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import in.welviren.android.edutamil.activity.R;

/**
 * Asks the user to rate the app once it has been used often enough. Launches and significant
 * events are counted in SharedPreferences; once either count reaches its threshold, and the user
 * has neither rated nor declined, the prompt from layout appirater is shown.
 */
public class Appirater implements View.OnClickListener {

	private static final String PREFS_NAME = "appirater";
	private static final String LAUNCHES = "launches";
	private static final String EVENTS = "events";
	private static final String DONE = "done";
	private static final int LAUNCHES_UNTIL_PROMPT = 10;
	private static final int EVENTS_UNTIL_PROMPT = 5;

	private final Context context;
	private final SharedPreferences prefs;
	/**
	 * The dialog last shown, or null before the first prompt; count checks it so that a second
	 * prompt is not stacked over one still showing.
	 */
	private Dialog dialog = null;

	public Appirater(Context context) {
		this.context = context;
		prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public void appLaunched(boolean canPromptForRating) {
		count(LAUNCHES, canPromptForRating);
	}

	public void appEnteredForeground(boolean canPromptForRating) {
		count(LAUNCHES, canPromptForRating);
	}

	public void userDidSignificantEvent(boolean canPromptForRating) {
		count(EVENTS, canPromptForRating);
	}

	private void count(String key, boolean canPromptForRating) {
		// apply updates the in-memory preferences at once, so the reads below already see the new
		// count; for example, the fifth significant event stores 5 and meets EVENTS_UNTIL_PROMPT.
		prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
		boolean thresholdMet = prefs.getInt(LAUNCHES, 0) >= LAUNCHES_UNTIL_PROMPT
				|| prefs.getInt(EVENTS, 0) >= EVENTS_UNTIL_PROMPT;
		// With canPromptForRating false the count still rises, so a later call that allows
		// prompting may show the dialog at once.
		if (canPromptForRating && thresholdMet && !prefs.getBoolean(DONE, false)
				&& (dialog == null || !dialog.isShowing())) {
			showRateDialog();
		}
	}

	private void showRateDialog() {
		dialog = new Dialog(context);
		dialog.setTitle(R.string.APPIRATER_MESSAGE_TITLE);
		dialog.setContentView(R.layout.appirater);
		dialog.findViewById(R.id.appirater_rate_button).setOnClickListener(this);
		dialog.findViewById(R.id.appirater_rate_later_button).setOnClickListener(this);
		dialog.findViewById(R.id.appirater_cancel_button).setOnClickListener(this);
		dialog.show();
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.appirater_rate_button:
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + context.getPackageName())));
			prefs.edit().putBoolean(DONE, true).apply();
			break;
		case R.id.appirater_cancel_button:
			prefs.edit().putBoolean(DONE, true).apply();
			break;
		case R.id.appirater_rate_later_button:
			// Counting starts again, so the prompt comes back after as many more uses.
			prefs.edit().putInt(LAUNCHES, 0).putInt(EVENTS, 0).apply();
			break;
		}
		// Every button closes the prompt; dialog is not null here, because only the dialog's own
		// buttons carry this listener.
		dialog.dismiss();
	}
}
