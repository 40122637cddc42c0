/*
 * Wraps a caller continuation as a density scope over the owner node. All conversions forward to
 * the node except P and Z, which divide and multiply by its a() factor. A caller parks a
 * cancellable continuation through setModeAndSuspend. runWithDuration then runs a block with a
 * timeout job beside it, which is cancelled when the block ends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DensityScopeDelegate(
    val owner: ai5,

    val continuation: CaptureCallback,
) : n11,
    Continuation<Any?> {
    /**
     * Filled by setModeAndSuspend. runWithDuration fails it when the duration is zero or negative.
     */
    var pendingContinuation: CaptureCallback? = null

    val densityNode = owner

    /**
     * Starts as LoadPhase.Main and is overwritten on every setModeAndSuspend call.
     */
    var inputMode: LoadPhase = LoadPhase.Main

    override val context: CoroutineContext = ReportTag.instance

    // Unregisters this scope from the owner before resuming the caller
    override fun resumeWith(result: Result<Any?>) {
        synchronized(owner.P) {
            owner.O.j(this)
        }
        continuation.resumeWith(result)
    }

    override fun H(f: Float): Long = densityNode.H(f)

    override fun M(i: Int): Float = densityNode.M(i)

    override fun P(f: Float): Float = f / densityNode.a()

    override fun T(): Float = densityNode.T()

    override fun Z(f: Float): Float = densityNode.a() * f

    override fun a(): Float = densityNode.a()

    override fun g0(l: Long): Int = densityNode.g0(l)

    override fun n0(f: Float): Int = densityNode.n0(f)

    override fun p(f: Float): Long = densityNode.p(f)

    override fun q(l: Long): Long = densityNode.q(l)

    override fun t0(l: Long): Long = densityNode.t0(l)

    override fun v(l: Long): Float = densityNode.v(l)

    override fun v0(l: Long): Float = densityNode.v0(l)

    // Stores the requested mode and suspends until the pending continuation is resumed
    suspend fun setModeAndSuspend(mode: LoadPhase): Any? =
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val cont = CaptureCallback(1, ContinuationUtils.intercepted(uCont))
            cont.initCancellability()
            inputMode = mode
            pendingContinuation = cont
            // The value of getResult is returned from suspendCoroutineUninterceptedOrReturn, so
            // the caller either gets a value at once or stays suspended.
            cont.getResult()
        }

    fun computeCenterOffset(): Long {
        // targetSize holds two Float bit patterns in its high and low 32 bits, while owner.S holds
        // two Ints in the same layout.
        val targetSize = owner.t0(ComposeAndroidUtils.requireCoordinator(owner).viewConfiguration.defaultSize())
        val size = owner.S

        // Example: a target width of 48 and a node width of 40 give (48 - 40) / 2 = 4. A node
        // wider than the target clamps to 0.
        val horizontal = Math.max(0.0f, Float.fromBits((targetSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f

        val vertical = Math.max(0.0f, Float.fromBits((targetSize and 4294967295L).toInt()) - (size and 4294967295L).toInt()) / 2.0f

        // Packs both halves into one Long: horizontal in the high 32 bits, vertical in the low 32 bits
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 4294967295L)
    }

    fun getViewConfiguration(): SizeSpec = ComposeAndroidUtils.requireCoordinator(owner).viewConfiguration

    suspend fun runWithDuration(
        l: Long,
        block: suspend (DensityScopeDelegate) -> Any?,
    ): Any? {
        // A non-positive duration fails the pending wait right away
        if (l <= 0) pendingContinuation?.resumeWith(
            Result.failure(
                gx3(l)
            )
        )
        val init = owner.C0()
        // The TimeoutCoroutine is started in the owner's C0 scope. The finally block cancels it
        // whether the block returns or throws.
        val timeoutJob = u6.H(init, null, TimeoutCoroutine(l, this, null), 3)
        try {
            return block(this)
        } finally {
            timeoutJob.d(TimeoutCancelSignal.instance)
        }
    }

    suspend fun runWithDurationCatching(
        l: Long,
        block: suspend (DensityScopeDelegate) -> Any?,
    ): Any? = try {
        runWithDuration(l, block)
    } catch (e: gx3) {
        null
    }
}
