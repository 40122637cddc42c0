@file:JvmName("GameWidgetGlance")

package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.produceState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

// The game widget's Glance pieces around WidgetContentLambda 7 and GameWidgetCard. The first commit names them
// (EffectKt.GAME_REFRESH_TIME_KEY, FileUtils.buildWidgetUri / buildLaunchIntent, UiHelpers.GameWidgetLabel /
// GameWidgetCard / rememberStateWithKeys, GameWidgetLabelLambda, the widget's GlanceAppWidget) but holds none of
// them; written here in their plainest form, as the console widget's WidgetGlance.

/** EffectKt.GAME_REFRESH_TIME_KEY: raised on every refresh the app asks for; the body keys its reads on it. */
val GAME_REFRESH_TIME_KEY = longPreferencesKey("game_refresh_time")

/** The game widget's GlanceAppWidget: its body is WidgetContentLambda 7 (exact size: the card is sized by it). */
class GameWidgetLoader : GlanceAppWidget() {
    override val sizeMode: SizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { WidgetContentLambda(7).invoke(currentComposer, 0) }
    }
}

private val textColor = ColorProvider(androidx.compose.ui.graphics.Color.White)
private val dimmedText = ColorProvider(androidx.compose.ui.graphics.Color(0x99FFFFFF.toInt()))

/** d61.b: the widget's width in dp (LocalSize). */
fun widthOf(size: Any?): Float = (size as DpSize).width.value

/**
 * FileUtils.buildWidgetUri(id, what): the data that keeps each widget's intents apart; the launch activity reads
 * the id back from "pxplay-game-widget://pxwidget.example/<id>/<name>" (ReceiverCallbackAdapter kind 1).
 */
fun buildWidgetUri(appWidgetId: Int, what: String): Uri = Uri.parse("pxplay-game-widget://pxwidget.example/$appWidgetId/$what")

/** new Intent(context, PxPlayGameWidgetConfigActivity.class): the game widget's settings screen. */
fun configActivityIntent(context: Context): Intent =
    Intent(context.applicationContext, com.bellarex.psplay.ui.widget.game.PxPlayGameWidgetConfigActivity::class.java)

/**
 * FileUtils.buildLaunchIntent(id, context, start): GameWidgetLaunchActivity for this widget; start selects the
 * variant that starts the saved game, the other takes the launch screen's SET_UP step (the widget's settings).
 * The id travels in the data and as the extra the activity falls back on.
 */
fun buildLaunchIntent(appWidgetId: Int, context: Context, start: Boolean): Intent =
    Intent(context.applicationContext, com.bellarex.psplay.ui.widget.game.GameWidgetLaunchActivity::class.java)
        .setData(buildWidgetUri(appWidgetId, if (start) "start" else "open"))
        .putExtra("com.bellarex.psplay.widget.game.EXTRA_APP_WIDGET_ID", appWidgetId)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/** IntentActions.startActivity(intent): the Glance action that starts intent. */
fun startActivity(intent: Intent): Action = actionStartActivity(intent)

/** Widgets.background(modifier, DrawableImage(res)): the card's drawable background. */
fun background(modifier: GlanceModifier, image: ImageProvider): GlanceModifier = modifier.background(image)

/** UiHelpers.GameWidgetLabel(size, text, intent): a text centred on the card; a tap starts intent. */
@Composable
fun gameWidgetLabel(size: Float, text: String?, intent: Intent) {
    Box(
        GlanceModifier.fillMaxSize().background(ImageProvider(psplay.grill.com.R.drawable.game_widget_card_background))
            .cornerRadius(16.dp).clickable(actionStartActivity(intent)).padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text ?: "", style = TextStyle(color = textColor, fontSize = if (size < 130f) 12.sp else 14.sp))
    }
}

/** UiHelpers.rememberStateWithKeys(initial, keys, producer): produceState keyed on keys. */
@Composable
fun rememberStateWithKeys(initial: Bitmap?, keys: Array<Any?>, producer: WidgetCircleBitmap): State<Bitmap?> =
    produceState(initial, *keys, producer = producer.producer)

/**
 * UiHelpers.GameWidgetCard(size, compact, game, console, artwork, openIntent, startIntent, cooling): the card
 * (GameWidgetCard): the artwork is drawn at the card's side with 16 dp corners (as WidgetCircleBitmap rounds it),
 * the console line shows only when the card is not compact; startIntent (START_GAME only) is the card's tap, off
 * while cooling, and openIntent the label's tap otherwise.
 */
@Composable
fun gameWidgetCard(size: Float, compact: Boolean, game: String?, console: String?, artwork: Bitmap?, openIntent: Intent,
                   startIntent: Intent?, cooling: Boolean) {
    GameWidgetCard(startIntent, cooling, artwork, 16f, size, game, !compact, console, openIntent,
        androidx.glance.LocalContext.current).invoke(currentComposer, 0)
}

/**
 * GameWidgetLabelLambda (the card's content): the artwork, the game's title and, when shown, the console's line;
 * while filled (the card's own tap is off for the cool-down) a tap on the text starts launcherIntent.
 */
class GameWidgetLabelLambda(
    private val icon: Bitmap?, private val cornerRadius: Float, private val iconSize: Float, private val title: String?,
    private val showSubtitle: Boolean, private val subtitle: String?, private val launcherIntent: Intent?,
    private val filled: Boolean, private val context: Context,
) : Function2<Composer, Int, Any?> {
    private val body: @Composable () -> Unit = { label() }

    // A composable lambda is a ComposableLambda; a cast to a Kotlin function type would fail its arity check.
    override fun invoke(composer: Composer, changed: Int): Any? = (body as ComposableLambda).invoke(composer, changed)

    @Composable
    private fun label() {
        if (icon != null) {
            Image(androidx.glance.ImageProvider(icon), title, GlanceModifier.size(iconSize.dp).cornerRadius(cornerRadius.dp))
        }
        val column = GlanceModifier.fillMaxWidth().padding(10.dp)
        Column(if (launcherIntent != null && filled) column.clickable(actionStartActivity(launcherIntent)) else column) {
            Text(title ?: "", style = TextStyle(color = textColor, fontWeight = FontWeight.Bold, fontSize = 14.sp), maxLines = 2)
            if (showSubtitle) Text(subtitle ?: "", style = TextStyle(color = dimmedText, fontSize = 12.sp), maxLines = 1)
        }
    }
}
