/*
 * Part of the stand-in for the Facebook sign-in and wall post service, which cannot be had here.
 */
package com.selsazo.auth;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public interface RequestCallback {
	void onComplete(String response, Object state);

	void onIoError(IOException e, Object state);

	void onFileNotFound(FileNotFoundException e, Object state);

	void onMalformedUrl(MalformedURLException e, Object state);

	void onError(AuthError e, Object state);
}
