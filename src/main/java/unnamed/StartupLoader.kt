package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent

/** The console widget's body (WidgetContentLambda 3), the content the widget provides. */
val staticLambdaI: @Composable () -> Unit = { WidgetContentLambda(3).invoke(currentComposer, 0) }

/** Raised (by 2) on every refresh the app asks for; the widget's body keys its reads on it. */
val REFRESH_TIME_KEY = longPreferencesKey("refresh_time")

class StartupLoader : GlanceAppWidget() {

    /**
     * Loading runs in the default loader context and only shows content.
     */
    // The body reads the widget's exact size (text and the wake-up button need 100 dp).
    override val sizeMode: SizeMode = SizeMode.Exact


    override suspend fun provideGlance(context: Context, id: GlanceId) {

        provideContent(staticLambdaI)

    }


}
