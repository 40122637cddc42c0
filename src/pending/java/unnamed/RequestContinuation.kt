/*
 * Calls owner.a with the request and 1, and returns its result unchanged.
 */
package unnamed

class RequestContinuation(
    private val owner: kc4,
    private val request: g92
) {

    suspend operator fun invoke(): Any? = owner.a(request, 1)
}
