/*
 * Animates the value by minus its current value, so 40 moves by -40, then hides the holder and
 * runs onReady.
 */
package unnamed

suspend fun readyDelay(worker: SuspendWorker, onReady: Runnable) {
    val animator = worker.animator
    val target = 0f - animator.current
    animator.animateBy(target)
    (worker.holder.visible as MutableState2).value = false
    onReady.run()
}
