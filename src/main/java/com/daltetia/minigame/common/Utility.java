package com.daltetia.minigame.common;

import org.json.JSONException;
import org.json.JSONObject;

public class Utility {
	/**
	 * The one text that Unity's NotifyCallback dispatches on: the event's name and its payload,
	 * kept as text since not every payload is JSON.
	 */
	public static String GetJavaMessage(String name, String content) {
		try {
			// A null name or content leaves that key out, since put with null removes it.
			return new JSONObject().put("name", name).put("content", content).toString();
		} catch (JSONException e) {
			return null;
		}
	}
}
