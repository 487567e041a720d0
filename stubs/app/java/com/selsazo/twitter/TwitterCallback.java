/*
 * Part of the stand-in for the Twitter sign-in and tweet service, which cannot be had here.
 */
package com.selsazo.twitter;

public interface TwitterCallback {
	void onSuccess(String tweet);

	void onError(String error);
}
