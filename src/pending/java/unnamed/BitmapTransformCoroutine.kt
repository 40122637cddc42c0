/*
 * Turns a drawable result into a bitmap and wraps that bitmap in a new DrawableResult that keeps
 * the original sampling flag, data source and disk cache key. A bitmap whose config is supported
 * is reused as it is; otherwise the drawable is redrawn using the request's config, size, scale
 * and inexact-size options.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.CoroutineScope

// bitmapTransformCoroutine
private suspend fun CoroutineScope.bitmapTransformCoroutine(transformer: BitmapTransformer, result: DrawableResult, options: ImageOptions, transformations: List<Any?>, eventListener: EventListener, request: ImageRequest) : DrawableResult? {
    val drawable = result.drawable
    val bitmap = if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        // A null config is treated as ARGB_8888 for the support check.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        if (supportedBitmapConfigs.contains(config)) bitmap else drawableToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
    } else {
        drawableToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
    }
    // The first element settles the result: a non-null one ends with null, a null one throws, so a
    // result is built only from an empty list.
    for (transformation in transformations) {
        if (transformation != null) {
            failUnsupportedTransformation()
            return null
        }
        // A null transformation cannot be applied to the bitmap.
        throw NullPointerException()
    }
    return DrawableResult(BitmapDrawable(request.context.resources, bitmap), result.isSampled, result.dataSource, result.diskCacheKey)
}
