package unnamed

// flowStateMatchCoroutine
private suspend fun flowStateMatchCoroutine(flowState: FlowState, currentDownStreamFlowState: FlowState) = !(currentDownStreamFlowState is IndexedValue2) && !(currentDownStreamFlowState is ThrowableWrapper) && flowState === currentDownStreamFlowState
