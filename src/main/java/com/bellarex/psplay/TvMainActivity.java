package com.bellarex.psplay;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.ActivityTracker;
import unnamed.ConsoleRepository;
import unnamed.DispatchOwner;
import unnamed.ProgressDialog;
import unnamed.TaskDispatcher;
import unnamed.TokenViewModel;

/**
 * The TV (leanback) launcher. Its screen is TvMainScreenContent: the TV theme around the registration content,
 * with the same view models as the phone launcher.
 */
public final class TvMainActivity extends ComponentActivity {
    public static final int stableFlags = 8;

    public final Lazy progressDialog = viewModel(ProgressDialog.class);
    public final Lazy tokenViewModel = viewModel(TokenViewModel.class);
    public final Lazy consoleRepository = viewModel(ConsoleRepository.class);
    public final Lazy logShareViewModel = viewModel(DispatchOwner.class);

    private Lazy viewModel(Class<?> type) {
        return new ViewModelLazy(Reflection.getOrCreateKotlinClass(type), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tinylog.properties writes the app's log into filesDir/pxplay_logs (read on the first log line)
        System.setProperty("pxplay.logs", new java.io.File(getFilesDir(), "pxplay_logs").getPath());
        ActivityTracker.register(getApplication());
        // Sets the content: TvMainScreenContent 0 inside a ComposableLambda.
        new TaskDispatcher(this, 25).invoke();
    }
}
