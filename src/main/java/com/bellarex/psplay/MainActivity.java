package com.bellarex.psplay;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.ActivityTracker;
import unnamed.ActivityValueProvider;
import unnamed.ConsoleRepository;
import unnamed.DispatchOwner;
import unnamed.ProgressDialog;
import unnamed.TaskDispatcher2;
import unnamed.TokenViewModel;

/**
 * The phone launcher. Its screen (privacy acceptance, splash, then the main screen) is MainActivityContent; the
 * view models it hands on live as long as the activity's view-model store.
 */
public final class MainActivity extends ComponentActivity {
    public static final int defaultValue = 8;

    // Each view model comes from this activity's store, default factory and default extras (ActivityValueProvider
    // indices 3n, 3n+1, 3n+2).
    public final Lazy tokenViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TokenViewModel.class),
            new ActivityValueProvider(this, 0), new ActivityValueProvider(this, 1), new ActivityValueProvider(this, 2));
    public final Lazy progressDialogModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProgressDialog.class),
            new ActivityValueProvider(this, 3), new ActivityValueProvider(this, 4), new ActivityValueProvider(this, 5));
    public final Lazy consoleRepositoryLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConsoleRepository.class),
            new ActivityValueProvider(this, 6), new ActivityValueProvider(this, 7), new ActivityValueProvider(this, 8));
    public final Lazy logShareViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DispatchOwner.class),
            new ActivityValueProvider(this, 9), new ActivityValueProvider(this, 10), new ActivityValueProvider(this, 11));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tinylog.properties writes the app's log into filesDir/pxplay_logs (read on the first log line)
        System.setProperty("pxplay.logs", new java.io.File(getFilesDir(), "pxplay_logs").getPath());
        ActivityTracker.register(getApplication());
        // Sets the content: MainActivityContent 0 inside a ComposableLambda.
        new TaskDispatcher2(this, 19).invoke();
    }
}
