/*
 * Runs producer on a ResultScope built from result and scope.w().
 */
package unnamed

suspend fun ProducerResultCollector(
    scope: vr0,
    producer: suspend (ResultScope) -> Unit,
    result: MutableFlag,
) = producer.invoke(ResultScope(result, scope.w()))
