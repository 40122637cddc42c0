package unnamed

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

/**
 * A DisposableEffect body (kind 2, the self-update box's): the self-updater's lifecycle observer
 * (LifecycleDispatcher kind 1) watches the owner while the box is shown. Its other kinds are not in the build.
 */
class FlowCollectorAdapter(private val kind: Int, private val owner: Any, private val target: Any) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (kind != 2) throw UnsupportedOperationException("FlowCollectorAdapter kind $kind is not in the build")
        val lifecycle = (owner as LifecycleOwner).lifecycle
        val observer = LifecycleDispatcher(target as Context, 1)
        lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = lifecycle.removeObserver(observer)
        }
    }
}
