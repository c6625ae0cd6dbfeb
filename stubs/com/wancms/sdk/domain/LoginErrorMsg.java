/* Stand-in for the vendor's SDK; see WancmsSDKManager. */
package com.wancms.sdk.domain;

public class LoginErrorMsg {
    public final String msg;

    public LoginErrorMsg(String msg) {
        this.msg = msg;
    }
}
