/*
 * Runs the block in a nested snapshot that records every object it reads, then emits the result.
 * It then waits on change sets that a global apply observer pushes into a channel. Each wake-up
 * drains all queued sets. If any set contains a recorded object, the records are cleared, the
 * block is rerun the same way, and the value is emitted only if it is unequal to the last one. The
 * observer registration is disposed when collection ends by cancellation or error.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value of [block] and emits it again whenever a snapshot change touches one of the
 * objects that [block] read and the new value differs from the last one.
 */
internal class DistinctBlockCollector(
    private val block: () -> Any?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val readSet = SlotHashSet()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // Unbounded, so trySend from the apply observer never drops or suspends a change set.
        val appliedChanges = Channel<Set<Any?>>(Channel.UNLIMITED)
        val applyObserver: (Set<Any?>, SnapshotScope) -> Unit = { changed, _ ->
            appliedChanges.trySend(changed)
        }
        SnapshotGlobals.advanceGlobalSnapshot(SnapshotGlobals.emptyCallback)
        synchronized(SnapshotGlobals.lock) {
            SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + applyObserver
        }
        val registration = ApplyObserverHandle(applyObserver, 1)
        try {
            val firstSnapshot = SnapshotGlobals.currentSnapshot().takeNested(readObserver)
            var lastValue =
                try {
                    val previous = firstSnapshot.enter()
                    try {
                        block()
                    } finally {
                        // The previous current snapshot is restored even if the block throws, and
                        // the nested snapshot is disposed afterwards.
                        SnapshotScope.restoreCurrent(previous)
                    }
                } finally {
                    firstSnapshot.dispose()
                }
            collector.emit(lastValue)

            while (true) {
                var found = false
                // Suspends until the first change set arrives; the outer loop ends only by
                // cancellation or an exception.
                var changed = appliedChanges.receive()
                // Drain every pending change set, remembering whether any of them touched a read object.
                while (true) {
                    if (!found) {
                        val elements = readSet.elements
                        val metadata = readSet.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            scan@ while (true) {
                                var slot = metadata[i]
                                // Only groups with at least one occupied slot are scanned.
                                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // Every word except the last has 8 slots. For i == lastIndex,
                                    // inv(0) shifted right by 31 is 1, giving 8 - 1 = 7.
                                    val slotCount = 8 - (i - lastIndex).inv().ushr(31)
                                    for (j in 0 until slotCount) {
                                        // A low byte below 0x80 marks an occupied slot. Its
                                        // element sits at the word index times 8 plus the slot
                                        // number.
                                        if ((slot and 0xffL) < 0x80L && changed.contains(elements[(i shl 3) + j])) {
                                            found = true
                                            break@scan
                                        }
                                        slot = slot shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    // Draining continues without suspending even after a match, so a burst of
                    // changes causes only one rerun.
                    changed = appliedChanges.tryReceive().getOrNull() ?: break
                }

                if (found) {
                    // Reads from the rerun replace the old set, so objects that are no longer read
                    // stop triggering reruns.
                    readSet.clear()
                    val snapshot = SnapshotGlobals.currentSnapshot().takeNested(readObserver)
                    val newValue =
                        try {
                            val previous = snapshot.enter()
                            try {
                                block()
                            } finally {
                                SnapshotScope.restoreCurrent(previous)
                            }
                        } finally {
                            snapshot.dispose()
                        }
                    if (newValue != lastValue) {
                        collector.emit(newValue)
                        lastValue = newValue
                    }
                }
            }
        } finally {
            registration.dispose()
        }
    }
}
