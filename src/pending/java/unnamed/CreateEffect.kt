/*
 * Wraps the action key in cs and hands the result to this receiver's d.
 */
package unnamed

internal suspend fun ns.createEffect(actionKey: String) {
    d(cs(actionKey))
}
