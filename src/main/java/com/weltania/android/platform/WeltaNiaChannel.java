/*
 * Subclasses implement the abstract entry points and finish them with the protected report
 * methods. Each report method builds a WeltaNiaState and calls the listener held by WeltaNiaApi,
 * so that listener must be set before any report fires. Lifecycle listeners are registered with
 * the Application and also kept in a list, so that WeltaNiaApi can hand them results and
 * configuration changes. The current activity comes from WeltaNiaApplication.
 */
package com.weltania.android.platform;

import android.app.Activity;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.bean.WeltaNiaUser;
import com.weltania.android.core.WeltaNiaApi;
import com.weltania.android.core.WeltaNiaApplication;
import com.weltania.android.event.BREventListener;
import com.weltania.android.event.BRLifecycleListener;
import com.weltania.android.utils.BRLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel of the platform: WeltaNiaApi passes the game's calls to it, and it reports their
 * outcome to the game's BREventListener.
 */
public abstract class WeltaNiaChannel {
    /**
     * Needed alongside the Application registration, because activity results, permission answers
     * and configuration changes reach listeners only through this list.
     */
    private final List<BRLifecycleListener> lifecycleListeners = new ArrayList<>();
    private String sdkName;

    protected WeltaNiaChannel() {
        // Defaults the name to the subclass's simple name, for example MiLiYouChannel; a subclass
        // can call setSdkCode again to change it.
        setSdkCode(getClass().getSimpleName(), getClass().getSimpleName());
    }

    /**
     * sdkName labels the login failure line in the log.
     */
    protected void setSdkCode(String sdkFlag, String sdkName) {
        this.sdkName = sdkName;
    }

    public abstract void onInit(WeltaNiaState state);

    public abstract void onLogin(boolean needCert);

    public abstract void onUpRole(WeltaNiaState state, WeltaNiaRole roleData);

    public abstract void onPayment(WeltaNiaPay payData);

    public abstract void onLogout(WeltaNiaState state);

    public abstract void onExit();

    public abstract void onFloating(boolean needCert);

    protected Activity getActivity() {
        // May be null when no activity is current, for example after the last one is destroyed.
        return WeltaNiaApplication.getInstance().getCurrentActivity();
    }

    protected void addOnLifecycleListener(BRLifecycleListener listener) {
        // Registering with the Application makes the listener see every activity's lifecycle;
        // adding the same listener twice would deliver each event twice.
        WeltaNiaApplication.getInstance().registerActivityLifecycleCallbacks(listener);
        lifecycleListeners.add(listener);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<BRLifecycleListener> getLifecycleListeners() {
        return lifecycleListeners;
    }

    protected void onInitSuccess() {
        events().onInitFinished(new WeltaNiaState(WeltaNiaState.Code.success));
    }

    protected void onLoginSuccess(String uid) {
        // Reports the success first and then shows the float view with NEED_CERT, so the game
        // learns of the login before the float view appears.
        events().onLoginFinished(new WeltaNiaState(WeltaNiaState.Code.success), new WeltaNiaUser(uid));
        onFloating(WeltaNiaApi.NEED_CERT);
    }

    protected void onLoginFailure(String msg) {
        BRLogger.d("%s login failure: %s", sdkName, msg);
        // A failed login carries no user, and the message goes only to the log, never to the
        // listener.
        events().onLoginFinished(new WeltaNiaState(WeltaNiaState.Code.failure), null);
    }

    protected void onUpRoleSuccess(WeltaNiaRole role) {
        events().onUpRoleFinished(new WeltaNiaState(WeltaNiaState.Code.success), role);
    }

    protected void onPaymentSuccess(WeltaNiaPay pay) {
        events().onPayFinished(new WeltaNiaState(WeltaNiaState.Code.success), pay);
    }

    protected void onPaymentFailure(WeltaNiaPay pay) {
        events().onPayFinished(new WeltaNiaState(WeltaNiaState.Code.failure), pay);
    }

    protected void onLogoutSuccess() {
        events().onLogoutFinished(new WeltaNiaState(WeltaNiaState.Code.success));
    }

    protected void onLogoutFailure() {
        events().onLogoutFinished(new WeltaNiaState(WeltaNiaState.Code.failure));
    }

    /**
     * Looked up on every report, so a listener set after the channel was built is still used.
     */
    private static BREventListener events() {
        return WeltaNiaApi.getInstance().getEventListener();
    }
}
