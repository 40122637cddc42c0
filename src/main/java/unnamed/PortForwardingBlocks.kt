package unnamed

import kotlinx.coroutines.CoroutineScope
import org.tinylog.Logger
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/*
 * Written (not in the first commit), from PlayStationConnectPresenter's launches (on the IO dispatcher): the
 * public address lookup and the router search of the port forwarding screen. The continuation argument is unused.
 */

/** Looks the public address up (NatTraversal2.publicIpv4) and hands it, or the failure, to TaskRunnable2 14. */
class PublicIpBlock(private val presenter: PlayStationConnectPresenter, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val host = Ref.ObjectRef<String>()
        host.element = ""
        val failed = Ref.BooleanRef()
        try {
            host.element = NatTraversal2.publicIpv4()
        } catch (e: IOException) {
            Logger.warn(e, "Public address lookup failed")
            failed.element = true
        }
        if (presenter.active.get()) {
            presenter.activity.runOnUiThread(TaskRunnable2(presenter, host, failed, 14))
        }
    }
}

/**
 * Runs the router search (DispatchTask2 18, searches one at a time under NatTraversal.lock) unless a mapping runs;
 * state 2 while it searches (a failed search leaves it there, so the next search is not refused for it).
 */
class SearchRouterBlock(private val presenter: PlayStationConnectPresenter, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val natTraversal = presenter.natUtil ?: return
        if (natTraversal.state == 4) {
            return
        }
        natTraversal.state = 2
        DispatchTask2(18, natTraversal, presenter.wifiManager).run()
    }
}
