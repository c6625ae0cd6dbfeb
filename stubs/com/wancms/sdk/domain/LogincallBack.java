/* Stand-in for the vendor's SDK; see WancmsSDKManager. */
package com.wancms.sdk.domain;

public class LogincallBack {
    public final String username;

    public LogincallBack(String username) {
        this.username = username;
    }
}
