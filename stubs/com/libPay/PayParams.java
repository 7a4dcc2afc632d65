// Stand-in for the vigame pay SDK's pay result: its result code and extend info.
package com.libPay;

public class PayParams {
    private final int resultCode;
    private final String extendInfo;

    public PayParams(int resultCode, String extendInfo) {
        this.resultCode = resultCode;
        this.extendInfo = extendInfo;
    }

    public int b() {
        return resultCode;
    }

    public String p() {
        return extendInfo;
    }
}
