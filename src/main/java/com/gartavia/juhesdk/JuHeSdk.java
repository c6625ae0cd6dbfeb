package com.gartavia.juhesdk;

import android.app.Activity;

import com.gartavia.callback.OnInitCallBack;
import com.gartavia.container.IContainer;
import com.gartavia.container.JuHeSdkContainer_SuZhouJiuYao;

/**
 * The game's entry to the aggregator: init starts the channel's container and hands it back for
 * the game's further calls.
 */
public class JuHeSdk {
	private static final JuHeSdk INSTANCE = new JuHeSdk();
	private Activity currentActivity;

	public static JuHeSdk getInstance() {
		return INSTANCE;
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}

	public IContainer init(Activity activity, OnInitCallBack icb) {
		currentActivity = activity;
		IContainer container = new JuHeSdkContainer_SuZhouJiuYao();
		container.doChannelInit(activity, icb);
		return container;
	}
}
