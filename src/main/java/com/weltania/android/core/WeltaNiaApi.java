/*
 * Keeps the single channel and event listener for the process. WeltaNiaApplication.onCreate
 * installs the channel through setChannel, and the game sets its listener before any outcome is
 * reported. Activity results, permission answers and configuration changes go to every lifecycle
 * listener that the channel has registered.
 */
package com.weltania.android.core;

import android.content.Intent;
import android.content.res.Configuration;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.event.BREventListener;
import com.weltania.android.event.BRLifecycleListener;
import com.weltania.android.platform.WeltaNiaChannel;

/**
 * The platform's face to the game: each call goes on to the channel that WeltaNiaApplication
 * created, and the channel reports back to the event listener.
 */
public class WeltaNiaApi {
    /** Real-name certification is required, for the login and for the float view. */
    public static final boolean NEED_CERT = true;
    private static final WeltaNiaApi INSTANCE = new WeltaNiaApi();
    /**
     * One shared success state handed to onInit, onLogout and onUpRole; it can be shared because
     * WeltaNiaState cannot change.
     */
    private static final WeltaNiaState READY = new WeltaNiaState(WeltaNiaState.Code.success);

    /**
     * Null until WeltaNiaApplication.onCreate runs, so a call below made before then throws
     * NullPointerException.
     */
    private WeltaNiaChannel channel;
    private BREventListener eventListener;

    public static WeltaNiaApi getInstance() {
        return INSTANCE;
    }

    /**
     * Package-private, so only classes in the core package, such as WeltaNiaApplication, can
     * choose the channel.
     */
    void setChannel(WeltaNiaChannel channel) {
        this.channel = channel;
    }

    public void setEventListener(BREventListener eventListener) {
        this.eventListener = eventListener;
    }

    public BREventListener getEventListener() {
        return eventListener;
    }

    public void onInit() {
        channel.onInit(READY);
    }

    public void onLogin() {
        channel.onLogin(NEED_CERT);
    }

    public void onLogout() {
        channel.onLogout(READY);
    }

    public void onPay(WeltaNiaPay pay) {
        channel.onPayment(pay);
    }

    public void onUpRole(WeltaNiaRole role) {
        channel.onUpRole(READY, role);
    }

    public void onExit() {
        channel.onExit();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Delivers the result to each listener added through addOnLifecycleListener, in the order
        // they were registered; with none registered nothing happens.
        for (BRLifecycleListener listener : channel.getLifecycleListeners()) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (BRLifecycleListener listener : channel.getLifecycleListeners()) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Reached from WeltaNiaApplication.onConfigurationChanged, because ActivityLifecycleCallbacks
     * has no callback for configuration changes.
     */
    public void onConfiguration(Configuration newConfig) {
        for (BRLifecycleListener listener : channel.getLifecycleListeners()) {
            listener.onConfiguration(newConfig);
        }
    }
}
