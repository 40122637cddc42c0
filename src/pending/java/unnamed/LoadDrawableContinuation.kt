/*
 * Runs a rebuilt copy of the request through the ImageLoaderHolder in O; vg5 results become pu,
 * and vf1 results become an ErrorPainter whose drawable may be null.
 */
package unnamed

internal suspend fun yu.loadDrawable(request: g92): Any =
    when (
        val result = (O.value as ImageLoaderHolder).execute(
            g92.a(request).apply {
                d = DrawableCallback(this@loadDrawable)
                q = null
                r = null
                s = null
                if (request.options.a == null) {
                    o = DrawableCallback(this@loadDrawable)
                    q = null
                    r = null
                    s = null
                }
                if (request.options.b == null) {
                    // FIT is chosen only when rf2.r matches the receiver's J to cp0.b or cp0.c;
                    // any other J gives FILL.
                    p = if (rf2.r(this@loadDrawable.J, cp0.b) || rf2.r(this@loadDrawable.J, cp0.c)) xu4.FIT else xu4.FILL
                }
                if (request.options.d != b14.EXACT) {
                    e = b14.INEXACT
                }
            }.a()
        )
    ) {
        is vg5 -> pu(j(result.drawable), result)
        is vf1 -> ErrorPainter(result.drawable?.let { j(it) }, result)
    }
