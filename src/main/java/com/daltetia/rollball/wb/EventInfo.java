/*
 * Parses an analytics event from Unity's JSON text into its type, id, label and string attributes.
 * The type is read first and is required, so a missing type stops parsing with every field unset,
 * and the error is only logged. Attributes are added to the existing map and never cleared, so a
 * second FromJson on the same object merges into the first call's entries.
 */
package com.daltetia.rollball.wb;

import com.daltetia.minigame.common.Debug;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An analytics event as Unity sends it; type says which of the SDK's event calls it takes.
 */
public class EventInfo {
	public static final int EventId=0;
	public static final int Label=1;
	public static final int Attributes=2;

	public int type;
	public String eventId;
	public String eventLabel;
	public HashMap<String, String> attributes=new HashMap<String, String>();

	public void FromJson(String json) {
		try {
			JSONObject o=new JSONObject(json);
			type=o.getInt("type");
			// optString returns its default rather than throwing, so an absent id or label does
			// not stop parsing.
			eventId=o.optString("eventId");
			eventLabel=o.optString("eventLabel");
			JSONObject a=o.optJSONObject("attributes");
			if (a != null) {
				for (Iterator<String> keys=a.keys(); keys.hasNext();) {
					String key=keys.next();
					attributes.put(key, a.getString(key));
				}
			}
		} catch (JSONException e) {
			Debug.Log("EventInfo: " + e.getMessage());
		}
	}
}
