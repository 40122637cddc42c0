/*
 * Shows a Compose troubleshooting screen on TV. It sets the TV theme before super.onCreate and
 * enables edge-to-edge, then hands TvPsnTroubleshootContent a login URL built from the stored
 * getFakeDuid value.
 */
package com.bellarex.psplay;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import com.bellarex.psplay.preference.PreferenceManager;

import psplay.grill.com.R;

import unnamed.LoginRequest;
import unnamed.TvPsnTroubleshootContent;

public final class TvPsnTroubleshootActivity extends ComponentActivity {
    /** Read by the paste callback (MultiCallback) to make sure the class is set up. */
    public static final int MARKER = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_PXPlay_TV);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        // The local named fakeDuid holds the full URL from LoginRequest.loginUrl, which is the
        // same call TvPsnLoginActivity uses for its WebView.
        String fakeDuid = LoginRequest.loginUrl(
                PreferenceManager.getInstance(this.getApplicationContext()).getFakeDuid());
        TvPsnTroubleshootContent composable = new TvPsnTroubleshootContent(this, fakeDuid, 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1194086810, true, composable));
    }
}
