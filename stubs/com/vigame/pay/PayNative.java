// Stand-in for the vigame pay SDK: no payment is made, pays answer unpaid, and the exit prompt is a plain dialog.
package com.vigame.pay;

import android.app.AlertDialog;
import android.util.Log;

import com.libPay.BasePayAgent;
import com.libPay.PayManager;
import com.libPay.PayParams;
import com.libVigame.VigameLoader;

public class PayNative {
    /** The result code that pays answer; 1 is unpaid. Only a test's own call sets another. */
    public static int payResultCode = 1;
    public static int buttonType = 1;
    public static int marketType = 0;
    public static int giftCtrlFlag = 0;
    public static boolean moreGame = true;

    private static final BasePayAgent agent = new BasePayAgent();
    private static PayManager.a_2 listener;
    private static Runnable exitCallback;

    public static void init() {
        agent.initFinished = true;
    }

    public static void a(Runnable onExit) {
        exitCallback = onExit;
    }

    public static void a(PayManager.a_2 payListener) {
        listener = payListener;
        listener.onInitPayAgentFinish(agent);
    }

    public static void b(int id) {
        Log.i("PayNative", "pay " + id);
        listener.onPayFinish(new PayParams(payResultCode, String.valueOf(id)));
    }

    public static int getButtonType(int id) {
        return buttonType;
    }

    public static int b() {
        return marketType;
    }

    public static int getGiftCtrlFlagUse(int buttonType) {
        return giftCtrlFlag;
    }

    public static boolean e() {
        return moreGame;
    }

    public static void f() {
        Log.i("PayNative", "more games page");
    }

    public static boolean g() {
        return true;
    }

    public static void h() {
        new AlertDialog.Builder(VigameLoader.activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> exitCallback.run())
                .setNegativeButton("Cancel", null)
                .show();
    }
}
