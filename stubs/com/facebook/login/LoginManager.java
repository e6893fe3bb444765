// Stand-in for the Facebook SDK's LoginManager: no Facebook app or server here. A login's result
// comes back through CallbackManager.onActivityResult (request code LOGIN_REQUEST_CODE): success
// when a user is signed in (AccessToken.getCurrentAccessToken()), else cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {

	public static final int LOGIN_REQUEST_CODE = 64206;
	private static LoginManager instance;

	public static synchronized LoginManager getInstance() {
		if (instance == null) {
			instance = new LoginManager();
		}
		return instance;
	}

	/**
	 * Empty here, unlike the Facebook SDK, which opens the login screen; a result arrives only
	 * through onActivityResult.
	 */
	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
		((LoginCallbackManager) callbackManager).callback = callback;
	}

	public void logOut() {
		AccessToken.setCurrentAccessToken(null);
	}

	public static class LoginCallbackManager implements CallbackManager {

		FacebookCallback<LoginResult> callback;

		@Override
		public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
			if (requestCode != LOGIN_REQUEST_CODE || callback == null) {
				return false;
			}
			if (AccessToken.getCurrentAccessToken() != null && resultCode == Activity.RESULT_OK) {
				callback.onSuccess(new LoginResult(AccessToken.getCurrentAccessToken()));
			} else {
				callback.onCancel();
			}
			return true;
		}
	}
}
