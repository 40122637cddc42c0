/*
 * Opens briefly from a console widget tap, starts a sync for the widget's console and closes. The
 * widget id extra selects the saved widget config, whose stable console id selects a registration,
 * and if any of these is missing the activity closes with nothing done. The work is posted to a
 * shared ConsoleSyncManager created on first use, so it runs on the main looper after onCreate
 * returns.
 */
package com.bellarex.psplay.ui.widget.console;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.List;
import java.util.Objects;

import androidx.activity.ComponentActivity;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ByteUtils;
import unnamed.ConsoleInfoFactory;
import unnamed.ConsoleSyncFactory;
import unnamed.ConsoleSyncManager;
import unnamed.RegisteredConsole;
import unnamed.RegistrationLookupKt;
import unnamed.SavedConfig;
import unnamed.SyncHolder;
import unnamed.SyncTask;

public final class ConsoleWidgetWakeTrampolineActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        int intExtra = getIntent().getIntExtra("com.bellarex.psplay.widget.EXTRA_APP_WIDGET_ID", -1);
        // The default of -1 marks an intent without a widget id.
        if (intExtra < 0) {
            finish();
            return;
        }
        SavedConfig savedConfig = ByteUtils.loadWidgetConfig(this, intExtra);
        if (savedConfig == null) {
            finish();
            return;
        }
        PreferenceManager instance = PreferenceManager.getInstance(application);
        List<PSRegistrationModel> allPlayProfiles = instance.loadRemotePlayProfilePreferences();
        String str = savedConfig.stableConsoleId;
        PSRegistrationModel registration = RegistrationLookupKt.findRegistrationModel(str, allPlayProfiles);
        if (registration == null) {
            finish();
            return;
        }
        RegisteredConsole createConsoleInfo = ConsoleInfoFactory.createConsoleInfo(registration, instance, application);
        ConsoleSyncManager syncManager;
        // Lazily create the shared sync manager
        synchronized (SyncHolder.lock) {
            if (SyncHolder.manager == null) {
                // Its handler uses the main looper, so posted tasks run on the main thread.
                ConsoleSyncManager newManager = new ConsoleSyncManager(application, Objects.requireNonNull(PreferenceManager.getInstance(application)), new Handler(Looper.getMainLooper()));
                newManager.factory = new ConsoleSyncFactory(application, 3);
                SyncHolder.manager = newManager;
            }
            syncManager = SyncHolder.manager;
        }
        CoroutineScope syncListener = SyncHolder.listener;
        String str2 = createConsoleInfo.id;
        // The SyncTask receives the console id, the shared listener scope and the console info;
        // posting returns immediately.
        syncManager.handler.post(new SyncTask(syncManager, str2, syncListener, createConsoleInfo, 2));
        finish();
    }
}
