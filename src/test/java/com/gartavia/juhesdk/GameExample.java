/*
 * Plays one whole game session under Robolectric and prints each step and each callback as a line
 * starting with GAME. The Android log is streamed to the same output, so channel and vendor lines
 * appear between those lines. The class acts as the game by implementing the init, login and pay
 * callbacks. It drives the container from JuHeSdk.init through login, a role report, a payment,
 * logout from the float view, a second login and exit. It asserts nothing; the printout is the
 * result.
 */
package com.gartavia.juhesdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.container.IContainer;
import com.gartavia.utils.ChannelUserInfo;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The example: the game's part of a session, printed. Run it with
 * mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample implements OnInitCallBack, OnChannelLoginCallback, OnPayCallBack {
	/**
	 * Set in play before typeLogin uses it.
	 */
	private IContainer container;

	@Override
	public void onInitSuccess(String msg) {
		say("onInitSuccess", msg);
	}

	@Override
	public void onInitFailed(String code, String msg, String extra) {
		say("onInitFailed", code, msg, extra);
	}

	@Override
	public void onLoginSuccess(ChannelUserInfo user) {
		// Prints id, name, device id and token, in that order.
		say("onLoginSuccess", user.getChannel_userid(), user.getChannel_username(), user.getChannel_deviceid(), user.getChannel_token());
	}

	@Override
	public void onLoginFailed(String code, String msg, String extra) {
		say("onLoginFailed", code, msg, extra);
	}

	@Override
	public void onLogoutSuccess(String msg) {
		say("onLogoutSuccess", msg);
	}

	@Override
	public void onPaySuccess(String msg) {
		say("onPaySuccess", msg);
	}

	@Override
	public void onPayFailed(String code, String msg, String extra) {
		say("onPayFailed", code, msg, extra);
	}

	/**
	 * The GAME prefix separates the game's own lines from the streamed log lines.
	 */
	private static void say(String... words) {
		System.out.println("GAME " + String.join(" ", words));
	}

	private void typeLogin(String name) {
		say("login, typing", name);
		container.doChannelLogin(this);
		// Login shows a dialog; the helper types the name into its android.R.id.edit field and
		// clicks android.R.id.button1, as a user would.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(android.R.id.edit)).setText(name);
		dialog.findViewById(android.R.id.button1).performClick();
	}

	@Test
	public void play() {
		// Must be set before anything logs, or the channel and vendor lines would not appear.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The init callback has already run when init returns, as JuHeSdkTest checks.
		container = JuHeSdk.getInstance().init(activity, this);
		typeLogin("alice");

		JuHeGameData role = new JuHeGameData();
		role.setRoleId("1001");
		role.setRoleName("剑客");
		role.setRoleLevel("1");
		role.setServerId("1");
		role.setServerName("一服");
		// createRole is one of the event types that reach the vendor.
		container.doChannelSubmitGameData(role, JuHeConstants.JUHE_DATA_CREATE_ROLE);

		JuHePayInfo payInfo = new JuHePayInfo();
		payInfo.setJuHeOrderId("JH20261216001");
		payInfo.setProductName("60钻石");
		payInfo.setProductPrice("6");
		// The vendor's paid flag is left unset here, so this payment is expected to end in
		// onPayFailed.
		container.doChannelPay(payInfo, this);

		say("logout through the float view");
		// After login the float view puts a logout button into the activity under
		// android.R.id.button2; clicking it logs the user out.
		activity.findViewById(android.R.id.button2).performClick();
		typeLogin("bob");

		say("exit, confirming the vendor's dialog");
		// A null callback is accepted; the vendor's AlertDialog asks for confirmation, and its
		// positive button ends the game.
		container.doChannelAppExit(null);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Drains the main looper so the work queued by the confirm click runs before isFinishing
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Expected to print true once the confirm click has been handled.
		say("activity finishing:", String.valueOf(activity.isFinishing()));
	}
}
