// Stand-in for the vigame SDK's rank page: it logs that it ran.
package com.vigame;

import android.util.Log;

public class Rank {
    public static void b() {
        Log.i("Rank", "rank page");
    }
}
