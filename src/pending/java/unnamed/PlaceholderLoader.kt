/*
 * Starts the request's interceptor chain at index zero and flags whether a placeholder bitmap was
 * supplied.
 */
package unnamed

import android.graphics.Bitmap

private suspend fun placeholderLoader(
    request: ImageRequest,
    loader: ImageLoaderCore,
    size: Size,
    eventListener: LoadEventListener,
    placeholderBitmap: Bitmap?
) = RequestExecutor(request, loader.interceptors, 0, request, size, eventListener, placeholderBitmap != null)
    .proceed(request)
