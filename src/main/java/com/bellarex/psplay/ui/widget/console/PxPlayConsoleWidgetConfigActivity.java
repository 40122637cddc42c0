/*
 * Shows the Compose configuration screen for a console widget on phones and tablets. It needs the
 * widget id from the launch extras and closes on television or when the id is missing, then draws
 * edge to edge with tinted navigation bar scrims.
 */
package com.bellarex.psplay.ui.widget.console;

import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import unnamed.AppUtils3;
import unnamed.ConsoleWidgetLambda;
import unnamed.MultiCaseFunction;

public final class PxPlayConsoleWidgetConfigActivity extends ComponentActivity {
    public static final int defaultValue = 0;

    /**
     * Writing the state makes composables that read it recompose.
     */
    public static final void setToggleValue(MutableState mutableValueHolder, boolean value) {
        mutableValueHolder.setValue(value);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (AppUtils3.isTelevision(this)) {
            finish();
            return;
        }
        Intent intent = getIntent();
        // 0 is the invalid widget id value, so an absent extra and an invalid id both close the
        // activity.
        int appWidgetId = 0;
        BaseBundle extras;
        if (intent != null && (extras = intent.getExtras()) != null) {
            appWidgetId = extras.getInt("appWidgetId", 0);
        }
        if (appWidgetId == 0) {
            finish();
            return;
        }
        // Alpha 230 of 255 keeps both scrims about 90% opaque; the first applies in light mode and
        // the second in dark mode, as decided by the supplied function.
        int argb = Color.argb(230, 0, 61, 164);
        int argb2 = Color.argb(230, 10, 10, 12);
        SystemBarStyle sizeConstraints = SystemBarStyle.Companion.auto(argb, argb2, new MultiCaseFunction(22));
        // The status bar keeps its default style (transparent); the style above is the navigation bar's.
        EdgeToEdge.enable(this, SystemBarStyle.Companion.auto(Color.TRANSPARENT, Color.TRANSPARENT), sizeConstraints);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1108286765, true, new ConsoleWidgetLambda(appWidgetId, this, 1)));
    }
}
