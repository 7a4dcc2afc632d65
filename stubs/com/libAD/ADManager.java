// Stand-in for the vigame ad SDK's manager: only its callback type.
package com.libAD;

public class ADManager {
    public interface AdParamCallback {
        void onStatusChanged(ADParam param, int status);

        void onRequestAddGameCoin(ADParam param, int result, int num, String reason);

        void onOpenResult(ADParam param, int resultCode);
    }
}
