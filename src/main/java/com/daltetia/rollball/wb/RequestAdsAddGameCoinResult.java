/*
 * Ad reward request for Unity, serialized as JSON text with ad id, result, num and reason; null on
 * JSONException.
 */
package com.daltetia.rollball.wb;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestAdsAddGameCoinResult {
	public String adID;
	public int result;
	public int num;
	public String reason;

	public String ToJson() {
		try {
			return new JSONObject().put("adID", adID).put("result", result).put("num", num).put("reason", reason).toString();
		} catch (JSONException e) {
			return null;
		}
	}
}
