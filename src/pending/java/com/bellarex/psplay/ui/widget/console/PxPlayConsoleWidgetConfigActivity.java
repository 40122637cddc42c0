package com.bellarex.psplay.ui.widget.console;

import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;

import unnamed.AppBarHelper;
import unnamed.AppUtils3;
import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ConsoleWidgetLambda;
import unnamed.ContentHost2;
import unnamed.MultiCaseFunction;
import unnamed.MutableValueHolder;
import unnamed.SizeConstraints;

public final class PxPlayConsoleWidgetConfigActivity extends BaseActivity {
    public static final int defaultValue = 0;

    public static final void setToggleValue(MutableValueHolder mutableValueHolder, boolean value) {
        mutableValueHolder.setValue(value);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Widgets are not configured on TV.
        if (AppUtils3.isTelevision(this)) {
            finish();
            return;
        }
        Intent intent = getIntent();
        // 0 is AppWidgetManager.INVALID_APPWIDGET_ID, so a missing or invalid id ends
        // configuration with no result.
        int appWidgetId = 0;
        BaseBundle extras;
        if (intent != null && (extras = intent.getExtras()) != null) {
            appWidgetId = extras.getInt("appWidgetId", 0);
        }
        if (appWidgetId == 0) {
            finish();
            return;
        }
        // An alpha of 230 out of 255 makes both colors about 90% opaque.
        int argb = Color.argb(230, 0, 61, 164);
        int argb2 = Color.argb(230, 10, 10, 12);
        SizeConstraints sizeConstraints = new SizeConstraints(argb, argb2, new MultiCaseFunction(22));
        AppBarHelper.setup(this, sizeConstraints, 1);
        ContentHost2.setContent(this, new ComposableLambda(-1108286765, new ConsoleWidgetLambda(appWidgetId, this, 1), true));
    }
}
