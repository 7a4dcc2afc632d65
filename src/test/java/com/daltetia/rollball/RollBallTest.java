package com.daltetia.rollball;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.os.Process;
import android.os.Vibrator;

import com.daltetia.rollball.wb.GoodsPayInfo.PayResult;
import com.daltetia.rollball.wb.WBServiceProvider;
import com.libAD.ADParam;
import com.libVigame.VigameLoader;
import com.taldera.vibratetool.VibrateTool;
import com.vigame.CDKey;
import com.vigame.ad.ADNative;
import com.vigame.pay.PayNative;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RollBallTest {
	private static final String Callback = "WBServiceProvider.NotifyCallback: ";
	private ActivityController<RollBallActivity> controller;
	/**
	 * A field initializer, so it runs before start builds the activity.
	 */
	private final WBServiceProvider wb = WBServiceProvider.GetInstance();

	@Before
	public void start() {
		// 1 makes pays answer unpaid, and one ad open is allowed, which the ad test counts on.
		PayNative.payResultCode = 1;
		ADNative.opensLeft = 1;
		// setup runs create, start, resume and visible, so the VigameLoader log already holds
		// onCreate and onResume when a test begins.
		controller = Robolectric.buildActivity(RollBallActivity.class).setup();
	}

	/**
	 * Only the message text, in the order it was logged.
	 */
	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	/** The payload of the back-th last message to Unity (0 the last), which must be the event. */
	private static JSONObject sent(int back, String event) throws JSONException {
		List<String> unity = logs("Unity");
		// Counts from the end, so back 0 is the newest line and back 2 is the third newest.
		String message = unity.get(unity.size() - 1 - back);
		assertTrue(message, message.startsWith(Callback));
		// Removing the prefix leaves the GetJavaMessage wrapper; its content is text and is parsed
		// a second time.
		JSONObject wrapped = new JSONObject(message.substring(Callback.length()));
		assertEquals(event, wrapped.getString("name"));
		return new JSONObject(wrapped.getString("content"));
	}

	@Test
	public void startRunsTheProjectsApplicationAndForwardsTheLifecycle() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof RollBallApplication);
		assertEquals("RollBall", wb.getApplicationName());
		// VigameLoader.a stored the activity that setup created.
		assertSame(controller.get(), VigameLoader.activity);
		// The expected log has no entry for stop and nothing between onRestart and onDestroy.
		controller.windowFocusChanged(true).pause().stop().restart().destroy();
		assertEquals(Arrays.asList("onCreate", "onResume", "onWindowFocusChanged true", "onPause", "onRestart",
				"onDestroy"), logs("VigameLoader"));
	}

	@Test
	public void goodsPayMapsEachResultCodeAndPassesSettingsOn() throws JSONException {
		// The first pay is unpaid by default; the others answer the code a test set.
		int[] codes = { 1, 0, 2, 7 };
		// Codes map 0 to success, 2 to cancel, and 1 or 7 to error; i 0 keeps the 1 that start
		// set.
		PayResult[] results = { PayResult.PayError, PayResult.PaySuccess, PayResult.PayCancel, PayResult.PayError };
		for (int i = 0; i < codes.length; i++) {
			if (i > 0) {
				PayNative.payResultCode = codes[i];
			}
			// PayNative.b passes the id on as extend info, so for i 2 product 22 returns
			// extendInfo "22".
			wb.LaunchGoodsPay("{\"productId\":" + (20 + i) + "}");
			JSONObject info = sent(0, "OnLaunchGoodsPay");
			assertEquals(results[i].ordinal(), info.getInt("result"));
			assertEquals(String.valueOf(20 + i), info.getString("extendInfo"));
		}

		PayNative.buttonType = 3;
		PayNative.marketType = 2;
		PayNative.giftCtrlFlag = 4;
		assertEquals(3, wb.GetPaymentButtonType(1));
		assertEquals(2, wb.GetMarketType());
		assertEquals(4, wb.GetGiftControl(3));
	}

	@Test
	public void exchangeCodeAnswersRefusedOrItsPrice() throws JSONException {
		// An unknown code leaves DhmData a at 0 and sets c to 1, which arrive as price 0 and state
		// 1.
		wb.UserExchangeCode("WRONG");
		JSONObject result = sent(0, "OnUserExchangeCode");
		assertEquals(1, result.getInt("state"));
		assertEquals(0, result.getInt("price"));
		// CDKey removes a code when it is taken, so GIFT would be refused a second time.
		CDKey.codes.put("GIFT", 60);
		wb.UserExchangeCode("GIFT");
		result = sent(0, "OnUserExchangeCode");
		assertEquals(0, result.getInt("state"));
		assertEquals(60, result.getInt("price"));
	}

	@Test
	public void pagesAndMoreGamesReachTheSdk() {
		wb.OpenActivityPage();
		wb.OpenNoticePage();
		wb.OpenRank();
		wb.OpenUserLisence();
		// The more-games page is still expected to open with the flag false, and IsMoreGame logs
		// nothing, so PayNative's one line is that page.
		PayNative.moreGame = false;
		assertFalse(wb.IsMoreGame());
		wb.OpenMoreGame();
		for (String tag : new String[] { "Activity", "Notice", "Rank", "UserAgreement", "PayNative" }) {
			assertEquals(tag, 1, logs(tag).size());
		}
	}

	@Test
	public void exitGameShowsTheSdksExitPrompt() {
		assertTrue(wb.IsExitGame());
		wb.ExitGame();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void adsReportEachOpenUntilNoneAreLeft() throws JSONException {
		// One open is allowed, and that open sends three callbacks in order: status change, open
		// result 0, then coin request.
		assertEquals(1, wb.GetVideoLimitOpenNum());
		assertTrue(wb.CheckAdIsReady("video"));
		wb.OpenAds("video");
		assertEquals("video", sent(2, "OnAdsStatusChanged").getString("adID"));
		assertEquals(0, sent(1, "OnAdsOpenResult").getInt("result"));
		assertEquals("video", sent(0, "OnAdsRequestAddGameCoin").getString("adID"));

		// The open used the last allowed open, so readiness is now false.
		assertFalse(wb.CheckAdIsReady("video"));
		// A refused open sends only its open result, one line with result 1.
		int before = logs("Unity").size();
		wb.OpenAds("video");
		assertEquals(before + 1, logs("Unity").size());
		assertEquals(1, sent(0, "OnAdsOpenResult").getInt("result"));

		wb.CloseAds("video");
		// closeAd reports the closed status even though no ad is open.
		assertEquals(ADParam.StatusClosed, sent(0, "OnAdsStatusChanged").getInt("status"));
	}

	@Test
	public void eachEventTypeReachesAnalyticsAndAnotherSendsNothing() {
		// Types 0, 1 and 2 select the id-only, label and attribute calls, and type 3 sends
		// nothing; the leading init was logged before any event.
		wb.SendEvent("{\"type\":0,\"eventId\":\"start\"}");
		wb.SendEvent("{\"type\":1,\"eventId\":\"win\",\"eventLabel\":\"level 2\"}");
		wb.SendEvent("{\"type\":2,\"eventId\":\"buy\",\"attributes\":{\"item\":\"ball\"}}");
		wb.SendEvent("{\"type\":3,\"eventId\":\"other\"}");
		assertEquals(Arrays.asList("init", "event start", "event win label level 2",
				"event buy attributes {item=ball}"), logs("TJNative"));
	}

	@Test
	public void vibrateToolToastsVibratesAndKills() {
		VibrateTool tool = new VibrateTool();
		assertTrue(tool.showToast("Well rolled"));
		assertEquals("Well rolled", ShadowToast.getTextOfLatestToast());
		// Only its presence in the Unity log is checked, not its position.
		assertTrue(logs("Unity").contains("Main Camera.FromAndroid: hello unity i'm android"));

		long[] pattern = { 0, 300, 100, 300 };
		// Repeat 1 restarts the pattern from index 1, the first 300 ms period, and the shadow
		// records both values as passed.
		tool.StartShock(pattern, 1);
		Vibrator vibrator = (Vibrator) controller.get().getSystemService(Service.VIBRATOR_SERVICE);
		assertArrayEquals(pattern, shadowOf(vibrator).getPattern());
		assertEquals(1, shadowOf(vibrator).getRepeat());

		tool.killApplication();
		// ShadowProcess records the kill of this process id without ending the test run.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
