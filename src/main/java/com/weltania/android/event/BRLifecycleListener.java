/*
 * Lets a channel follow activity lifecycle events, plus the results, permission answers and
 * configuration changes that ActivityLifecycleCallbacks lacks; WeltaNiaApi forwards those extra
 * three.
 */
package com.weltania.android.event;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

public interface BRLifecycleListener extends Application.ActivityLifecycleCallbacks {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onConfiguration(Configuration newConfig);
}
