/*
 * Checks CompoundActivity, reached through the home screen's compound button, which shows the
 * compound-letter page from the app's assets in a WebView. It also reuses the info and home
 * helpers of AlphabetsReadTest.
 */
package in.welviren.android.edutamil.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompoundActivityTest {

	/** Opens the screen as the home screen's compound button does. */
	private static CompoundActivity open() {
		// The activity is built from the exact intent the home screen sends, so its extras match
		// what a real tap passes.
		EduTamilActivity home = Robolectric.buildActivity(EduTamilActivity.class).setup().get();
		home.findViewById(R.id.compoundsViewId).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(CompoundActivity.class, intent).setup().get();
	}

	@Test
	public void opensTheShippedCompoundLettersPage() throws Exception {
		CompoundActivity activity = open();
		WebView webView = activity.findViewById(R.id.webview);
		// The shadow records only the URL handed to the WebView, so the asset itself is read below
		// to check that it exists and holds the uyirmei table.
		assertEquals("file:///android_asset/html/compound.html", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		try (InputStream page = activity.getAssets().open("html/compound.html")) {
			assertTrue(new String(page.readAllBytes(), "UTF-8").contains("<table id=\"uyirmei\">"));
		}
	}

	@Test
	public void infoButtonTellsOfTheCompoundLettersUntilClosed() {
		AlphabetsReadTest.assertInfoShownUntilClosed(open(), "Tamil has two hundred sixteen (216) compound letters.");
	}

	@Test
	public void homeAndBackReturnToTheHomeScreenInTheChosenMode() {
		// The activity is built directly with MODE set to WRITE, to check that the mode comes back
		// in the lower-case mode extra.
		Intent intent = new Intent().putExtra("MODE", "WRITE").putExtra("CATEGORY", "COMPOUND");
		AlphabetsReadTest.assertHomeAndBackGoHome(Robolectric.buildActivity(CompoundActivity.class, intent).setup().get(), "WRITE");
	}
}
