/*
 * Pointer input node that opens a session by emitting a SessionHandle and closes it by emitting a
 * SessionCloseAction for it, keeping at most one pending handle. Main-pass events of action types
 * 4 and 5 start coroutines in the node scope. onStop and onDetach close any open session through
 * the non-suspending tryEmit.
 */
package unnamed

class PlaybackSessionController : BaseNode2(), PointerInputNode {
    lateinit var channel: CoroutineScope2
    var pendingSession: SessionHandle? = null

    suspend fun startSession() {
        // A second start while a handle is pending emits nothing.
        if (pendingSession != null) return
        val handle = SessionHandle()
        (channel as InteractionSourceImpl).emit(handle)
        // The handle is recorded only after emit returns, so a suspended or failed emit leaves no
        // pending session.
        pendingSession = handle
    }

    suspend fun stopSession() {
        val handle = pendingSession ?: return
        (channel as InteractionSourceImpl).emit(SessionCloseAction(handle))
        pendingSession = null
    }

    override fun onStop() {
        cancelSession()
    }

    override fun onDetach() {
        cancelSession()
    }

    fun cancelSession() {
        val handle = pendingSession ?: return
        (channel as InteractionSourceImpl).tryEmit(SessionCloseAction(handle))
        pendingSession = null
    }

    override fun onInputEvent(event: TouchEventInfo, pass: LoadPhase, bounds: Long) {
        if (pass !== LoadPhase.Main) return
        when (event.actionType) {
            4 -> {
                AppUtils2.startCoroutine(nodeScope(), null, RefreshTask(this, null), 3)
            }

            5 -> {
                AppUtils2.startCoroutine(nodeScope(), null, OuterPollRunner(this, null), 3)
            }
        }
    }
}
