/*
 * Part of the stand-in for the Facebook sign-in and wall post service, which cannot be had here.
 */
package com.selsazo.auth;

import java.util.ArrayList;
import java.util.List;

/** Hands the sign-in events on to the listeners registered for them. */
public class AuthCallbacks {

	private static final List<AuthListener> listeners = new ArrayList<AuthListener>();
	private static final List<AuthStateListener> stateListeners = new ArrayList<AuthStateListener>();

	public static void addListener(AuthListener listener) {
		listeners.add(listener);
	}

	public static void addStateListener(AuthStateListener listener) {
		stateListeners.add(listener);
	}

	public static void notifyStart() {
		for (AuthStateListener listener : stateListeners) {
			listener.onStart();
		}
	}

	public static void notifyFinish() {
		for (AuthStateListener listener : stateListeners) {
			listener.onFinish();
		}
	}

	public static void notifyError(String error) {
		for (AuthListener listener : listeners) {
			listener.onError(error);
		}
	}
}
