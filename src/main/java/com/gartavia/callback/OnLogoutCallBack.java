/*
 * Marker type that logout and account switch accept; it declares no methods, and the tests pass
 * null for it.
 */
package com.gartavia.callback;

public interface OnLogoutCallBack {
}
