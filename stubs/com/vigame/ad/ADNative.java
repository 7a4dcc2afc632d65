// Stand-in for the vigame ad SDK: no ad is shown; it allows a number of opens and reports each one.
package com.vigame.ad;

import com.libAD.ADManager;
import com.libAD.ADParam;

public class ADNative {
    /** Opens left; each open uses one. */
    public static int opensLeft = 3;
    private static ADManager.AdParamCallback callback;

    public static void init() {
    }

    public static void a(ADManager.AdParamCallback adCallback) {
        callback = adCallback;
    }

    public static void a(String id) {
        if (opensLeft == 0) {
            callback.onOpenResult(new ADParam(id, ADParam.StatusNone), 1);
            return;
        }
        opensLeft--;
        ADParam param = new ADParam(id, ADParam.StatusOpened);
        callback.onStatusChanged(param, param.getStatus());
        callback.onOpenResult(param, 0);
        callback.onRequestAddGameCoin(param, 0, 1, id);
    }

    public static boolean isAdReady(String id) {
        return opensLeft > 0;
    }

    public static void closeAd(String id) {
        callback.onStatusChanged(new ADParam(id, ADParam.StatusClosed), ADParam.StatusClosed);
    }

    public static int getVideoLimitOpenNum() {
        return opensLeft;
    }
}
