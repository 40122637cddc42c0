package unnamed

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.bellarex.customgamepad.enumeration.InputMode

/**
 * Kind 2: a DisposableEffect body (the self-update box's): the self-updater's lifecycle observer
 * (LifecycleDispatcher kind 1) watches the owner while the box is shown. Kind 13: the analog stick's input mode
 * choice (AppUtils2.AnalogSettingsSection): the chosen value (an InputMode name) goes into the stick's model, which is
 * saved, and the choice closes. Its other kinds are not in the build.
 */
class FlowCollectorAdapter(private val kind: Int, private val owner: Any, private val target: Any) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        2 -> watchLifecycle()
        13 -> {
            val viewModel = owner as AnalogSettingsViewModel
            viewModel.stickModel.inputMode = InputMode.valueOf(arg as String)
            viewModel.apply()
            @Suppress("UNCHECKED_CAST")
            (target as MutableState<Any?>).value = null
            Unit
        }
        else -> throw UnsupportedOperationException("FlowCollectorAdapter kind $kind is not in the build")
    }

    private fun watchLifecycle(): DisposableEffectResult {
        val lifecycle = (owner as LifecycleOwner).lifecycle
        val observer = LifecycleDispatcher(target as Context, 1)
        lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = lifecycle.removeObserver(observer)
        }
    }
}
