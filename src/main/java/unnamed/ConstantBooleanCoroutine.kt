/*
 * Hands back its Boolean argument unchanged, acting as an identity function.
 */
package unnamed

private class ConstantBooleanCoroutine {
    fun invoke(it: kotlin.Boolean): kotlin.Boolean {
        return it
    }
}
