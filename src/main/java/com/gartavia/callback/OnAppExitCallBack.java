/*
 * Marker type that IContainer.doChannelAppExit accepts; it declares no methods, and the tests pass
 * null for it.
 */
package com.gartavia.callback;

public interface OnAppExitCallBack {
}
