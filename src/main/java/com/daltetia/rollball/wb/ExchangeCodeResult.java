/*
 * Exchange-code outcome for Unity, serialized as JSON text with price, message and state; null on
 * JSONException.
 */
package com.daltetia.rollball.wb;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeCodeResult {
	public int price;
	public String message;
	public int state;

	public String ToJson() {
		try {
			return new JSONObject().put("price", price).put("message", message).put("state", state).toString();
		} catch (JSONException e) {
			return null;
		}
	}
}
