// Stand-in for the vigame SDK's notice page: it logs that it ran.
package com.vigame;

import android.util.Log;

public class Notice {
    public static void b() {
        Log.i("Notice", "notice page");
    }
}
