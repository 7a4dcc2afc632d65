package com.daltetia.rollball;

import com.daltetia.rollball.wb.WBServiceProvider;
import com.taldera.vibratetool.VibrateTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android launches the game, then this calls the Java side as Unity's scripts do and prints
 * what comes back. Run with mvn -q test -Dtest=RollBallExample.
 */
@RunWith(RobolectricTestRunner.class)
public class RollBallExample {
	@Test
	public void run() {
		// Sends log output, including each message to Unity, to the console.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(RollBallActivity.class).setup();

		WBServiceProvider wb = WBServiceProvider.GetInstance();
		System.out.println("app name: " + wb.getApplicationName());
		wb.LaunchGoodsPay("{\"productId\":3}");
		// This code was never put in CDKey.codes, so it is refused.
		wb.UserExchangeCode("ROLL-2026");
		System.out.println("ad ready: " + wb.CheckAdIsReady("video"));
		wb.OpenAds("video");
		wb.SendEvent("{\"type\":1,\"eventId\":\"level_end\",\"eventLabel\":\"level 1\"}");
		System.out.println("has exit prompt: " + wb.IsExitGame());

		VibrateTool tool = new VibrateTool();
		System.out.println("toast: " + tool.showToast("Hello from RollBall"));
		// Pattern in ms: wait 0, buzz 200, pause 100, buzz 200; -1 means no repeat.
		tool.StartShock(new long[] { 0, 200, 100, 200 }, -1);
	}
}
