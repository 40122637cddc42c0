package unnamed

import kotlinx.coroutines.CoroutineScope

// sliderValueUpdateCoroutine
private suspend fun CoroutineScope.sliderValueUpdateCoroutine(value: Float, local: FloatStateHolder) {
    (local as FloatStateHolderImpl).setFloat(value)
}
