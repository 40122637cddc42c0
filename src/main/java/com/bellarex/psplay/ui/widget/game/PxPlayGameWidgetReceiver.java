package com.bellarex.psplay.ui.widget.game;

import android.content.Context;
import android.content.Intent;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import unnamed.AppUtils3;
import unnamed.AppUtilsKt;
import unnamed.GameWidgetLoader;

/**
 * Written from its callers, as the console widget's PxPlayConsoleWidgetReceiver: the game widget's receiver. It
 * draws WidgetContentLambda 7 (GameWidgetLoader) and drops a removed widget's settings (AppUtilsKt.removeWidgetConfig,
 * which lists every key loadGameWidgetConfig reads).
 */
public final class PxPlayGameWidgetReceiver extends GlanceAppWidgetReceiver {
    public final GameWidgetLoader delegate = new GameWidgetLoader();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return this.delegate;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Widgets are not used on TV (as the console widget).
        if (!AppUtils3.isTelevision(context.getApplicationContext())) {
            super.onReceive(context, intent);
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            AppUtilsKt.removeWidgetConfig(appWidgetId, context, false);
        }
    }
}
