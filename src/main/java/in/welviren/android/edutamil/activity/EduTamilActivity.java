package in.welviren.android.edutamil.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import in.welviren.android.edutamil.utilities.Appirater;

/**
 * Acts as the click listener for the buttons and for both dialogs, and also as the ad listener.
 */
public class EduTamilActivity extends Activity implements View.OnClickListener, DialogInterface.OnClickListener, AdListener {

	private String mode = "READ";
	/**
	 * The order sets the dialog item indexes that the dialog click handler maps back to a mode.
	 * Index 0 is READ and index 1 is WRITE.
	 */
	private String[] modeOptions = { "READ", "WRITE" };
	private Appirater appirator = null;
	private AdView adView;

	/**
	 * Called when the activity is first created. This is where you should do all of your normal
	 * static set up: create views, bind data to lists, and so on. This method is passed a Bundle
	 * object containing the activity's previous state, if that state was captured. Always followed
	 * by onStart().
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_portrait);

		// Look up the AdView as a resource and load a request.
		adView = (AdView) findViewById(R.id.adView);
		adView.setAdListener(this);
		adView.loadAd(new AdRequest());

		loadButtons();

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			// Uses the lowercase "mode" key sent back by the category screens. When the intent has no
			// extras, mode keeps its "READ" default.
			mode = (String) extras.get("mode");
		}

		// Must be created in onCreate: onResume and the dialog handler both use it, and onCreate
		// always runs before them.
		appirator = new Appirater(this);
		appirator.appLaunched(true);
	}

	/**
	 * Called after onRestoreInstanceState(Bundle), onRestart(), or onPause().
	 */
	@Override
	protected void onResume() {
		appirator.appEnteredForeground(true);
		super.onResume();
	}

	/**
	 * Gets called when ever click a key
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Exit needs confirmation. The "No" button has no listener, so it only closes the
			// dialog and the activity stays open.
			new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle("Quit")
					.setMessage("Are you sure you want to exit?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							finish();
						}

					}).setNegativeButton("No", null).show();

			// Consumes the back key so the activity is not finished before the user answers.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * This method is called when the user has interacted with the event registered to Button or any other user
	 * interface objects using on click listener. 
	 * @param View v - Current view object that is getting clicked.
	 */
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.titleModeBtn:
			System.out.println("Mode=>" + R.id.titleModeBtn);
			chooseModeDialog();
			break;
		case R.id.titleCreditsBtn:
			System.out.println("Credits=>" + R.id.titleCreditsBtn);
			showCreditDialog();
			break;
		case R.id.vowelsViewId:
			System.out.println("View 1=>" + R.id.vowelsViewId);
			Intent vowelsIntent = new Intent(EduTamilActivity.this, AlphabetsActivity.class);
			// Every category launch sends the uppercase "MODE" and "CATEGORY" keys that the target
			// activities read.
			vowelsIntent.putExtra("MODE", mode);
			vowelsIntent.putExtra("CATEGORY", "VOWELS");
			startActivity(vowelsIntent);
			break;
		case R.id.consonantsViewId:
			System.out.println("View 2=>" + R.id.consonantsViewId);
			Intent consonantsIntent = new Intent(EduTamilActivity.this, AlphabetsActivity.class);
			consonantsIntent.putExtra("MODE", mode);
			consonantsIntent.putExtra("CATEGORY", "CONSONANTS");
			startActivity(consonantsIntent);
			break;
		case R.id.wordsViewId:
			System.out.println("View 3=>" + R.id.wordsViewId);
			Intent wordsIntent = new Intent(EduTamilActivity.this, AlphabetsActivity.class);
			wordsIntent.putExtra("MODE", mode);
			wordsIntent.putExtra("CATEGORY", "WORDS");
			startActivity(wordsIntent);
			break;
		case R.id.compoundsViewId:
			System.out.println("View 4=>" + R.id.compoundsViewId);
			Intent compoundIntent = new Intent(EduTamilActivity.this, CompoundActivity.class);
			compoundIntent.putExtra("MODE", mode);
			// CompoundActivity shows its info text only for this exact category value.
			compoundIntent.putExtra("CATEGORY", "COMPOUND");
			startActivity(compoundIntent);
			break;
		case R.id.numeralsViewId:
			System.out.println("View 5=>" + R.id.numeralsViewId);
			Intent numeralsIntent = new Intent(EduTamilActivity.this, AlphabetsActivity.class);
			numeralsIntent.putExtra("MODE", mode);
			numeralsIntent.putExtra("CATEGORY", "NUMERALS");
			startActivity(numeralsIntent);
			break;
		}
	}

	/**
	 * Display the credits and Tamil language information
	 */
	private void showCreditDialog() {

		AlertDialog.Builder creditsAlert = new AlertDialog.Builder(this);

		creditsAlert.setIcon(R.drawable.title_credits_default);
		creditsAlert.setTitle("Info");
		creditsAlert.setMessage("EduTamil is a simple android applications to educate kids in learning Tamil language. " +
				"To give a small background of Tamil, it is one of the ancient languages of the world and is the official language of the southern " +
				"Indian state Tamil Nadu, as well as the official language of Srilanka, Malaysia, and Singapore. There are " +
				"significantly large communities of Tamil speakers in Mauritius and South Africa, as well as groups of more " +
				"recent Tamil speaking emigrants living in Canada, Australia, USA and in many western European countries.");
		creditsAlert.setNeutralButton("Close", this);

		AlertDialog alert = creditsAlert.create();
		alert.show();
	}

	/**
	 * Choose the mode (READ or WRITE)
	 */
	private void chooseModeDialog() {

		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);

		alt_bld.setIcon(R.drawable.title_settings_default);
		alt_bld.setTitle("Select a Mode");
		alt_bld.setItems(modeOptions, this);
		AlertDialog alert = alt_bld.create();
		alert.show();
	}

	/**
	 * Set up the category and title buttons
	 */
	private void loadButtons() {

		// One typeface instance is loaded from assets and shared by all five category buttons.
		Typeface tamilFace = Typeface.createFromAsset(getAssets(), "fonts/Tamil.ttf");

		Button vowelsBtn = (Button) findViewById(R.id.vowelsViewId);
		Button consonantsBtn = (Button) findViewById(R.id.consonantsViewId);
		Button wordsBtn = (Button) findViewById(R.id.wordsViewId);
		Button compoundsBtn = (Button) findViewById(R.id.compoundsViewId);
		Button numeralsBtn = (Button) findViewById(R.id.numeralsViewId);

		vowelsBtn.setTypeface(tamilFace, Typeface.BOLD);
		consonantsBtn.setTypeface(tamilFace, Typeface.BOLD);
		wordsBtn.setTypeface(tamilFace, Typeface.BOLD);
		compoundsBtn.setTypeface(tamilFace, Typeface.BOLD);
		numeralsBtn.setTypeface(tamilFace, Typeface.BOLD);

		ImageButton creditsBtn = (ImageButton) findViewById(R.id.titleCreditsBtn);
		ImageButton modeBtn = (ImageButton) findViewById(R.id.titleModeBtn);

		vowelsBtn.setOnClickListener(this);
		consonantsBtn.setOnClickListener(this);
		wordsBtn.setOnClickListener(this);
		compoundsBtn.setOnClickListener(this);
		numeralsBtn.setOnClickListener(this);
		creditsBtn.setOnClickListener(this);
		modeBtn.setOnClickListener(this);
	}

	/**
	 * Shared by the credits dialog, whose only button is Close, and by the mode list, where item
	 * is 0 or 1. Both paths count as a significant event for the rating prompt.
	 */
	public void onClick(DialogInterface dialog, int item) {
		System.out.println("Item chosen =>" + item);
		// The neutral "Close" button is not a mode item
		if (item != DialogInterface.BUTTON_NEUTRAL) {
			mode = modeOptions[item];
		}

		appirator.userDidSignificantEvent(true);
		dialog.dismiss();
	}

    @Override
    public void onDestroy() {
      // Releases the ad view before the activity itself is torn down.
      adView.destroy();
      super.onDestroy();
    }

    @Override
    public void onReceiveAd(Ad ad) {
    }

    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
      // Failures are only logged, and the ad area stays empty.
      Log.d("EduTamil Ad Error Code", "failed to receive ad (" + errorCode + ")");
    }

    @Override
    public void onPresentScreen(Ad ad) {
    }

    @Override
    public void onDismissScreen(Ad ad) {
    }

    @Override
    public void onLeaveApplication(Ad ad) {
    }
}
