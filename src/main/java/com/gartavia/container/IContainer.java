/*
 * Lists the calls a game makes on one channel container, which JuHeSdk.init builds and initialises
 * before returning it. The game drives accounts, float view, payments, role reports and exit
 * through the doChannel methods, and results come back through the callback interfaces. The
 * remaining methods let the game forward its activity lifecycle, activity results and permission
 * answers, so the channel can react to them.
 */
package com.gartavia.container;

import android.app.Activity;
import android.content.Intent;

import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.callback.OnShiMingCallBack;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;

public interface IContainer {
	String getChannelSdkVersion();

	/**
	 * JuHeSdk.init calls this with the game's callback before it hands the container out, so the
	 * game never needs to call it itself.
	 */
	void doChannelInit(Activity activity, OnInitCallBack icb);

	void doChannelLogin(OnChannelLoginCallback lcb);

	void doChannelSwitchAccount(OnLogoutCallBack logoutcb);

	void doChannelLogout(OnLogoutCallBack logoutcb);

	void doChannelShowGameCenter();

	void doChannelShowFloat();

	void doChannelShowFloat(Activity activity);

	void doChannelHideFloat();

	void doChannelPay(JuHePayInfo payInfo, OnPayCallBack pcb);

	/**
	 * dataType takes the JuHeConstants event names; the tests also pass other text, which keeps
	 * the role without reporting an event.
	 */
	void doChannelSubmitGameData(JuHeGameData gameData, String dataType);

	void doChannelAppExit(OnAppExitCallBack exit);

	void doChannelShiMing(int params, OnShiMingCallBack smcb);

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	void onCreate(Activity activity);

	void onStart(Activity activity);

	void onRestart(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onStop(Activity activity);

	void onDestroy(Activity activity);

	void onNewIntent(Intent intent);

	void onBackPressed(Activity activity);
}
