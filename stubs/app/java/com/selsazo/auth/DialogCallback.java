/*
 * Part of the stand-in for the Facebook sign-in and wall post service, which cannot be had here.
 */
package com.selsazo.auth;

import android.os.Bundle;

public interface DialogCallback {
	void onSuccess(Bundle values);

	void onCancel();

	void onError(AuthException e);

	void onError(AuthError e);
}
