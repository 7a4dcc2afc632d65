// Stand-in for the vigame analytics SDK: it logs each event it is sent.
package com.vigame.tj;

import android.util.Log;

import java.util.HashMap;

public class TJNative {
    public static void a() {
        Log.i("TJNative", "init");
    }

    public static void a(String eventId) {
        Log.i("TJNative", "event " + eventId);
    }

    public static void a(String eventId, String label) {
        Log.i("TJNative", "event " + eventId + " label " + label);
    }

    public static void a(String eventId, HashMap<String, String> attributes) {
        Log.i("TJNative", "event " + eventId + " attributes " + attributes);
    }
}
