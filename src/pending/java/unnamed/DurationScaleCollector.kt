/*
 * Feeds flow values into the duration scale state; ho0.a() runs only after collection ends.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal suspend fun durationScaleCollector(durationScaleStateFlow: Flow<Float>, durationScale: DurationScaleState) {
    durationScaleStateFlow.collect(ScaleCollector(durationScale, 5))
    ho0.a()
}
