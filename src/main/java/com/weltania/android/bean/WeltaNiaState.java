/*
 * Wraps a platform result code, which is success, cancel or failure, in a final field; each
 * BREventListener event receives one.
 */
package com.weltania.android.bean;

public class WeltaNiaState {
    public enum Code {
        success, cancel, failure
    }

    private final Code code;

    public WeltaNiaState(Code code) {
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
