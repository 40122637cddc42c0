package com.bellarex.psplay;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.tinylog.Logger;

import psplay.grill.com.R;

import unnamed.DispatchTask3;
import unnamed.LoginRequest;
import unnamed.MultiCallback;
import unnamed.NpssoSignInKt;
import unnamed.PsnLoginViewModel;
import unnamed.PsnTroubleshootCoroutineKt;
import unnamed.SettingsViewModel;

/**
 * Phone sign-in troubleshooting: the user signs in on the sign-in page in a browser, copies the address the
 * page stops at and pastes it here. A pasted code is exchanged here and the account returned (RESULT_OK with the
 * sign-in extras); any other sign-in address is returned whole under PSN_LOGIN_REDIRECT_URL for the login screen.
 * The browser's npsso (its session cookie) can be pasted instead: a signed-in session returns the account the same way,
 * an error shows ProfilePromptFunction's dialog (SettingsViewModel, PsnLoginContinuation).
 */
public final class PsnTroubleshootActivity extends AppCompatActivity {
    /** Read by the paste callback (MultiCallback) to make sure the class is set up. */
    public static final int MARKER = 0;

    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PsnLoginViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    /** The pasted-npsso sign-in (its button below the address paste). */
    public final Lazy settingsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    /** The last pasted address. */
    public final MutableState pastedUrl = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public View loadingPanel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psn_troubleshoot);
        loadingPanel = findViewById(R.id.loadingPanel);
        String loginUrl = LoginRequest.loginUrl(PreferenceManager.getInstance(getApplicationContext()).getFakeDuid());
        findViewById(R.id.openPageButton).setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl)));
            } catch (ActivityNotFoundException e) {
                Logger.warn(e, "No browser opens the sign-in page");
            }
        });
        findViewById(R.id.pasteButton).setOnClickListener(view -> new DispatchTask3(this,
                new MultiCallback(4, pastedUrl, this), getString(R.string.tv_psn_troubleshoot_paste_invalid), 18).invoke());
        findViewById(R.id.pasteNpssoButton).setOnClickListener(view -> NpssoSignInKt.startNpssoSignIn(
                clipboardText(), (SettingsViewModel) settingsViewModel.getValue()));
        NpssoSignInKt.showNpssoPrompt(findViewById(R.id.npssoPrompt), (SettingsViewModel) settingsViewModel.getValue());
        findViewById(R.id.closeButton).setOnClickListener(view -> finish());
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> PsnTroubleshootCoroutineKt.psnTroubleshootCoroutine(scope, this,
                        (Continuation) continuation));
    }

    /** The clipboard's text, trimmed; empty when it holds none. */
    private String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
        CharSequence text = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).coerceToText(this) : null;
        return text != null ? text.toString().trim() : "";
    }
}
