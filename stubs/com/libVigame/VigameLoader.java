// Stand-in for the vigame SDK's loader: it keeps the game's activity and logs each lifecycle call forwarded to it.
package com.libVigame;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class VigameLoader {
    /** The activity the SDK shows its pages on, from create to destroy. */
    public static Activity activity;

    public static void a(Activity a) {
        activity = a;
        Log.i("VigameLoader", "onCreate");
    }

    public static void b(Activity a) {
        Log.i("VigameLoader", "onResume");
    }

    public static void c(Activity a) {
        Log.i("VigameLoader", "onPause");
    }

    public static void d(Activity a) {
        activity = null;
        Log.i("VigameLoader", "onDestroy");
    }

    public static void f(Activity a) {
        Log.i("VigameLoader", "onRestart");
    }

    public static void a(Activity a, int requestCode, int resultCode, Intent data) {
        Log.i("VigameLoader", "onActivityResult " + requestCode + " " + resultCode);
    }

    public static void a(Activity a, boolean hasFocus) {
        Log.i("VigameLoader", "onWindowFocusChanged " + hasFocus);
    }
}
