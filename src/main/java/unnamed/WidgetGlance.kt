@file:JvmName("WidgetGlance")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.bellarex.psplay.MainActivity
import com.bellarex.psplay.enumeration.IntentMsg
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.remoteplay.registration.PSRegistrationModel
import psplay.grill.com.R

// The console widget's Glance pieces (WidgetContentLambda 3/4, NavigationRequest). The first commit's
// UiComposables.widgetLabel / widgetLayout / widgetCircleButton (UiComposables.2.kt) are written in the compiled
// form of Compose (explicit composer), which Kotlin source cannot call; they stand here as Glance composables.

private val panelBackground = ColorProvider(androidx.compose.ui.graphics.Color(0xE6101014.toInt()))
private val textColor = ColorProvider(androidx.compose.ui.graphics.Color.White)
private val dimmedText = ColorProvider(androidx.compose.ui.graphics.Color(0x99FFFFFF.toInt()))

/** wi0.a / d61.a: the widget's height in dp (LocalSize). */
fun heightOf(size: Any?): Float = (size as DpSize).height.value

/** wi0.c when it is no Preferences (nb3(true)): an empty state. */
fun noState(): Preferences = emptyPreferences()

/** UiComposables.buildSectionTitle / widgetLabel: a text centred on the widget's panel. */
@Composable
fun widgetLabel(text: String?) {
    Box(
        GlanceModifier.fillMaxSize().background(panelBackground).cornerRadius(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text ?: "", style = TextStyle(color = textColor))
    }
}

/**
 * UiComposables.buildSettingsItem / widgetLayout: the console widget's panel. A tap on the console's name starts
 * mainIntent, on the last-played line secondaryIntent, on the rest of the body actionIntent (none for NO_ACTION);
 * while showWake is set the round wake-up button starts wakeIntent (the wake trampoline), only when wakeEnabled.
 * cooling (the interaction cool-down) dims the panel.
 */
@Composable
fun widgetLayout(
    name: String?, lastPlayed: String?, showLastPlayed: Boolean, roomForText: Boolean, icon: ImageProvider?,
    mainIntent: Intent?, secondaryIntent: Intent?, actionIntent: Intent?, cooling: Boolean, showWake: Boolean,
    wakeIntent: Intent?, wakeEnabled: Boolean,
) {
    val body = GlanceModifier.fillMaxSize().background(panelBackground).cornerRadius(10.dp).padding(10.dp)
    Row(
        if (actionIntent != null) body.clickable(actionStartActivity(actionIntent)) else body,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) Image(icon, name, GlanceModifier.size(44.dp))
        Spacer(GlanceModifier.width(10.dp))
        Column(GlanceModifier.defaultWeight()) {
            val title = GlanceModifier.fillMaxWidth()
            Text(name ?: "", if (mainIntent != null) title.clickable(actionStartActivity(mainIntent)) else title,
                TextStyle(color = if (cooling) dimmedText else textColor, fontWeight = FontWeight.Bold, fontSize = 15.sp))
            if (showLastPlayed && roomForText) {
                Text(lastPlayed ?: "",
                    if (secondaryIntent != null) title.clickable(actionStartActivity(secondaryIntent)) else title,
                    TextStyle(color = dimmedText, fontSize = 12.sp), maxLines = 1)
            }
        }
        if (showWake) widgetCircleButton(wakeIntent, wakeEnabled)
    }
}

/** UiComposables.widgetCircleButton: the round wake-up button (WidgetContentLambda 4 inside); only an enabled one starts intent. */
@Composable
fun widgetCircleButton(intent: Intent?, active: Boolean) {
    val circle = GlanceModifier.size(40.dp).cornerRadius(20.dp)
        .background(ColorProvider(androidx.compose.ui.graphics.Color(if (active) 0x66FFFFFF else 0x29FFFFFF)))
    Box(if (active && intent != null) circle.clickable(actionStartActivity(intent)) else circle,
        contentAlignment = Alignment.Center) {
        WidgetContentLambda(4).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

/** DimensionKt.widgetImage(provider, description, size, ...): an image of the widget. */
@Composable
fun widgetImage(provider: ImageProvider, description: String?, size: Float) {
    Image(provider, description, GlanceModifier.size(size.dp))
}

/** AppUtils.setContent(null, content, c, 48, 1): the widget's theme around its content. */
@Composable
fun widgetTheme(content: Function2<Composer, Int, Any?>) {
    GlanceTheme { content.invoke(androidx.compose.runtime.currentComposer, 0) }
}

/** AppUtils.buildUri(id, what): the data that keeps each widget's intents apart (filterEquals ignores extras). */
fun buildUri(appWidgetId: Int, what: String): Uri = Uri.parse("psplay-widget://console/$appWidgetId/$what")

/** AppUtils.buildConsoleIntent: the app opened on the widget's console (the console id it keeps as an extra). */
fun buildConsoleIntent(context: Context, appWidgetId: Int, config: SavedConfig, registration: PSRegistrationModel): Intent =
    Intent(context.applicationContext, MainActivity::class.java)
        .setData(buildUri(appWidgetId, "console"))
        .putExtra("com.bellarex.psplay.widget.EXTRA_APP_WIDGET_ID", appWidgetId)
        .putExtra("com.bellarex.psplay.widget.EXTRA_CONSOLE_ID", config.stableConsoleId)
        .putExtra(IntentMsg.LAUNCHED_FROM_WIDGET.toString(), true)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/** AppUtils.buildGameIntent: the app opened on the console's last-played game. */
fun buildGameIntent(context: Context, appWidgetId: Int, consoleId: String, registration: PSRegistrationModel,
                    pref: PreferenceManager): Intent =
    Intent(context.applicationContext, MainActivity::class.java)
        .setData(buildUri(appWidgetId, "game"))
        .putExtra("com.bellarex.psplay.widget.EXTRA_APP_WIDGET_ID", appWidgetId)
        .putExtra("com.bellarex.psplay.widget.EXTRA_CONSOLE_ID", consoleId)
        .putExtra(IntentMsg.LAUNCHED_FROM_WIDGET.toString(), true)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/** UiComposables.consoleIconResId / consoleIconRes: the console's icon (PS5 for ordinal 0, PS4 for 1). */
fun consoleIconRes(consoleType: ConsoleType): Int =
    if (consoleType.ordinal == 1) R.drawable.ic_console_ps4 else R.drawable.ic_console_ps5
