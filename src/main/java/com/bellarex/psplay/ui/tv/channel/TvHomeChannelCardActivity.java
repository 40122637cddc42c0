/*
 * Handles a launch from a TV home channel card and either hands the linked console to a task or
 * falls back to the main TV screen. The card link must use the channel scheme, this package as its
 * authority and a single "launch" path segment, and its console, mode and token query values are
 * parsed together with the launch token saved in the channel preferences. A missing or rejected
 * link, a disabled channel or an unaccepted privacy policy opens the main activity instead. Every
 * path ends with finish except the one that hands off to the themed task.
 */
package com.bellarex.psplay.ui.tv.channel;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.TvMainActivity;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import psplay.grill.com.R;

import androidx.activity.ComponentActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.tinylog.Logger;

import unnamed.ActivityTracker;
import unnamed.AppUtils3;
import unnamed.ChannelLaunchInfo;
import unnamed.ChannelLinkParser;
import unnamed.RegistrationLookupKt;
import unnamed.TaskAction;
import unnamed.ThemeMode;
import unnamed.TvHomeChannelKt;
import unnamed.UiComposables;

public final class TvHomeChannelCardActivity extends ComponentActivity {
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        ChannelLaunchInfo channelLaunchInfo;
        super.onCreate(bundle);
        Context applicationContext = getApplicationContext();
        // Off a television the activity closes without launching anything.
        if (!AppUtils3.isTelevision(applicationContext)) {
            finish();
            return;
        }
        Context applicationContext2 = applicationContext.getApplicationContext();
        // Mode 0 keeps the file private to the app; it holds both the launch token and the enabled
        // flag read below.
        SharedPreferences sharedPreferences2 = applicationContext2.getSharedPreferences("pxplay_tv_home_channel", 0);
        PreferenceManager instance = PreferenceManager.getInstance(applicationContext);
        Intent intent = getIntent();
        Uri data = intent != null ? intent.getData() : null;
        String string = sharedPreferences2.getString("launch_token", null);
        // Path segments are compared as a whole list, so extra segments or an empty path fail the
        // check.
        if (data == null || !Intrinsics.areEqual(data.getScheme(), "pxplay-tv-channel") || !Intrinsics.areEqual(data.getAuthority(), applicationContext.getPackageName()) || !Intrinsics.areEqual(data.getPathSegments(), CollectionsKt.listOf("launch"))) {
            channelLaunchInfo = null;
        } else {
            try {
                channelLaunchInfo = ChannelLinkParser.parse(data.getQueryParameter("console"), data.getQueryParameter("mode"), data.getQueryParameter("token"), string);
            } catch (UnsupportedOperationException unused) {
                channelLaunchInfo = null;
            }
        }
        if (channelLaunchInfo == null) {
            Object[] objArr = new Object[1];
            Intent intent2 = getIntent();
            String scheme = null;
            if (intent2 != null) {
                Uri data2 = intent2.getData();
                if (data2 != null) {
                    scheme = data2.getScheme();
                }
            }
            objArr[0] = scheme;
            // Only the scheme is logged, so query values such as the token stay out of the log.
            Logger.info("[TV CHANNEL]: Ignored a launch without a valid card link ({})", objArr);
            launchMainActivity();
        } else if (!sharedPreferences2.getBoolean("enabled", false)) {
            // A launch through a disabled channel asks for a channel sync before falling back.
            TvHomeChannelKt.requestSync(applicationContext);
            launchMainActivity();
        } else if (!instance.applicationInfoModel.getAcceptedPrivacyPolicy()) {
            launchMainActivity();
        } else {
            // When the tracker reports an activity that is not finishing, only RemoteActivity is
            // started, with the new-task flag and additional flags, and the card's console is not
            // used.
            Activity activity = ActivityTracker.getCurrentActivity();
            if (activity != null && !activity.isFinishing()) {
                Intent addFlags = new Intent(this, RemoteActivity.class).addFlags(268435456);
                ComponentName componentName = addFlags.getComponent();
                if (RemoteActivity.class.getName().equals(componentName != null ? componentName.getClassName() : null)) {
                    addFlags.addFlags(604110848);
                }
                startActivity(addFlags);
            } else {
                PSRegistrationModel registration = RegistrationLookupKt.findRegistrationModel(channelLaunchInfo.consoleId, instance.loadRemotePlayProfilePreferences());
                if (registration != null) {
                    // Returns before the finish call below, so this activity stays open while the
                    // themed task runs.
                    UiComposables.runWithTheme(this, instance, ThemeMode.ForceDark, new TaskAction(this, instance, channelLaunchInfo, registration, 21));
                    return;
                }
                // The card's console has no registration left, so a long toast reports this and a
                // sync is requested.
                Toast.makeText(applicationContext, R.string.tv_home_channel_console_removed, 1).show();
                TvHomeChannelKt.requestSync(applicationContext);
            }
        }
        finish();
    }

    /**
     * Prefers the package's leanback launch intent and falls back to TvMainActivity when there is
     * none; 268435456 is the new-task flag.
     */
    public final void launchMainActivity() {
        Intent launchIntent = getPackageManager().getLeanbackLaunchIntentForPackage(getPackageName());
        if (launchIntent == null) {
            launchIntent = new Intent(this, TvMainActivity.class);
        }
        startActivity(launchIntent.addFlags(268435456));
    }
}
