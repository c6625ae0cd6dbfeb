/*
 * Marker type that IContainer.doChannelShiMing accepts; it declares no methods.
 */
package com.gartavia.callback;

public interface OnShiMingCallBack {
}
