/*
 * Robolectric tests for the vivo payment flow, steered through static fields of VivoUnionSDK:
 * payResult and queryResult choose the codes it reports, and the captured accountCallback and
 * orderResultEventHandler replay login and lost-order events. Each test launches BaseMain afresh,
 * so the startup login toast is already shown. The shared call lambda records success and price,
 * so the order of purchase outcomes can be compared as a list.
 */
package com.game.main;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PayVivoTest {
	BaseMain main;
	List<String> calls = new ArrayList<>();
	/**
	 * Records each outcome as "success price", e.g. "false 600".
	 */
	com.zl.properties.ICall call = (context, success, code, price, message, order, transNo, info) -> calls.add(success + " " + price);

	@Before
	public void launch() {
		// Static results survive between tests, so both are reset before the activity starts.
		VivoUnionSDK.payResult = VivoUnionSDK.queryResult = -2;
		main = Robolectric.setupActivity(BaseMain.class);
	}

	/**
	 * VivoUnionSDK logs initSdk, jumpTo and payV2 under this tag, which is how these tests see
	 * calls into it.
	 */
	boolean logged(String message) {
		return ShadowLog.getLogsForTag("VivoUnionSDK").stream().anyMatch(item -> item.msg.contains(message));
	}

	/**
	 * After launch the ad manager holds its appId and logging is off, but initSdk is logged only
	 * once the manufacturer is set to vivo and the application's onCreate runs again.
	 */
	@Test
	public void appStartInitsAdSdkAndUnionSdkOnlyOnVivo() {
		assertEquals("105000000", VivoAdManager.getInstance().appId);
		assertFalse(VOpenLog.enableLog);
		assertFalse(logged("initSdk"));
		ShadowBuild.setManufacturer("vivo");
		RuntimeEnvironment.getApplication().onCreate();
		assertTrue(logged("initSdk"));
	}

	@Test
	public void launchLoadsPayPointsAndLogsIn() {
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals(4, main.pay.getPayType());
		assertEquals("", main.pay.getPayCode(1));
		main.pay.setOnLoginliston(() -> calls.add("login"));
		// Replays a login with openId open42; the listener set just before must run, giving the
		// first "login".
		VivoUnionSDK.accountCallback.onVivoAccountLogin("uid", "open42", "token");
		// payResult is still the reset value, so this purchase of id 1 is recorded as "false 600",
		// and payV2 receives the openId as extUid.
		main.pay.action(1, call);
		assertTrue(logged("extUid open42"));
		// A cancelled login must show a toast and, per the expected list, bring the listener's
		// "login" once more.
		VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
		assertEquals("已取消登录", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("login", "false 600", "login"), calls);
	}

	@Test
	public void purchaseResultsReachCallAndSecondTapIsIgnored() {
		// With code 0 the first purchase of id 2 succeeds at 1200; the second call must add
		// nothing to calls.
		VivoUnionSDK.payResult = 0;
		main.pay.action(2, call);
		main.pay.action(2, call);
		VivoUnionSDK.payResult = -2;
		// setPay replays a result for id 1: -2 shows a failure toast and records "false 600".
		main.pay.setPay(1);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		// -100 records nothing while queryResult is still -2, and once the query returns 0 the
		// same call records "true 600".
		VivoUnionSDK.payResult = -100;
		main.pay.setPay(1);
		VivoUnionSDK.queryResult = 0;
		main.pay.setPay(1);
		assertEquals(List.of("true 1200", "false 600", "true 600"), calls);
	}

	@Test
	public void lostOrderIsClaimedThroughDialog() {
		// Starts an id 2 order with no ICall, then replays the same lost order twice.
		main.pay.action(2, null);
		OrderResultInfo lost = new OrderResultInfo("O1", "T1", "1200", 0);
		VivoUnionSDK.orderResultEventHandler.process(lost);
		// While the order query reports -2, no dialog appears; after it reports 0, a dialog titled
		// 提示 must show.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		VivoUnionSDK.queryResult = 0;
		VivoUnionSDK.orderResultEventHandler.process(lost);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", Shadows.shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Draining the main looper runs work posted by the click before the toast text is read.
		ShadowLooper.idleMainLooper();
		assertEquals("钻石礼包", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backExitsAndForumJumpReachesSdk() {
		// setJump must reach VivoUnionSDK.jumpTo with FORUM.
		main.pay.setJump();
		assertTrue(logged("jumpTo FORUM"));
		// VivoUnionSDK.exit confirms at once here, so back must leave the activity finishing.
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
