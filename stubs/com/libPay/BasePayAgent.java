// Stand-in for the vigame pay SDK's pay agent: its name and whether its init has finished.
package com.libPay;

public class BasePayAgent {
    public boolean initFinished;

    public String a() {
        return "StandInPay";
    }

    public boolean h() {
        return initFinished;
    }
}
