// Stand-in for the vigame SDK's activity page: it logs that it ran.
package com.vigame;

import android.util.Log;

public class Activity {
    public static void b() {
        Log.i("Activity", "activity page");
    }
}
