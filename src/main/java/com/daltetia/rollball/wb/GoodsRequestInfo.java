/*
 * Reads productId from Unity's JSON request; if it cannot be read as an int, the error is logged
 * and productId keeps its prior value.
 */
package com.daltetia.rollball.wb;

import com.daltetia.minigame.common.Debug;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsRequestInfo {
	public int productId;

	public void FromJson(String json) {
		try {
			productId=new JSONObject(json).getInt("productId");
		} catch (JSONException e) {
			Debug.Log("GoodsRequestInfo: " + e.getMessage());
		}
	}
}
