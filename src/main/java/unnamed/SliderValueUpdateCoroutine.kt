package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// sliderValueUpdateCoroutine: SettingsComponents.SliderWithLabel's effect, keyed on the value it is given: the slider's
// state takes that value. (The code builds it as SliderValueUpdateCoroutine(value, state, null).)
class SliderValueUpdateCoroutine(private val value: Float, private val local: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sliderValueUpdateCoroutine(value, local)
}

private fun sliderValueUpdateCoroutine(value: Float, local: MutableFloatState) {
    local.floatValue = value
}
