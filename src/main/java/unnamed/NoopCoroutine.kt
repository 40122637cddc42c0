/*
 * Holds a scroll-scope suspend lambda whose body does nothing.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

private val NoopCoroutine: suspend ScrollScope.() -> Unit = {}
