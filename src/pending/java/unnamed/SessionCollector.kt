package unnamed

import androidx.glance.session.SessionWorker

/** Dispatches [session] through the worker's session dispatcher. */
internal suspend fun SessionWorker.sessionCollector(session: SessionBase) {
    (B as SessionDispatcherImpl).dispatch(SessionRunner(session))
}
