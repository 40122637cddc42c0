/*
 * Short-lived activity that brings the app forward when no activity of it is showing, then
 * finishes itself in every case.
 */
package com.bellarex.psplay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import unnamed.ActivityTracker;
import unnamed.AppUtils3;

public class UsbGamepadAttachedActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When ActivityTracker reports no current activity, a television prefers the leanback
        // launch intent; otherwise, or when no leanback entry exists, the normal launcher intent
        // is used.
        if (ActivityTracker.getCurrentActivity() == null) {
            PackageManager pm = getPackageManager();
            Intent tvIntent = AppUtils3.isTelevision(this) ? pm.getLeanbackLaunchIntentForPackage(getPackageName()) : null;
            Intent intent = tvIntent != null ? tvIntent : pm.getLaunchIntentForPackage(getPackageName());

            if (intent != null) {
                // The launch intent is started in a new task rather than on top of this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        // Finishing on every path keeps this activity from ever staying on screen.
        finish();
    }
}
