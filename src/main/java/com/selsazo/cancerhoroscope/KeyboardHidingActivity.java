package com.selsazo.cancerhoroscope;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * Base of the landing and About screens: a Sherlock fragment activity, so it has the support
 * fragment manager and the action bar. A touch on the screen hides the soft keyboard.
 */
public class KeyboardHidingActivity extends SherlockFragmentActivity {

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		View focused = getCurrentFocus();
		// Acts only at the start of a gesture, and only when some view holds focus and can supply
		// a window token.
		if (event.getAction() == MotionEvent.ACTION_DOWN && focused != null) {
			InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
		}
		// The event is still passed on, so hiding the keyboard never swallows the touch.
		return super.dispatchTouchEvent(event);
	}
}
