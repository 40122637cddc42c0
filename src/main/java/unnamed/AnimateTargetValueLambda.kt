/*
 * Launches one animateTo per new targetValue, so a later target restarts the animation from
 * wherever it is; collection runs until the receiver scope is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.animateTargetValueLambda(
    targetValue: State<Float>,
    animatable: Animatable<Float, AnimationVector1D>
) {
    // snapshotFlow emits only when the read value changes.
    snapshotFlow { targetValue.value }
        .collect { target -> launch { animatable.animateTo(target) } }
}
