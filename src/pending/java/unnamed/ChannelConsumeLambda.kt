/*
 * For each signal on the channel, clears the pending-commit flag and checks under the snapshot
 * lock whether the global snapshot holds changes. It advances the global snapshot only when it
 * does.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

internal suspend fun ChannelConsumeLambda(channel: ReceiveChannel<Unit>) {
   channel.consumeEach {
      SnapshotNotifier.commitPending.set(false)
      var hasChanges = false
      synchronized(SnapshotState.lock) {
         val modified = SnapshotState.globalSnapshot.modified
         if (modified != null && modified.hasChanges()) {
            hasChanges = true
         }
      }

      if (hasChanges) {
         SnapshotState.advanceGlobalSnapshot()
      }
   }
}
