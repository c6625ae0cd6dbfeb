/*
 * Stand-in for the channel vendor's SDK, which can't be had here; not the vendor's code.
 * Payments are answered as unpaid unless a test's own call set them to pay.
 */
package com.wancms.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.wancms.sdk.domain.LoginErrorMsg;
import com.wancms.sdk.domain.LogincallBack;
import com.wancms.sdk.domain.LogoutcallBack;
import com.wancms.sdk.domain.OnLoginListener;
import com.wancms.sdk.domain.OnLogoutListener;
import com.wancms.sdk.domain.OnPaymentListener;
import com.wancms.sdk.domain.PaymentCallbackInfo;
import com.wancms.sdk.domain.PaymentErrorMsg;

import java.util.Arrays;

public class WancmsSDKManager {
    public static final String TAG = "WancmsSDK";
    private static WancmsSDKManager instance;
    private Activity activity;
    private boolean paid;

    /** The one manager, bound to the latest activity that it was asked with. */
    public static WancmsSDKManager getInstance(Context context) {
        if (instance == null) {
            instance = new WancmsSDKManager();
        }
        instance.activity = (Activity) context;
        return instance;
    }

    /** For a test's own call only: whether showPay answers paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** A dialog with an account field (android.R.id.edit) and a login button (android.R.id.button1). */
    public void showLogin(Activity activity, boolean needCert, OnLoginListener listener) {
        Dialog dialog = new Dialog(activity);
        EditText account = new EditText(activity);
        account.setId(android.R.id.edit);
        account.setHint("账号");
        Button login = new Button(activity);
        login.setId(android.R.id.button1);
        login.setText("登录");
        login.setOnClickListener(v -> {
            dialog.dismiss();
            String name = account.getText().toString().trim();
            if (name.isEmpty()) {
                listener.loginError(new LoginErrorMsg("账号不能为空"));
            } else {
                listener.loginSuccess(new LogincallBack(name));
            }
        });
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(account);
        layout.addView(login);
        dialog.setContentView(layout);
        dialog.show();
    }

    public void setRoleDate(Context context, String roleId, String roleName, String roleLevel,
                            String serverId, String serverName, String vipLevel) {
        Log.d(TAG, "setRoleDate " + Arrays.asList(roleId, roleName, roleLevel, serverId, serverName, vipLevel));
    }

    public void showPay(Activity activity, String roleId, String money, String serverId, String productName,
                        String productDesc, String extension, OnPaymentListener listener) {
        Log.d(TAG, "showPay " + Arrays.asList(roleId, money, serverId, productName, productDesc, extension));
        if (paid) {
            listener.paymentSuccess(new PaymentCallbackInfo());
        } else {
            listener.paymentError(new PaymentErrorMsg());
        }
    }

    /** A logout button (android.R.id.button2) over the activity's content. */
    public void showFloatView(OnLogoutListener listener) {
        Button logout = new Button(activity);
        logout.setId(android.R.id.button2);
        logout.setText("注销");
        logout.setOnClickListener(v -> {
            ((ViewGroup) v.getParent()).removeView(v);
            listener.logoutSuccess(new LogoutcallBack());
        });
        activity.addContentView(logout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void showdialog() {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> activity.finish())
                .setNegativeButton("取消", null)
                .show();
    }
}
