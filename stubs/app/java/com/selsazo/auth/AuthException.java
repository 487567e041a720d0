/*
 * Part of the stand-in for the Facebook sign-in and wall post service, which cannot be had here.
 */
package com.selsazo.auth;

/** A failure on this side of a sign-in dialog. */
public class AuthException extends Exception {
	public AuthException(String message) {
		super(message);
	}
}
