/*
 * In onCreate it stores the process-wide instance, registers itself for every activity's lifecycle
 * and then installs a MiLiYouChannel into WeltaNiaApi, so the channel exists before any activity
 * starts. currentActivity follows the most recently created or resumed activity and is cleared
 * only when that same activity is destroyed. Channels read it to find the activity they should
 * show UI on.
 */
package com.weltania.android.core;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import com.weltania.android.platform.MiLiYouChannel;

/**
 * The Application that the manifest names: it creates the channel, tracks the current activity and
 * passes configuration changes on.
 */
public class WeltaNiaApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private static WeltaNiaApplication instance;
    private Activity currentActivity;

    public static WeltaNiaApplication getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the channel is built, so channel code that calls
        // WeltaNiaApplication.getInstance(), such as addOnLifecycleListener, finds it.
        instance = this;
        registerActivityLifecycleCallbacks(this);
        WeltaNiaApi.getInstance().setChannel(new MiLiYouChannel());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WeltaNiaApi.getInstance().onConfiguration(newConfig);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares by identity, so destroying an older activity leaves the current one in place;
        // once the current one is destroyed, getCurrentActivity returns null until another
        // activity is created or resumed.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
