/*
 * Reports whether channel set-up, started through IContainer.doChannelInit, succeeded or failed
 * with a code.
 */
package com.gartavia.callback;

public interface OnInitCallBack {
	void onInitSuccess(String msg);

	void onInitFailed(String code, String msg, String extra);
}
