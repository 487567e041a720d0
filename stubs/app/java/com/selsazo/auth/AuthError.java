/*
 * Part of the stand-in for the Facebook sign-in and wall post service, which cannot be had here.
 */
package com.selsazo.auth;

/** An error that the service answered. */
public class AuthError extends Exception {
	public AuthError(String message) {
		super(message);
	}
}
