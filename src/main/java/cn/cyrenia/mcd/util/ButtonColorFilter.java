/*
 * Sets a touch listener on the view that darkens its background while pressed, by multiplying it
 * with FunctionPublic.PRESSED_SHADE, and clears the tint again on release or cancel.
 */
package cn.cyrenia.mcd.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

public class ButtonColorFilter {
	/** Darkens a pressed button's background; the touch still goes on to the click listener. */
	public static void setButtonFocusChanged(View button) {
		button.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Drawable background = v.getBackground();
				// A view without a background gets no tint, but the touch is still passed on.
				if (background != null) {
					int action = event.getActionMasked();
					if (action == MotionEvent.ACTION_DOWN) {
						background.setColorFilter(FunctionPublic.PRESSED_SHADE, PorterDuff.Mode.MULTIPLY);
					} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
						// Cancel is handled too, so a gesture that a parent takes over does not
						// leave the background dark.
						background.clearColorFilter();
					}
				}
				return false;
			}
		});
	}
}
