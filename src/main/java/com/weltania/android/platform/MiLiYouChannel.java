/*
 * Connects the WeltaNiaChannel framework to WancmsSDKManager. Init obtains the manager and reports
 * success at once; login, payment and the floating view open that SDK's screens and turn its
 * listener callbacks into WeltaNiaChannel success or failure calls. Role upload pushes fields to
 * the SDK and reports success straight away, and logout reports success without contacting the
 * SDK, while logouts from the floating view come back through logoutListener. The constructor
 * registers the instance as its own lifecycle listener, and those lifecycle methods only log.
 */
package com.weltania.android.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.event.BRLifecycleListener;
import com.weltania.android.utils.BRJson;
import com.weltania.android.utils.BRLogger;
import com.weltania.android.utils.BRUtils;
import com.wancms.sdk.WancmsSDKManager;
import com.wancms.sdk.domain.LoginErrorMsg;
import com.wancms.sdk.domain.LogincallBack;
import com.wancms.sdk.domain.LogoutErrorMsg;
import com.wancms.sdk.domain.LogoutcallBack;
import com.wancms.sdk.domain.OnLoginListener;
import com.wancms.sdk.domain.OnLogoutListener;
import com.wancms.sdk.domain.OnPaymentListener;
import com.wancms.sdk.domain.PaymentCallbackInfo;
import com.wancms.sdk.domain.PaymentErrorMsg;

import java.util.Arrays;

public class MiLiYouChannel extends WeltaNiaChannel implements BRLifecycleListener {

    final static String TAG = "米粒游";
    final static String FLAG = "brmly";

    /**
     * Refreshed from getActivity() in onInit and onLogin, and passed to each SDK call.
     */
    private Activity activity;
    /**
     * Taken in onInit and again in onLogin. onUpRole, onPayment, onExit and onFloating dereference
     * it, so they work from init on.
     */
    private WancmsSDKManager sdkInstance;

    public MiLiYouChannel() {
        super();
        // Registers this instance, so the lifecycle methods at the bottom receive activity events.
        addOnLifecycleListener(this);
        BRLogger.d("WELTANIA.CHANNEL: %s", TAG);
    }

    @Override
    protected void setSdkCode(String sdkFlag, String sdkName) {
        super.setSdkCode(FLAG, "brmly_sdk");
    }

    @Override
    public void onInit(WeltaNiaState state) {
        activity = getActivity();
        sdkInstance = WancmsSDKManager.getInstance(activity);
        BRLogger.d("onInit...start...");
        // Success is reported synchronously; nothing in this method waits on the SDK.
        onInitSuccess();
        BRLogger.d("onInit....end....");
    }

    @Override
    public void onLogin(boolean needCert) {
        activity = getActivity();
        BRLogger.d("onLogin...start...%s", String.valueOf(needCert));
        sdkInstance = WancmsSDKManager.getInstance(activity);
        // needCert is forwarded to the login screen; on success only the username is handed to
        // onLoginSuccess, and on failure only the message text is handed to onLoginFailure.
        sdkInstance.showLogin(activity, needCert, new OnLoginListener() {
            @Override
            public void loginSuccess(LogincallBack logincallBack) {
                BRLogger.d("%s", logincallBack);
                onLoginSuccess(logincallBack.username);
            }

            @Override
            public void loginError(LoginErrorMsg loginErrorMsg) {
                BRLogger.d("%s", loginErrorMsg);
                onLoginFailure(loginErrorMsg.msg);
            }
        });
        BRLogger.d("onLogin....end....");
    }

    /**
     * Null or empty text becomes "无", so the SDK never receives an empty role, server or product
     * field.
     */
    private String fmtNull(String data) {
        return TextUtils.isEmpty(data) ? "无" : data;
    }

    @Override
    public void onUpRole(WeltaNiaState state, final WeltaNiaRole roleData) {
        BRLogger.d("onUpRole...start...%s", BRJson.toJson(roleData));
        String roleId = fmtNull(roleData.getRoleId());
        String roleName = fmtNull(roleData.getRoleName());
        String roleLevel = fmtNull(roleData.getRoleLevel());
        String serverId = fmtNull(roleData.getServerId());
        String serverName = fmtNull(roleData.getServerName());
        // The VIP level is sent as null, not passed through fmtNull.
        String vipLevel = null;
        sdkInstance.setRoleDate(activity, roleId, roleName, roleLevel, serverId, serverName, vipLevel);
        // Reported as success as soon as setRoleDate returns, without any result from the SDK.
        onUpRoleSuccess(roleData);
        BRLogger.d("onUpRole....end....");
    }

    @Override
    public void onPayment(final WeltaNiaPay payData) {
        BRLogger.d("onPayment...start...%s", BRJson.toJson(payData));
        String roleId = fmtNull(payData.getRoleId());
        // The price arrives in hundredths and is divided by 100 with two decimals, e.g. "600" (as
        // JuHeSdkContainer builds it from "6") gives "6.00".
        String productPrice = String.format("%.2f", BRUtils.fmtInt(payData.getProductPrice()) / 100f);
        String serverId = fmtNull(payData.getServerId());
        String productName = fmtNull(payData.getProductName());
        String productDesc = fmtNull(payData.getProductDesc());
        // The order number travels as the SDK's extension field so a payment can be matched to its
        // order.
        String extension = fmtNull(payData.getOrderNum());
        sdkInstance.showPay(activity, roleId, productPrice, serverId, productName, productDesc, extension, new OnPaymentListener() {
            @Override
            public void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
                BRLogger.d("%s", paymentCallbackInfo);
                // Both outcomes report the original payData, not the SDK's callback object.
                onPaymentSuccess(payData);
            }

            @Override
            public void paymentError(PaymentErrorMsg paymentErrorMsg) {
                BRLogger.d("%s", paymentErrorMsg);
                onPaymentFailure(payData);
            }
        });
        BRLogger.d("onPayment....end....");
    }

    @Override
    public void onLogout(WeltaNiaState state) {
        BRLogger.d("onLogout...start...");
        // No SDK call; logout is always reported as successful.
        onLogoutSuccess();
        BRLogger.d("onLogout....end....");
    }

    @Override
    public void onExit() {
        BRLogger.d("onExit...start...");
        // Only shows the SDK dialog; this method reports no exit result itself.
        sdkInstance.showdialog();
        BRLogger.d("onExit....end....");
    }

    @Override
    public void onFloating(boolean needCert) {
        BRLogger.d("onFloating...start...%s", String.valueOf(needCert));
        // The float view is shown only when an activity is held and needCert is true; logouts
        // triggered from it reach logoutListener.
        if (BRUtils.isNotEmpty(activity) && needCert) {
            sdkInstance.showFloatView(logoutListener);
        }
    }

    private OnLogoutListener logoutListener = new OnLogoutListener() {
        @Override
        public void logoutSuccess(LogoutcallBack logoutcallBack) {
            BRLogger.d("%s", logoutcallBack);
            // The qualified super call goes straight to the WeltaNiaChannel implementation.
            MiLiYouChannel.super.onLogoutSuccess();
        }

        @Override
        public void logoutError(LogoutErrorMsg logoutErrorMsg) {
            BRLogger.d("%s", logoutErrorMsg);
            // A failed float-view logout is reported through the superclass, the same way as a
            // successful one.
            MiLiYouChannel.super.onLogoutFailure();
        }
    };

    /**
     * These lifecycle callbacks only log; none of them are passed on to the SDK.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        BRLogger.d("onActivityCreated...start...%s...%s", activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        BRLogger.d("onActivityStarted...start...%s", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        BRLogger.d("onActivityResumed...start...%s", activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        BRLogger.d("onActivityPaused...start...%s", activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        BRLogger.d("onActivityStopped...start...%s", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        BRLogger.d("onActivitySaveInstanceState...start...%s...%s", activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        BRLogger.d("onActivityDestroyed...start...%s", activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        BRLogger.d("onRequestPermissionsResult...start...%d...%s...%s", requestCode, Arrays.toString(permissions), Arrays.toString(grantResults));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BRLogger.d("onActivityResult...start...%d...%d...%s", requestCode, resultCode, data);
    }

    @Override
    public void onConfiguration(Configuration newConfig) {
        BRLogger.d("onConfiguration...start...%s", newConfig);
    }
}
