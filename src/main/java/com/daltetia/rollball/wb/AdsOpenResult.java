/*
 * Ad open outcome for Unity, serialized as JSON text with id, status and result; null on
 * JSONException.
 */
package com.daltetia.rollball.wb;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsOpenResult {
	public String adID;
	public int status;
	public int result;

	public String ToJson() {
		try {
			return new JSONObject().put("adID", adID).put("status", status).put("result", result).toString();
		} catch (JSONException e) {
			return null;
		}
	}
}
