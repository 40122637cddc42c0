/*
 * Loads a widget's cover art and redraws it as a square bitmap with rounded corners, then
 * publishes it through a Compose produce-state scope. The class exposes the suspend producer
 * lambda that runs this. When no cover is found, null is published.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.runtime.ProduceStateScope

private suspend fun widgetCircleBitmap(
    ctx: Context,
    appWidgetId: Int,
    cfg: WidgetConfig,
    sideDp: Float,
    q: ProduceStateScope<Bitmap?>
) {
    val cover = GameCoverLoader.loadCoverWithFallback(ctx, appWidgetId, cfg.artworkUrl)
    var bitmap: Bitmap? = null
    if (cover != null) {
        // The corner ratio is 16 divided by the side in dp, and sides under 1 count as 1. For
        // example, a side of 64 gives 0.25.
        val radius = 16.0f / (if (sideDp < 1.0f) 1.0f else sideDp)
        // The shorter edge sets the square's size, and the longer edge is trimmed equally on both
        // ends by the negative draw offsets.
        val sz = Math.min(cover.width, cover.height)
        val result = Bitmap.createBitmap(sz, sz, Bitmap.Config.ARGB_8888)
        // The ratio is scaled to pixels, so a 400px square with ratio 0.25 gets 100px corners,
        // matching 16dp on a 64dp side.
        val rounded = radius * sz
        val rect = RectF(0.0f, 0.0f, sz.toFloat(), sz.toFloat())
        val canvas = Canvas(result)
        val path = Path()
        path.addRoundRect(rect, rounded, rounded, Path.Direction.CW)
        canvas.clipPath(path)
        // center-crop the cover into the square
        canvas.drawBitmap(
            cover,
            -(cover.width - sz) / 2.0f,
            -(cover.height - sz) / 2.0f,
            Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        )
        bitmap = result
    }
    q.value = bitmap
}

/**
 * new WidgetCircleBitmap(context, id, config, side, null): the artwork producer WidgetContentLambda 7 keys on the
 * refresh time, widget, artwork and side (UiHelpers.rememberStateWithKeys).
 */
class WidgetCircleBitmap(ctx: Context, appWidgetId: Int, cfg: WidgetConfig, sideDp: Float) {
    val producer: suspend ProduceStateScope<Bitmap?>.() -> Unit = { widgetCircleBitmap(ctx, appWidgetId, cfg, sideDp, this) }
}
