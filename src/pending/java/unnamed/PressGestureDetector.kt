package unnamed

class PressGestureDetector(private val onDown: Callback) {
    suspend fun invoke(pointerInputScope: DensityScopeDelegate) {
        // Consume the first down event and report its position
        val down = DownDetection.awaitFirstDown(pointerInputScope)
        down.consume()
        // Fires on press before any up, so a cancelled gesture has still reported it.
        onDown.invoke(PointOffset(down.position))
        // Consume the matching up event, if there is one
        UpDetection.waitForUpOrCancellation(pointerInputScope, LoadPhase.Main)?.consume()
    }
}
