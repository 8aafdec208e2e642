/*
 * Builds a dialog holding one row of five equal-width colour buttons and checks the one equal to
 * initialColor. A tap reports that colour to the listener and then dismisses the dialog.
 */
package in.welviren.android.edutamil.utilities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A row of colour swatches, the initial colour marked. Choosing one tells the listener and
 * closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	private static final int[] COLORS = { Color.BLUE, Color.RED, Color.GREEN, Color.MAGENTA, Color.BLACK };

	public ColorPickerDialog(Context context, final OnColorChangedListener listener, int initialColor) {
		super(context);
		setTitle("Pick a Color");
		LinearLayout swatches = new LinearLayout(context);
		for (final int color : COLORS) {
			Button swatch = new Button(context);
			swatch.setBackgroundColor(color);
			swatch.setTextColor(Color.WHITE);
			// If initialColor is none of the five colours, no swatch gets the check mark.
			swatch.setText(color == initialColor ? "\u2713" : "");
			swatch.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					listener.colorChanged(color);
					dismiss();
				}
			});
			// Width 0 with weight 1 gives each swatch an equal share of the row; the height is 120
			// pixels.
			swatches.addView(swatch, new LinearLayout.LayoutParams(0, 120, 1));
		}
		setContentView(swatches);
	}
}
