/*
 * Ad status change for Unity, serialized as JSON text with id and status; null on JSONException.
 */
package com.daltetia.rollball.wb;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsStatusChanged {
	public String adID;
	public int status;

	public String ToJson() {
		try {
			return new JSONObject().put("adID", adID).put("status", status).toString();
		} catch (JSONException e) {
			return null;
		}
	}
}
