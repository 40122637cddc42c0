package com.bellarex.psplay;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

import unnamed.ActivityTracker;
import unnamed.AppUtils3;
import unnamed.ComposeContentLambda5;

/**
 * The licence screen: e-mail and licence key, sent to the licence server on "activate". It finishes with
 * RESULT_OK once the server activated the licence (FinishActivityLambda 1 and 3) and without a result when the
 * user leaves (0 and 2). On TV it uses the TV theme, on a phone the surface backdrop.
 */
public final class LicenseActivationActivity extends ComponentActivity {
    public static final int Q = 8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTracker.register(getApplication());
        ComponentActivityKt.setContent(this, null,
                (Function2) new ComposableLambdaImpl(-1183385150, true, new ComposeContentLambda5(AppUtils3.isTelevision(this), this)));
    }
}
