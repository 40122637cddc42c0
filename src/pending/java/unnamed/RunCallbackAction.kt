/*
 * Wraps a single call that resets the owning animated value.
 */
package unnamed

class RunCallbackAction(
    private val owner: AnimatedValue
) {
    fun run() {
        owner.reset()
    }
}
