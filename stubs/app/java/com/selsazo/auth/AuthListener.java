/*
 * Part of the stand-in for the Facebook sign-in and wall post service, which cannot be had here.
 */
package com.selsazo.auth;

public interface AuthListener {
	void onSuccess();

	void onError(String error);
}
