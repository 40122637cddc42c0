/*
 * Applies the suspend transform to one value and emits the result to the collector.
 */
package unnamed

suspend fun transformAndEmit(transform: suspend (Any?) -> Any?, collector: FlowCollector2, value: Any?) {
    val o = transform.invoke(value)
    collector.emit(o)
}
