package unnamed

class DistinctFlowCollector(
    scope: FlowScope,
    val sharedState: SharedFlowState,
    val downstream: FlowCollector2<Any?>,
) : FlowCollector2<Any?> {
    // Forwards a value only when it differs from the previous one
    override suspend fun emit(value: Any?) {
        val prevElement: Any? = sharedState.element
        // UNSET means nothing has been emitted yet, so the first value always passes.
        if (prevElement !== CoroutineIntrinsics.UNSET && prevElement == value) return
        sharedState.element = value
        downstream.emit(value)
    }
}
