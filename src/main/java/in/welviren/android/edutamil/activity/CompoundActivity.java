package in.welviren.android.edutamil.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

/**
 * Compound letters screen, used as both the button click listener and the info dialog's Close listener.
 */
public class CompoundActivity extends Activity implements View.OnClickListener, DialogInterface.OnClickListener {
	
	private ImageButton titleHomeBtn, modeBtn = null;
	
	private String mode="READ";
	private String category = null;
	
	/** 
	 * If the activity is being re-initialized after previously being shut down then this Bundle
	 * contains the data it most recently supplied in onSaveInstanceState(Bundle).
	 * Note: Otherwise it is null.
	 * */ 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.compound_uyirmei);
        // Must run before the buttons are wired, because the home and info handlers read mode and
        // category.
        setIntentExtras();
        setButtonsOnClickListener();
        
      //Loading a html file from assets into webview
        WebView mWebView;

        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("file:///android_asset/html/compound.html");
        
    }
    
    public void onClick(View view) {
		switch(view.getId()){
		case R.id.titleHomeBtn:
			goHomeActivity();
			break;
		case R.id.titleModeBtn:
			System.out.println("Mode=>"+R.id.titleModeBtn);
			showHelpDialog();
		}
    }
    
    /**
     * Sends the application navigate to home page
     */
    private void goHomeActivity() {
		Intent explicitIntent = new Intent(CompoundActivity.this, EduTamilActivity.class);
		explicitIntent.putExtra("mode", mode);
		// CLEAR_TOP removes the activities above an existing home screen instead of stacking
		// another copy on top.
		explicitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(explicitIntent);
	}
    
    /**
     * Shows an information about the current screen.
     */
    private void showHelpDialog() {

	        AlertDialog.Builder creditsAlert = new AlertDialog.Builder(this);

	        creditsAlert.setIcon(R.drawable.title_credits_default);
	        creditsAlert.setTitle("Info");
	        // Only the COMPOUND category gets a message. Any other value shows a dialog with just
	        // the title and the Close button.
	        if(category != null){
	        	if(category.equals("COMPOUND")){
	        		creditsAlert.setMessage("Tamil has two hundred sixteen (216) compound letters. " +
	                		"Uyirmei Ezhuthukkal (compound letters) are combination of uyir (vowel) " +
	                		"and mei (consonants) ezhuthukkal");
	        	}
	        }
	        creditsAlert.setNeutralButton("Close", this);

	        AlertDialog alert = creditsAlert.create();
	        alert.show();
    }
    
    /**
     * Get data from Intent
     */
    private void setIntentExtras() {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// Read with the uppercase key "MODE" but passed home under lowercase "mode", which is the
		// key EduTamilActivity reads.
		mode = extras.getString("MODE");
		category = extras.getString("CATEGORY");
	}
    
    /**
     * Initialize the Activity Buttons
     */
    private void setButtonsOnClickListener() {
    	
    	titleHomeBtn = (ImageButton) findViewById(R.id.titleHomeBtn);
    	modeBtn = (ImageButton) findViewById(R.id.titleModeBtn);
    	
    	// The layout may lack these title buttons, so each listener is attached only when its view
    	// exists.
    	if(titleHomeBtn != null) {
			titleHomeBtn.setOnClickListener(this);
    	}
    	if(modeBtn != null){
    		modeBtn.setOnClickListener(this);
    	}
    	
    }

	public void onClick(DialogInterface dialog, int item) {
		dialog.dismiss();
	}
	
	/**
     * Handles the KeyDown Events
     * @param keyCode
     * @param event
     * @return boolean
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	
	    	Intent intent = new Intent(CompoundActivity.this, EduTamilActivity.class);
	    	intent.putExtra("mode", mode);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
	        // Returning true consumes the key, so the default back handling does not also finish
	        // this screen.
	        return true;
	    }

	    return super.onKeyDown(keyCode, event);
    }
}
