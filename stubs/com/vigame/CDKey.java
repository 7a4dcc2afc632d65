// Stand-in for the vigame SDK's exchange codes: it refuses every code but those a test's own call put in.
package com.vigame;

import java.util.HashMap;

public class CDKey {
    /** Codes taken, with their price; each is taken once. */
    public static final HashMap<String, Integer> codes = new HashMap<>();

    public interface a_2 {
        void onFinish(DhmData obj);
    }

    public static class DhmData {
        public int a;
        public String b;
        public int c;
    }

    public static void a(String code, a_2 callback) {
        DhmData data = new DhmData();
        Integer price = codes.remove(code);
        if (price == null) {
            data.b = "Invalid code " + code;
            data.c = 1;
        } else {
            data.a = price;
            data.b = "Exchanged " + code;
        }
        callback.onFinish(data);
    }
}
