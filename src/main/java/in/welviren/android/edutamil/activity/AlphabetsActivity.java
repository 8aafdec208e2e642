/*
 * Shows one category of Tamil letters, words or numerals as a deck of large text pages that can be
 * turned, in either a read layout or a trace (WRITE) layout chosen from the launching intent.
 * onCreate runs in a fixed order: the intent extras give the mode and category, setView inflates a
 * layout, loadAlphabets fills the flipper with one TextView per entry, and then the captions,
 * title and button listeners are set up. A fling or the Prev and Next buttons move the flipper.
 * currentIndex is then read back from the flipper's current child and used to index the parallel
 * string arrays for the English sound, pronunciation and Tamil word captions. Sound comes either
 * from text-to-speech built from those arrays or from a raw clip per vowel or consonant. The back
 * key and the home button both return to EduTamilActivity, passing the mode.
 */
package in.welviren.android.edutamil.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import in.welviren.android.edutamil.utilities.ColorPickerDialog;
import in.welviren.android.edutamil.utilities.FlipAnimation;
import in.welviren.android.edutamil.utilities.SafeViewFlipper;
import in.welviren.android.edutamil.view.TransparentPanel;

import java.io.IOException;
import java.util.Locale;

/**
 * Acts as its own listener for clicks, gestures, animations, colour picks, TTS init and dialog
 * buttons, and passes itself to each of those sources, so all the callbacks share the fields
 * below.
 */
public class AlphabetsActivity extends Activity implements View.OnClickListener, 
					       GestureDetector.OnGestureListener, Animation.AnimationListener,ColorPickerDialog.OnColorChangedListener,TextToSpeech.OnInitListener, android.content.DialogInterface.OnClickListener {
				
	/**
	 * Minimum horizontal travel in pixels between the down and up events before a fling turns a
	 * page; a 15-pixel flick is ignored.
	 */
	private static final int MAJOR_MOVE = 20;	
	private ImageButton nextBtn = null, prevBtn = null, eraseBtn = null, soundBtn = null,soundHeaderBtn = null,
				titleHomeBtn = null, titleColorChangerBtn = null, modeBtn = null;
	private ImageButton hangingBtn = null;
	/**
	 * Display rotation read in setView; 0 selects the portrait layouts and text sizes, and any
	 * other value selects the landscape ones.
	 */
	private int orientation = 0;

	private SafeViewFlipper viewFlipper = null;
	private GestureDetector gestureDetector = null; //gesture detector	
	private FlipAnimation flipAnim = null;
	private TextToSpeech tts = null; //Text to Speech engine	
	private boolean headerFooterFlag = true; //Header Footer flag for Show Hide	
	/**
	 * Zero-based index of the page on show, read back from the flipper after each move; it indexes
	 * the category's parallel arrays, so each of them needs an entry for every page.
	 */
	private int currentIndex;
	/**
	 * Sentence built by soundText; it is spoken only when the TTS engine calls onInit.
	 */
	private String speechTxt;
	/**
	 * Replaced by the MODE extra in setIntentExtras; "READ" enables swiping, and "WRITE" selects
	 * the tracing layout and colour picker.
	 */
	private String mode = "READ";

	/**
	 * Player for the most recent clip; it is released before each new clip and again in onDestroy.
	 */
	MediaPlayer mediaPlayer = null;	
	Display display = null; 
	int width =0, height=0;	
	private String category = null;
	/**
	 * Points at the letter array of the chosen category (engNumStr for NUMERALS); its length sets
	 * the page count.
	 */
	private String[] letterStr = null;
	/**
	 * Holds the page count, not the last index, so the last page is lastAlphabetIndex-1; with 18
	 * consonants the Next bound is index 17.
	 */
	private int lastAlphabetIndex = 0;	
	Typeface tamilFace = null;	
	private String[] vowelsLetterStr = null;
	private String[] vowelsEngSoundStr = null;
	private String[] vowelsPronunciationStr = null;
	private String[] consonantsLetterStr = null;
	private String[] consonantsEngSoundStr = null;
	private String[] consonantsPronunciationStr = null;
	private String[] wordsLetterStr = null;
	private String[] wordsEngSoundStr = null;
	private String[] wordsPronunciationStr = null;
	private String[] tamilWordStr = null;
	private String[] engNumStr = null;
	private String[] engNumWordStr = null;
	private String[] tamilNumStr = null;
	
	private TextView tamilWordTxt = null;
	
	boolean flag = true; 
	
	@Override
        public void onCreate(Bundle savedInstanceState) {  
	        super.onCreate(savedInstanceState);               
	        
	        // Order matters: setView needs the mode from setIntentExtras, loadAlphabets needs the
	        // inflated layout to find the flipper, and displayToast needs the arrays and the
	        // starting currentIndex of 0.
	        init(); //Initialization      
	        setIntentExtras();
	        setView();
	        loadAlphabets();
	        displayToast();
	        setButtonsOnClickListener();   
	        
	        // WORDS and NUMERALS show the Tamil word line and hide the header sound button, since
	        // clips exist only for vowels and consonants; the other categories hide the Tamil word
	        // line instead.
	        if ((category != null && category.equals("WORDS")) || category.equals("NUMERALS")) {
	        	soundHeaderBtn.setVisibility(View.GONE);
	        	tamilWordTxt = (TextView)findViewById(R.id.tamilWordsId);
	        	tamilWordTxt.setVisibility(View.VISIBLE);
	        } else {
	        	tamilWordTxt = (TextView)findViewById(R.id.tamilWordsId);
	        	tamilWordTxt.setVisibility(View.GONE);
	        }     	           
       }
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch that reaches the activity goes through the detector, which calls back
		// onFling and the other gesture methods below.
		return gestureDetector.onTouchEvent(event);
 	}   
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
		boolean result = false;
        		 
		// Flings turn pages only in READ mode; in any other mode this returns false and nothing
		// moves.
		if (mode != null && mode.equals("READ")) {
			 final int dx = (int) (e2.getX() - e1.getX());
			 // A fling counts only when it travels more than MAJOR_MOVE pixels and is faster
			 // sideways than up or down; e.g. dx = 120 with velocityX 900 and velocityY 300 turns
			 // a page, while dx = 10 does not.
			 if (Math.abs(dx) > MAJOR_MOVE && Math.abs(velocityX) > Math.abs(velocityY)) {
				 // Positive velocityX is a left-to-right swipe, which goes back a page with the
				 // new page sliding in from the left.
				 if( velocityX > 0)  {
					 viewFlipper.setInAnimation(flipAnim.inFromLeftAnimation());
					 viewFlipper.setOutAnimation(flipAnim.outToRightAnimation());
					 // No wrap-around: a fling before the first page or past the last one only
					 // shows a hint.
					 if (currentIndex != 0) {
						 viewFlipper.showPrevious();
					 } else {
						 Toast.makeText(this, "Swipe RIGHT to LEFT to navigate", Toast.LENGTH_SHORT).show();
					 }
				 } else {
					 viewFlipper.setInAnimation(flipAnim.inFromRightAnimation());
					 viewFlipper.setOutAnimation(flipAnim.outToLeftAnimation());
					 // The last page is the count minus one, so with 13 vowels a leftward swipe on
					 // index 12 shows the hint instead of moving.
					 if (currentIndex != lastAlphabetIndex-1) {
						 viewFlipper.showNext();
					 } else {
						 Toast.makeText(this, "Swipe LEFT to RIGHT to navigate", Toast.LENGTH_SHORT).show();
					 }					
				 }
				 result = true;
			 } else {
				 result = false;
			 }
			 // Captions are refreshed even when no page moved, because setEnglishText re-reads
			 // currentIndex from the flipper before indexing the arrays.
			 setEnglishText();
			 setTamilWordText();
		 }
	     return result;
	}
	   
	//Set the English SOund to Text View
	private void setEnglishText() {
		// Reads the index back from the flipper rather than counting moves, so currentIndex stays
		// in step with whichever page is actually showing.
		currentIndex = viewFlipper.indexOfChild(viewFlipper.getCurrentView());
		
		TextView engSoundTextView = (TextView)findViewById(R.id.viewEngSoundId);
		TextView pronunTextView = (TextView)findViewById(R.id.viewPronunId);
		if (category != null && category.equals("VOWELS")) {
			engSoundTextView.setText(vowelsEngSoundStr[currentIndex]);
			pronunTextView.setText(vowelsPronunciationStr[currentIndex] + "  ");
		} else if (category != null && category.equals("CONSONANTS")) {	
			engSoundTextView.setText(consonantsEngSoundStr[currentIndex]);
			pronunTextView.setText(consonantsPronunciationStr[currentIndex] + "  ");	
		} else if (category != null && category.equals("WORDS")) {
			engSoundTextView.setText(wordsEngSoundStr[currentIndex]);	
			pronunTextView.setText(wordsPronunciationStr[currentIndex] + "  ");	
		} else if (category != null && category.equals("NUMERALS")) {	
			// Numerals show only the English number word; the "as in" label and pronunciation line
			// are hidden, and nothing in this activity shows them again.
			engSoundTextView.setText(engNumWordStr[currentIndex]);
			TextView asinEngText = (TextView)findViewById(R.id.viewAsInId);
			asinEngText.setVisibility(View.GONE);
			pronunTextView = (TextView)findViewById(R.id.viewPronunId);
			pronunTextView.setVisibility(View.GONE);
		}
		
	}
	
	//Set the title text for the category
	private void setTitleText() {
		TextView titleText = (TextView)findViewById(R.id.title_text);
		
		// Each title is the transliterated Tamil name with the English name in brackets; a
		// category that matches none of them leaves the layout's title unchanged.
		if (category != null && category.equals("VOWELS")) {
			titleText.setText("Uyir Ezhuthukkal (Vowels)");
		} else if (category != null && category.equals("CONSONANTS")) {	
			titleText.setText("Mei Ezhuthukkal (Consonants)");	
		} else if (category != null && category.equals("WORDS")) {
			titleText.setText("Varthaikkal (Words)");	
		} else if (category != null && category.equals("NUMERALS")) {	
			titleText.setText("Ilakkangal (Numerals)");
		}
		
	}
	
	
	   @Override
	   public boolean onKeyDown(int keyCode, KeyEvent event) {
	            boolean flag = true;
	            
	            // Back does not just finish this screen: it starts EduTamilActivity with CLEAR_TOP
	            // and the current mode, as the home button does, and reports the key as handled.
	            if(keyCode == KeyEvent.KEYCODE_BACK) {	                 
	                 Intent explicitIntent = new Intent(this, EduTamilActivity.class);  //Explicitly calling EduTamilActivity
	                 explicitIntent.putExtra("mode", mode); //EXTRA Param
	                 explicitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                 startActivity(explicitIntent); 
	            } else {
	            	flag = super.onKeyDown(keyCode, event);
	            }
	            return flag;
	   }

	   /**
	    * Only onFling acts; these other gesture callbacks do nothing and report the event as
	    * unhandled.
	    */
	   public boolean onDown(MotionEvent e) {
			return false;
	   }

       public void onLongPress(MotionEvent e) {
	   }

       public void onShowPress(MotionEvent e) {
	   }

       public boolean onSingleTapUp(MotionEvent e) {
    	   		return false;
	   }
	   
	   //Show the Header and Footer Part, if hidden
		public void showTabs() {
		        LinearLayout header = (LinearLayout)findViewById(R.id.headerId);
		        header.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
		        header.setVisibility(View.VISIBLE);
		        LinearLayout footer = (LinearLayout)findViewById(R.id.footerId);
		        footer.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
		        footer.setVisibility(View.VISIBLE);
		        hangingBtn.setImageResource(R.drawable.maximize);	
		        headerFooterFlag = true;
		}
	
		//Hide the Header and Footer Part, if not hidden
		public void hideTabs() {            
		        // INVISIBLE rather than GONE keeps the header's and footer's space, so the layout
		        // does not reflow while they are hidden.
		        LinearLayout header = (LinearLayout)findViewById(R.id.headerId);
		        header.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
		        header.setVisibility(View.INVISIBLE);                
		        LinearLayout footer = (LinearLayout)findViewById(R.id.footerId);
		        footer.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
		        footer.setVisibility(View.INVISIBLE);
		        hangingBtn.setImageResource(R.drawable.minimize);
		        headerFooterFlag = false;
		}
		
		//Show or Hide the Header and Footer Part
	   private void showHideHeaderFooter() {
	      if (headerFooterFlag) {
	              hideTabs();
	      } else {      	  
	              showTabs();
	      }
	   }

	   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,float distanceY) {
	        return false;
	   }
	   
	   public void onAnimationEnd(Animation arg0) {
	   }

	   public void onAnimationRepeat(Animation arg0) {
	   }
	
	   public void onAnimationStart(Animation arg0) {
	   }	
			
	   public void onClick(View v) {
	     // Single handler for every button wired in setButtonsOnClickListener, dispatched by view
	     // id.
	     switch(v.getId()) {	        		
		        case R.id.titleHomeBtn:
		        	goHomeActivity();  //Go to Home Activity
		        	break;		        
		        case R.id.titleModeBtn:
		        	System.out.println("Mode=>"+R.id.titleModeBtn);
		        	showHelpDialog();
		        	break;
		        case R.id.soundBtn:
		        	soundText();   //Makes sound
		        	break;
		        case R.id.hangingMaxMinBtn:
		        	showHideHeaderFooter();  //If not hidden, hides Header and Footer Part OR shows Header and Footer Part, if hidden  
		        	break;
		        case R.id.soundHeaderBtn:
		        	playAlphabetSound();   //Makes sound
		        	break;		        	
		        // Prev and Next use the same bounds as a fling but have no mode check, so they
		        // also move pages in WRITE mode, where flings do nothing.
		        case R.id.prevBtn:
		        	viewFlipper.setInAnimation(flipAnim.inFromLeftAnimation());
		        	viewFlipper.setOutAnimation(flipAnim.outToRightAnimation());
		        	if (currentIndex != 0) {
		        		viewFlipper.showPrevious();	        		
		        	} else {
		        		Toast.makeText(this, "Click -> to navigate", Toast.LENGTH_SHORT).show();
		        	}
		        	// setTextinView clears the traced path and re-reads the index, but it
		        	// refreshes only the Tamil word line, not the English captions.
		        	setTextinView();	//Sets Text in View
		        	break;
		        case R.id.titleColorChangerBtn:
		        	colorPicker();  //Color Picker
		        	break;
		        case R.id.eraseBtn:	        		
		        	// invalidate asks the flipper to redraw; setTextinView then resets
		        	// TransparentPanel's static path and re-reads the index.
		        	viewFlipper.invalidate();   //If mode is WRITE clears canvas
		        	setTextinView();    //Sets Text in View
		        	break;
		        case R.id.nextBtn:	
		        	viewFlipper.setInAnimation(flipAnim.inFromRightAnimation());
		        	viewFlipper.setOutAnimation(flipAnim.outToLeftAnimation());
		        	
		        	if (currentIndex != lastAlphabetIndex-1) {
		        		viewFlipper.showNext();
		        	} else {
		        		Toast.makeText(this, "Click <- to navigate", Toast.LENGTH_SHORT).show();
		        	}
		        		setTextinView();    //Sets Text in View
		        	break;		        	
		        default:
		        	break;
	     }	     
	   }
	 
	   // A View is considered to be attached to a window if it is currently a descendant of a Window
	   @Override
	   public void onDetachedFromWindow(){
		    // An IllegalArgumentException thrown by the superclass during detach is caught here;
		    // auto-flipping is stopped instead of letting the exception escape.
		    try{
		    	super.onDetachedFromWindow();
		    }
		    catch(IllegalArgumentException e) {
		    	viewFlipper.stopFlipping();
		    }
	   }  

	   // A View is considered to be attached to a window if it is currently a descendant of a Window
	   @Override
	   public void onAttachedToWindow(){
		    super.onAttachedToWindow();
		    // Asks for a 32-bit RGBA window surface.
		    Window window = getWindow();
		    window.setFormat(PixelFormat.RGBA_8888);
		}

		/**
		 * Runs once the engine created in soundText is ready; it speaks the prepared text in US
		 * English, flushing anything still queued.
		 */
		public void onInit(int status) {
			tts.setLanguage(Locale.US);
			tts.speak(speechTxt, TextToSpeech.QUEUE_FLUSH, null);
		}
		
		@Override
		public void colorChanged(int color) {		
			// Sets the colour on TransparentPanel's static paint, so the change applies to
			// whatever draws with that shared paint.
			TransparentPanel.mPaint.setColor(color); 	
		}
		
		@Override
		public void onDestroy() {
			// Don't forget to shutdown tts!
			super.onDestroy();
			// Releases the speech engine and the last clip player so that neither outlives the
			// activity.
			if (tts != null) {
				tts.shutdown();
			}
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
		}
		
		
		
		private void init() {			
			// Must run before any page move, since the fling and button handlers take their slide
			// animations from flipAnim.
			flipAnim = new FlipAnimation();
		}
		
		//Color Picker
		private void colorPicker() {
			// Works only in WRITE mode; the shared paint is set back to plain opaque drawing (no
			// transfer mode, alpha 255) before the dialog opens, using the paint's current colour
			// as its starting value.
			if (mode != null && mode.equals("WRITE")) {	
				Paint mPaint = TransparentPanel.mPaint;	
				mPaint.setXfermode(null);
				mPaint.setAlpha(0xFF);
				
				ColorPickerDialog colorPickDialog = new ColorPickerDialog(this,this,mPaint.getColor());
				colorPickDialog.show();
			}
		}
		
		//Go to Home Activity
		private void goHomeActivity() {
			Intent explicitIntent = new Intent(this, EduTamilActivity.class);  //Explicitly calling EduTamilActivity
			explicitIntent.putExtra("mode", mode); //EXTRA Param
			explicitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(explicitIntent);
		}
		
		//Makes sound
		private void soundText() {		
			// Each press starts the platform's TTS data check, then shuts down any earlier engine
			// and creates a new one; speech waits for onInit, which reads the speechTxt set below.
			Intent checkIntent = new Intent();
		    checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		    startActivityForResult(checkIntent, 0);
		    
		    if (tts != null) {
		    	tts.shutdown();
		    }
		    tts = new TextToSpeech(this, this);
		    
		    	currentIndex = viewFlipper.indexOfChild(viewFlipper.getCurrentView());
		    
				// For a vowel the sentence reads "Pronounced as the vowel sound ! <sound> ! as in
				// <example>", taking both parts from the arrays at the current page index.
				if (category != null && category.equals("VOWELS")) {
					speechTxt = ("Pronounced as the vowel sound ! " +vowelsEngSoundStr[currentIndex]+ " ! as in " +vowelsPronunciationStr[currentIndex]);    
				} else if (category != null && category.equals("CONSONANTS")) {	
					speechTxt = ("Pronounced as ! " +consonantsEngSoundStr[currentIndex]+ " ! as in " +consonantsPronunciationStr[currentIndex]); 
				} else if (category != null && category.equals("WORDS")) {
					speechTxt = ("Pronounced as ! " +wordsEngSoundStr[currentIndex]+ " ! as in " +wordsPronunciationStr[currentIndex]);	
				} else if (category != null && category.equals("NUMERALS")) {	
					// Numerals speak only the English number word.
					speechTxt = ("English Equivalent! " +engNumWordStr[currentIndex]); 
				}
			
		}
		
		/**
		 * Clears the traced stroke so the next page starts blank, then re-reads the page index for
		 * the Tamil word line.
		 */
		private void setTextinView() {
			TransparentPanel.mPath.reset();				
			currentIndex = viewFlipper.indexOfChild(viewFlipper.getCurrentView());
			setTamilWordText();
		}
		
		 
		/**
		 * Handles the info dialog's neutral Close button; it only dismisses the dialog.
		 */
		public void onClick(DialogInterface dialog, int item) {
			dialog.dismiss();
		}
				
		//Play Alphabet Sound
		private void playAlphabetSound(){
			
	        if((mediaPlayer != null) && (!mediaPlayer.isPlaying())){
	        	mediaPlayer.reset();
	        	try {
	        		mediaPlayer.prepare();
	        	} catch (IllegalStateException e) {
	        		e.printStackTrace();
	        	} catch (IOException e) {
	        		e.printStackTrace();
	        	}
	        }
	        // The previous player is released whether or not it is still playing, so a new press
	        // cuts off the earlier clip.
	        if (mediaPlayer != null) {
	        	mediaPlayer.release();
	        }
	        currentIndex = viewFlipper.indexOfChild(viewFlipper.getCurrentView());	
	        // Clip names are numbered from 1, so the zero-based page index is shifted up by one;
	        // page 0 plays v1 or c1.
	        currentIndex = currentIndex + 1;
	        
	        try {
	            // Only VOWELS (13 clips) and CONSONANTS (18 clips) have clips; for other
	            // categories, or indexes past those counts, no new player is created.
	            if (category != null && category.equals("VOWELS")) {
            		    if (currentIndex == 1) {
            			    mediaPlayer = MediaPlayer.create(this, R.raw.v1);
                    } else if (currentIndex == 2) {
            			    mediaPlayer = MediaPlayer.create(this, R.raw.v2); 		        		
                    } else if (currentIndex == 3) {
            			    mediaPlayer = MediaPlayer.create(this, R.raw.v3); 		        		
                    } else if (currentIndex == 4) {
            			    mediaPlayer = MediaPlayer.create(this, R.raw.v4); 		        		
                    } else if (currentIndex == 5) {
            			    mediaPlayer = MediaPlayer.create(this, R.raw.v5); 		        		
                    } else if (currentIndex == 6) {
            			    mediaPlayer = MediaPlayer.create(this, R.raw.v6); 		        		
                    } else if (currentIndex == 7) {
            			    mediaPlayer = MediaPlayer.create(this, R.raw.v7); 		        		
                    } else if (currentIndex == 8) {
            			    mediaPlayer = MediaPlayer.create(this, R.raw.v8); 		        		
                    } else if (currentIndex == 9) {
            			    mediaPlayer = MediaPlayer.create(this, R.raw.v9); 		        			 
	                
            } else if (currentIndex == 10) {
    			    mediaPlayer = MediaPlayer.create(this, R.raw.v10); 		        		
                } else if (currentIndex == 11) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.v11); 		        		
                } else if (currentIndex == 12) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.v12); 		        		
                } else if (currentIndex == 13) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.v13); 		        		
                }	            			            	
	            
	        } else if (category != null && category.equals("CONSONANTS")) {
	        	   if (currentIndex == 1) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c1);
                  } else if (currentIndex == 2) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c2); 		        		
                  } else if (currentIndex == 3) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c3); 		        		
                  } else if (currentIndex == 4) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c4); 		        		
                  } else if (currentIndex == 5) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c5); 		        		
                  } else if (currentIndex == 6) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c6); 		        		
                  } else if (currentIndex == 7) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c7); 		        		
                  } else if (currentIndex == 8) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c8); 		        		
                  } else if (currentIndex == 9) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c9); 		        			 
                  } else if (currentIndex == 10) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c10); 		        		
                  } else if (currentIndex == 11) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c11); 		        		
                  } else if (currentIndex == 12) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c12); 		        		
                  } else if (currentIndex == 13) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c13); 
                  } else if (currentIndex == 14) {
                	    mediaPlayer = MediaPlayer.create(this, R.raw.c14); 		        		
                  } else if (currentIndex == 15) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c15); 		        		
                  } else if (currentIndex == 16) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c16); 		        		
                  } else if (currentIndex == 17) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c17); 		        		
                  } else if (currentIndex == 18) {
        			    mediaPlayer = MediaPlayer.create(this, R.raw.c18); 		        		
                  }	
	        }
	            
	        // MediaPlayer.create returns null when a clip cannot be prepared, and in that case
	        // nothing is started.
	        if (mediaPlayer != null) 	mediaPlayer.start();

	        } catch (IllegalArgumentException e) {
	        		e.printStackTrace();           	
	        } catch (IllegalStateException e) {
	        		e.printStackTrace();
	        }
	        // Back to the page index, which the fling and the Prev and Next bounds read.
	        currentIndex = currentIndex - 1;
		
		
	}
		
		
		/**
		 * Chooses one of four layouts from the mode and the display rotation: WRITE gets the
		 * tracing layout, any other mode the read layout, and rotation 0 counts as portrait.
		 */
		private void setView() {
			orientation = getWindowManager().getDefaultDisplay().getOrientation();
			if (orientation == 0) {
				if (mode != null && mode.equalsIgnoreCase("WRITE")) {
					setContentView(R.layout.alphabet_write);//Setting Content View for Portrait Mode
				} else {
					setContentView(R.layout.alphabet_read);	//Setting Content View for Portrait Mode		
				}
			} else {
				if (mode != null && mode.equalsIgnoreCase("WRITE")) {
					setContentView(R.layout.alphabet_write_land);//Setting Content View for Landscape Mode
				} else {
					setContentView(R.layout.alphabet_read_land);//Setting Content View for Landscape Mode
				}            		
			}				
		}
		
		
		private void loadAlphabets() {
	        // Loads every category's arrays whatever the category; the caption, speech and Tamil
	        // word methods index them by page number, so each parallel array must line up entry by
	        // entry with its letter array.
	        vowelsLetterStr = getResources().getStringArray(R.array.vowelsLetterStr);
	        vowelsEngSoundStr = getResources().getStringArray(R.array.vowelsEngSoundStr);
	        vowelsPronunciationStr = getResources().getStringArray(R.array.vowelsPronunciationStr);
	        consonantsLetterStr = getResources().getStringArray(R.array.consonantsLetterStr);
	        consonantsEngSoundStr = getResources().getStringArray(R.array.consonantsEngSoundStr);
	        consonantsPronunciationStr = getResources().getStringArray(R.array.consonantsPronunciationStr);
	        wordsLetterStr = getResources().getStringArray(R.array.wordsLetterStr);
	        wordsEngSoundStr = getResources().getStringArray(R.array.wordsEngSoundStr);
	        wordsPronunciationStr = getResources().getStringArray(R.array.wordsPronunciationStr);
	        tamilWordStr = getResources().getStringArray(R.array.tamilWordStr);
	        engNumStr = getResources().getStringArray(R.array.engNumStr);
	        engNumWordStr = getResources().getStringArray(R.array.engNumWordStr);
	        tamilNumStr = getResources().getStringArray(R.array.tamilNumStr);
	    	// Tamil font from the assets, applied to each page and to the Tamil word line.
	    	tamilFace = Typeface.createFromAsset(getAssets(),"fonts/Tamil.ttf");
	  
	        // Depends on setView having run, since the flipper comes from the inflated layout.
	        viewFlipper = (SafeViewFlipper)findViewById(R.id.viewFlipperId);
	        
        	// NUMERALS pages show engNumStr entries, and the Tamil numeral goes in the word line;
        	// the category must be one of these four names, or letterStr stays null.
        	if (category != null && category.equals("VOWELS")) {
        		letterStr = vowelsLetterStr;
        	} else if (category != null && category.equals("CONSONANTS")) {	
        		letterStr = consonantsLetterStr;
        	} else if (category != null && category.equals("WORDS")) {
        		letterStr = wordsLetterStr;	
        	} else if (category != null && category.equals("NUMERALS")) {	
        		letterStr = engNumStr;
        	}       	
        	
	        lastAlphabetIndex = letterStr.length;	        	        
	        System.out.println("********* lastAlphabetIndex=>"+lastAlphabetIndex);
	 		    
	        // One full-size TextView per entry is added to the flipper in array order, so a
	        // child's index equals its array index.
	        TextView[] txtViews = new TextView[lastAlphabetIndex];
	   	    	    
	 		for(int i = 0; i < txtViews.length; i++) {
	 			txtViews[i] = new TextView(this);
	 			txtViews[i].setText(letterStr[i]);  // add the alphabet to the view 		 	
	 		 	txtViews[i].setTypeface(tamilFace);
	 		 		 		    
	 		    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(                      
	 		            ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
	 		        txtViews[i].setLayoutParams(params);
	 		        // Text sizes are in sp: portrait uses 175 for letters and words and 80 for
	 		        // numerals; landscape left-aligns words at 150, places numerals at the top
	 		        // left at 75, and centres the rest at 175.
	 		        if (orientation == 0) { //Portrait Mode
		 		        if (category != null && category.equals("NUMERALS")) {
		 		        	txtViews[i].setGravity(Gravity.CENTER);
		 		        	txtViews[i].setTextSize(80);
		 		        } else {
	 		        		txtViews[i].setGravity(Gravity.CENTER);
	 		        		txtViews[i].setTextSize(175);
	 		        	}
		            } else { //Landscape Mode
		            	if (category != null && category.equals("WORDS")) {
	 		        		txtViews[i].setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
	 		        		txtViews[i].setPadding(40, 0, 0, 15);
	 		        		txtViews[i].setTextSize(150);
			        	} else if (category != null && category.equals("NUMERALS")) {
	 		        		txtViews[i].setGravity(Gravity.LEFT | Gravity.TOP);
	 		        		txtViews[i].setPadding(50, 50, 0, 0);
	 		        		txtViews[i].setTextSize(75);
			        	} else {	 		    
			        		txtViews[i].setGravity(Gravity.CENTER);
			        		txtViews[i].setTextSize(175);
			        	}
		            }		 		        
	 		        // READ pages get a fixed colour and other modes dark grey; setTamilWordText
	 		        // uses the same pair for numerals that have an English entry.
	 		        if (mode != null && mode.equals("READ")) {
	 		    	   txtViews[i].setTextColor(Color.parseColor("#610B21"));  
	 		        } else {
	 		    	   txtViews[i].setTextColor(Color.DKGRAY);
	 		        }
	 		    	viewFlipper.addView(txtViews[i]); 		        
	 		}
	 		
	 		txtViews = null;
	}
		
		
		/**
		 * Shows the mode's hint and fills the first page's captions and title; WRITE skips
		 * setEnglishText, so only READ fills the English sound line here.
		 */
		private void displayToast() {
			if (mode != null && mode.equals("WRITE")) {
				Toast.makeText(this, "Trace Alphabet and Click <- / -> to navigate", Toast.LENGTH_SHORT).show();
				setTamilWordText();
				setTitleText();
			} else {
				Toast.makeText(this, "Swipe to navigate", Toast.LENGTH_SHORT).show();
				setEnglishText();
				setTamilWordText();
				setTitleText();
			}
			
		}

		/**
		 * Does nothing for VOWELS and CONSONANTS; onCreate hides this view for them.
		 */
		private void setTamilWordText() {
						
			// Reads currentIndex, so callers must update it before calling this.
			if (category != null && category.equals("WORDS")) {
				TextView tamilWordTextView = (TextView)findViewById(R.id.tamilWordsId);
				tamilWordTextView.setTypeface(tamilFace);
				tamilWordTextView.setText(tamilWordStr[currentIndex]);
			} else if (category != null && category.equals("NUMERALS")) {
				TextView tamilWordTextView = (TextView)findViewById(R.id.tamilWordsId);
				tamilWordTextView.setTypeface(tamilFace);
				// An empty or null English numeral entry selects a second colour pair; both
				// branches show tamilNumStr at the same index, centred, at size 50.
				if (engNumStr[currentIndex] == null || engNumStr[currentIndex].equals("")) {
					tamilWordTextView.setText(tamilNumStr[currentIndex]);
			        tamilWordTextView.setGravity(Gravity.CENTER);
			        if (mode != null && mode.equals("READ")) {
 		    	   		tamilWordTextView.setTextColor(Color.parseColor("#000033"));  
			        } else {
			        	tamilWordTextView.setTextColor(Color.parseColor("#663333"));
			        }
			        tamilWordTextView.setTextSize(50);	
				} else {
					tamilWordTextView.setText(tamilNumStr[currentIndex]);
			        tamilWordTextView.setGravity(Gravity.CENTER);
					if (mode != null && mode.equals("READ")) {
		    	   		tamilWordTextView.setTextColor(Color.parseColor("#610B21"));  
				    } else {
			        	tamilWordTextView.setTextColor(Color.DKGRAY);
				    }
				    tamilWordTextView.setTextSize(50);
				}				
			}	
		}
		
		
		private void setButtonsOnClickListener() {
			// Built with the activity as its listener; onTouchEvent relies on it, so it must exist
			// before the first touch.
			gestureDetector = new GestureDetector(this);
	        // Each lookup can return null when the inflated layout lacks that button, so only the
	        // buttons that are found get this activity as their listener.
	        soundBtn = (ImageButton)findViewById(R.id.soundBtn);
	        soundHeaderBtn = (ImageButton)findViewById(R.id.soundHeaderBtn);
	        nextBtn = (ImageButton)findViewById(R.id.nextBtn);
	        prevBtn =  (ImageButton)findViewById(R.id.prevBtn);
	        eraseBtn = (ImageButton)findViewById(R.id.eraseBtn);
	        titleHomeBtn = (ImageButton)findViewById(R.id.titleHomeBtn);
	        titleColorChangerBtn = (ImageButton)findViewById(R.id.titleColorChangerBtn);
	        modeBtn = (ImageButton)findViewById(R.id.titleModeBtn);
	        hangingBtn  = (ImageButton)findViewById(R.id.hangingMaxMinBtn); 

	        //Set onClickListener to all buttons
	        if (soundBtn != null) {
	        	soundBtn.setOnClickListener(this);
	        }
	        if (soundHeaderBtn != null) {
	        	soundHeaderBtn.setOnClickListener(this);
	        }        
	        if (nextBtn != null) {
	        	nextBtn.setOnClickListener(this);
	        }
	        if (prevBtn != null) {
	        	prevBtn.setOnClickListener(this);
	        }
	        if (eraseBtn != null) {
	        	eraseBtn.setOnClickListener(this);
	        }
	        if (titleHomeBtn != null) {
	        	titleHomeBtn.setOnClickListener(this);
	        }	        
	        if (titleColorChangerBtn != null) {
	        	titleColorChangerBtn.setOnClickListener(this);
	        }
	        if (modeBtn != null) {
	        	modeBtn.setOnClickListener(this);
	        }	        
	        if (hangingBtn != null) {
	        	hangingBtn.setOnClickListener(this);
	        }       
		}
		
		/**
		 * Mode and category come from the MODE and CATEGORY extras; the intent must carry extras,
		 * and a missing key leaves the field null.
		 */
		private void setIntentExtras() {
			// Get Intent and its extras
			Intent intent = this.getIntent();
			Bundle extras = intent.getExtras();
	        mode = extras.getString("MODE"); //EXTRA Param
	        category = extras.getString("CATEGORY"); //EXTRA Param
		}
	
		/**
		 * The message depends on the category; the Close button is routed to
		 * onClick(DialogInterface, int), which dismisses the dialog.
		 */
		private void showHelpDialog() {
			AlertDialog.Builder creditsAlert = new AlertDialog.Builder(this);

			creditsAlert.setIcon(R.drawable.title_credits_default);
			creditsAlert.setTitle("Info");
			
			if (category != null && category.equals("VOWELS")) {
				creditsAlert.setMessage("Tamil has twelve (12) vowels. There is another special letter added to the list that normally serves a purely grammatical function as the independent vowel form pronounced 'akh' rarely used by itself. Tamil vowels are divided into two adjacent vowel (called the gliding vowel) sounds occurring within the same syllable. Uyireluttu (Vowels) are called the 'life' (uyir) or 'soul' letters. ");
			} else if (category != null && category.equals("CONSONANTS")) {	
				creditsAlert.setMessage("Tamil has eighteen (18) consonants. They are classified into three categories: vallinam (hard consonants), mellinam (soft consonants, including all nasals), and idayinam (medium consonants). They are denoted with a dot above. Meyyeluttu (Consonants) are called the 'body' (mei) letters. ");
			} else if (category != null && category.equals("WORDS")) {
				creditsAlert.setMessage("Tamil words section contains the word samples for all Tamil Vowels and Tamil Consonants.");  
			} else if (category != null && category.equals("NUMERALS")) {	
				creditsAlert.setMessage("Tamil numerals refers to the numeral system of the Tamil language.");  
		    }
			
	        creditsAlert.setNeutralButton("Close", this);

	        AlertDialog alert = creditsAlert.create();
	        alert.show();
		}
	

}
