package com.daltetia.rollball.wb;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of a goods pay, sent to Unity; the result goes out as its ordinal, as Unity's JsonUtility reads it.
 */
public class GoodsPayInfo {
	/**
	 * Order matters: Unity reads the ordinal, so PaySuccess 0, PayError 1, PayCancel 2.
	 */
	public enum PayResult { PaySuccess, PayError, PayCancel }

	public PayResult result=PayResult.PayError;
	public String extendInfo;

	public String ToJson() {
		try {
			return new JSONObject().put("result", result.ordinal()).put("extendInfo", extendInfo).toString();
		} catch (JSONException e) {
			return null;
		}
	}
}
