package com.weltania.android.bean;

/**
 * The user that a login reports. The channel hands only a uid, so the token stays unset.
 */
public class WeltaNiaUser {
    private final String uid;
    private String token;

    public WeltaNiaUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
