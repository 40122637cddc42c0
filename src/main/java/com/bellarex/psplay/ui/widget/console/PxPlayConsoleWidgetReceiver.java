/*
 * Glance receiver for the console widget that ignores all broadcasts on television and deletes
 * each removed widget's saved config.
 */
package com.bellarex.psplay.ui.widget.console;

import android.content.Context;
import android.content.Intent;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import unnamed.AppUtils3;
import unnamed.ByteUtils;
import unnamed.StartupLoader;

public final class PxPlayConsoleWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * One widget instance per receiver object, returned on every getGlanceAppWidget call.
     */
    public final StartupLoader delegate = new StartupLoader();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return this.delegate;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // On television every broadcast is dropped, including update and delete ones.
        if (!AppUtils3.isTelevision(context.getApplicationContext())) {
            super.onReceive(context, intent);
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            // Runs for every removed id, so saved settings do not outlive their widgets.
            ByteUtils.clearWidgetConfig(appWidgetId, context, false);
        }
    }
}
