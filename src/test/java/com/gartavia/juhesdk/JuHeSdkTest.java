/*
 * Checks the JuHe container end to end under Robolectric. startGame builds a fresh Activity and
 * container for each test, so every calls list begins with init. The class acts as the game's
 * callback and records each callback as one string. Vendor calls are checked through log lines
 * under WancmsSDKManager.TAG, and lifecycle forwarding through lines under BRLogger.TAG. Login is
 * driven by typing into the dialog, and a payment succeeds only while the vendor manager's paid
 * flag is set.
 */
package com.gartavia.juhesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.container.IContainer;
import com.gartavia.utils.ChannelUserInfo;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;
import com.gartavia.utils.JuHeXmlTools;
import com.wancms.sdk.WancmsSDKManager;
import com.weltania.android.utils.BRLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Each test plays the game: the manifest's Application, a plain Activity, JuHeSdk.init, the container. */
@RunWith(RobolectricTestRunner.class)
public class JuHeSdkTest implements OnInitCallBack, OnChannelLoginCallback, OnPayCallBack {
	/**
	 * Ordered record of callbacks; tests compare the whole list, so an extra or reordered callback
	 * fails them.
	 */
	private final List<String> calls = new ArrayList<>();
	/**
	 * Kept so the lifecycle test can walk the activity through pause, stop and destroy.
	 */
	private ActivityController<Activity> controller;
	private Activity activity;
	private IContainer container;

	@Override
	public void onInitSuccess(String msg) {
		calls.add("init");
	}

	@Override
	public void onInitFailed(String code, String msg, String extra) {
		calls.add("initFailed " + code);
	}

	@Override
	public void onLoginSuccess(ChannelUserInfo user) {
		// Records id, name and device id but not the token.
		calls.add("login " + user.getChannel_userid() + " " + user.getChannel_username() + " " + user.getChannel_deviceid());
	}

	@Override
	public void onLoginFailed(String code, String msg, String extra) {
		// Records code and extra but not msg; an empty login is expected as failure -1.
		calls.add("loginFailed " + code + " " + extra);
	}

	@Override
	public void onLogoutSuccess(String msg) {
		calls.add("logout " + msg);
	}

	@Override
	public void onPaySuccess(String msg) {
		calls.add("paid " + msg);
	}

	@Override
	public void onPayFailed(String code, String msg, String extra) {
		calls.add("payFailed " + code + " " + extra);
	}

	@Before
	public void startGame() {
		// setup() creates and resumes the activity, so WeltaNiaApplication makes it current before
		// init runs.
		controller = Robolectric.buildActivity(Activity.class).setup();
		activity = controller.get();
		// The init callback runs before this returns, which initReportsSuccess relies on.
		container = JuHeSdk.getInstance().init(activity, this);
	}

	private void typeLogin(String name) {
		container.doChannelLogin(this);
		// The latest dialog is the login prompt just opened by doChannelLogin.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(android.R.id.edit)).setText(name);
		dialog.findViewById(android.R.id.button1).performClick();
	}

	private static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static JuHeGameData role(String id, String name, String level, String server) {
		JuHeGameData data = new JuHeGameData();
		data.setRoleId(id);
		data.setRoleName(name);
		data.setRoleLevel(level);
		data.setServerId(server);
		// The server name is fixed; only the id, name, level and server id vary between calls.
		data.setServerName("一服");
		return data;
	}

	private void pay(String price, String orderId) {
		JuHePayInfo info = new JuHePayInfo();
		// Only price, order id and product name are set; the role and server come from the last
		// submitted role, or arrive as 无 when none was submitted.
		info.setProductPrice(price);
		info.setJuHeOrderId(orderId);
		info.setProductName("钻石");
		container.doChannelPay(info, this);
	}

	@Test
	public void initReportsSuccess() {
		// Init alone produces exactly one callback.
		assertEquals(List.of("init"), calls);
	}

	@Test
	public void typedNameLogsInAndEmptyNameFails() {
		typeLogin("alice");
		// An empty name is rejected: loginFailed with code failure and extra -1, and no user.
		typeLogin("");
		// The typed name becomes both the user id and the user name, and the device id is the
		// fixed channel string.
		assertEquals(List.of("init", "login alice alice SuZhouJiuYaosdk", "loginFailed failure -1"), calls);
	}

	@Test
	public void roleEventsReachVendorAndOtherTypesOnlyKeepTheRole() {
		container.doChannelSubmitGameData(role("r1", "", "1", "s1"), JuHeConstants.JUHE_DATA_CREATE_ROLE);
		container.doChannelSubmitGameData(role("r1", "", "2", "s1"), JuHeConstants.JUHE_DATA_ROLE_LEVELUP);
		container.doChannelSubmitGameData(role("r1", "", "2", "s1"), JuHeConstants.JUHE_DATA_ROLE_LOGIN);
		// A type outside JuHeConstants logs no setRoleDate line but still sets the role that the
		// next payment carries.
		container.doChannelSubmitGameData(role("r2", "bob", "3", "s2"), "exitServer");
		// A price of 1 is expected as 1.00, carrying role r2 and server s2 from the exitServer
		// data.
		pay("1", "o1");
		// Empty role names arrive as 无, and the last field of each setRoleDate line is null.
		assertEquals(List.of("setRoleDate [r1, 无, 1, s1, 一服, null]", "setRoleDate [r1, 无, 2, s1, 一服, null]",
				"setRoleDate [r1, 无, 2, s1, 一服, null]", "showPay [r2, 1.00, s2, 钻石, 无, o1]"), log(WancmsSDKManager.TAG));
	}

	@Test
	public void payReachesVendorAndReportsItsAnswer() {
		pay("6", "order-6");
		// An empty order id is sent as 无.
		pay("6", "");
		// setPaid(true) makes the vendor answer success for the payment that follows; it is reset
		// straight after, so later payments fail again.
		WancmsSDKManager.getInstance(activity).setPaid(true);
		pay("6", "order-7");
		WancmsSDKManager.getInstance(activity).setPaid(false);
		assertEquals(List.of("showPay [无, 6.00, 无, 钻石, 无, order-6]", "showPay [无, 6.00, 无, 钻石, 无, 无]",
				"showPay [无, 6.00, 无, 钻石, 无, order-7]"), log(WancmsSDKManager.TAG));
		// The two unpaid orders report code failure with extra failure; the paid one reports
		// success.
		assertEquals(List.of("init", "payFailed failure failure", "payFailed failure failure", "paid success"), calls);
	}

	@Test
	public void logoutAndSwitchAccountReportLogout() {
		typeLogin("alice");
		// Logout and switch account both accept a null callback and report through onLogoutSuccess
		// with the message "logout success".
		container.doChannelLogout(null);
		container.doChannelSwitchAccount(null);
		assertEquals(List.of("init", "login alice alice SuZhouJiuYaosdk", "logout logout success", "logout logout success"), calls);
	}

	@Test
	public void floatViewShowsAfterLoginAndLogsOut() {
		typeLogin("alice");
		// The float view is added to the activity after login, and button2 is its logout button.
		View logout = activity.findViewById(android.R.id.button2);
		assertTrue(logout.isShown());
		logout.performClick();
		assertEquals("logout logout success", calls.get(calls.size() - 1));
		// Logging out removes the float view, so the id no longer resolves.
		assertNull(activity.findViewById(android.R.id.button2));
	}

	@Test
	public void exitDialogBeforeLoginFinishesTheGame() {
		// Exit works before any login: the vendor's AlertDialog appears, and its positive button
		// finishes the activity once the looper is drained.
		container.doChannelAppExit(null);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void lifecycleResultsAndConfigurationReachTheChannel() {
		// Walks the activity through the rest of its lifecycle so each ActivityLifecycleCallbacks
		// step is logged; the result and the permission answer sent after destroy are still
		// forwarded.
		controller.pause().saveInstanceState(new Bundle()).stop().destroy();
		container.onActivityResult(7, Activity.RESULT_OK, null);
		container.onRequestPermissionsResult(3, new String[] {"p"}, new int[] {0});
		// Configuration changes enter through the manifest's Application, which passes them to
		// WeltaNiaApi.onConfiguration.
		RuntimeEnvironment.getApplication().onConfigurationChanged(new Configuration());
		List<String> log = log(BRLogger.TAG);
		// Each expected message only has to start a log line; for example, request code 7 with
		// RESULT_OK logs ...7...-1, because RESULT_OK is -1.
		for (String line : new String[] {"onActivityCreated", "onActivityStarted", "onActivityResumed", "onActivityPaused",
				"onActivitySaveInstanceState", "onActivityStopped", "onActivityDestroyed", "onActivityResult...start...7...-1",
				"onRequestPermissionsResult...start...3...[p]...[0]", "onConfiguration...start..."}) {
			// The expected text doubles as the failure message, naming the missing step.
			assertTrue(line, log.stream().anyMatch(msg -> msg.startsWith(line)));
		}
	}

	@Test
	public void readXmlMsgFindsKeyOrGivesNull() {
		// The asset juhe_config.xml holds JuHe_Landscape with the text false, trimmed by
		// readXmlMsg.
		assertEquals("false", JuHeXmlTools.readXmlMsg(activity, "juhe_config.xml", "JuHe_Landscape"));
		// A missing key gives null rather than an exception.
		assertNull(JuHeXmlTools.readXmlMsg(activity, "juhe_config.xml", "JuHe_Missing"));
		// A missing asset file also gives null.
		assertNull(JuHeXmlTools.readXmlMsg(activity, "missing.xml", "JuHe_Landscape"));
	}
}
