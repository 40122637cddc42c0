/*
 * Hands each DataEvent held in the reference to the collector and replaces it with the source's
 * next value, returning once a StopEvent or EndEvent is reached; other values are skipped.
 */
package unnamed

internal suspend fun collectEvents(
    host: CollectorHost,
    event: ObjectRef<Any?>,
    collector: DataEventConsumer
) {
    while (true) {
        val obj = event.element
        if (obj !is StopEvent && obj !is EndEvent) {
            val r = obj as? DataEvent
            if (r != null) collector.accept(r)
            event.element = host.source?.receive()
        } else {
            return
        }
    }
}
