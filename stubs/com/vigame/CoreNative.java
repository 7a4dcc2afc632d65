// Stand-in for the vigame SDK's core module: it logs that it ran.
package com.vigame;

import android.util.Log;

public class CoreNative {
    public static void init() {
        Log.i("CoreNative", "init");
    }

    public static void a() {
        Log.i("CoreNative", "exit");
    }
}
