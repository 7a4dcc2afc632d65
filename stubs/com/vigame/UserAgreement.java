// Stand-in for the vigame SDK's user agreement page: it logs that it ran.
package com.vigame;

import android.util.Log;

public class UserAgreement {
    public static void a() {
        Log.i("UserAgreement", "user agreement page");
    }
}
