// Stand-in for the Facebook SDK's GraphRequest: no Graph server here. "me" answers the signed-in
// user's profile (null when signed out); other requests answer an empty success.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class GraphRequest {

	public interface Callback {
		void onCompleted(GraphResponse response);
	}

	public interface GraphJSONObjectCallback {
		void onCompleted(JSONObject object, GraphResponse response);
	}

	private final AccessToken token;
	private final Callback callback;
	private GraphJSONObjectCallback meCallback;

	public GraphRequest(AccessToken token, String graphPath, Bundle parameters, HttpMethod method, Callback callback) {
		this.token = token;
		this.callback = callback;
	}

	public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
		GraphRequest request = new GraphRequest(token, "me", null, HttpMethod.GET, null);
		request.meCallback = callback;
		return request;
	}

	public void setParameters(Bundle parameters) {
	}

	/**
	 * Callbacks run at once in this stub; the Facebook SDK answers later, over the network.
	 */
	public void executeAsync() {
		if (meCallback != null) {
			JSONObject me = token == null ? null : token.profile;
			meCallback.onCompleted(me, new GraphResponse(me, me == null
					? new FacebookRequestError(FacebookRequestError.Category.LOGIN_RECOVERABLE, "signed out") : null));
		} else if (callback != null) {
			callback.onCompleted(new GraphResponse(new JSONObject(), null));
		}
	}
}
