/*
 * Shows the TV settings screen as Compose content. It sets the TV theme before super.onCreate and
 * enables edge-to-edge, then installs TvSettingsContent with setContent.
 */
package com.bellarex.psplay;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import psplay.grill.com.R;

import unnamed.TvSettingsContent;

/**
 * Extending FragmentActivity rather than ComponentActivity lets this activity host fragments as
 * well as the Compose content.
 */
public final class TvSettingsActivity extends FragmentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_PXPlay_TV);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        TvSettingsContent composable = new TvSettingsContent(this, 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1953116466, true, composable));
    }
}
