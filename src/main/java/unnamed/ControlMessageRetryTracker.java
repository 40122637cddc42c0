/*
 * Tracks control messages awaiting acknowledgement and decides when to resend or give up on them,
 * using a timeout derived from measured round-trip times. updateRtt folds each valid sample into a
 * smoothed average and a variance, then recomputes timeoutNanos. collectRetransmits compares each
 * pending entry's last send time against that timeout. Entries live in pendingMessages, an
 * insertion-ordered map whose keys appear only in the give-up warning. All times are nanoseconds,
 * and now must come from the same clock as the stored send times.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.tinylog.Logger;

public final class ControlMessageRetryTracker {
    /**
     * Holds PendingMessage values, visited in insertion order; the key is used only when logging a
     * dropped entry.
     */
    public final LinkedHashMap pendingMessages = new LinkedHashMap();
    /**
     * -1 means no sample has been taken yet; updateRtt seeds both estimates from the first valid
     * sample.
     */
    public long smoothedRtt = -1;
    public long rttVariance;
    /**
     * Starting timeout of 300 ms, used until the first valid sample replaces it.
     */
    public long timeoutNanos = 300000000;

    public final void updateRtt(long rttNanos) {
        // Samples that are negative or at least 2 s are ignored and leave all state unchanged.
        if (rttNanos >= 0 && rttNanos < 2000000000) {
            long previousRtt = this.smoothedRtt;
            if (previousRtt < 0) {
                this.smoothedRtt = rttNanos;
                // For a first sample of 100 ms, smoothedRtt becomes 100 ms, the variance 50 ms and
                // the timeout 100 + 4*50 = 300 ms.
                this.rttVariance = rttNanos / 2;
            } else {
                // The variance uses previousRtt before smoothedRtt moves. From 100 ms and 50 ms, a
                // 180 ms sample gives a variance of (80 + 3*50)/4 = 57.5 ms and a smoothedRtt of
                // (180 + 7*100)/8 = 110 ms.
                this.rttVariance = ((Math.abs(rttNanos - previousRtt) * 1) + (this.rttVariance * 3)) / 4;
                this.smoothedRtt = ((rttNanos * 1) + (this.smoothedRtt * 7)) / 8;
            }
            // The timeout is the smoothed RTT plus four variances, clamped to 200 ms..2 s; the
            // example above gives 110 + 230 = 340 ms.
            this.timeoutNanos = Math.max(200000000, Math.min(2000000000, this.smoothedRtt + (this.rttVariance * 4)));
        }
    }

    /**
     * Returns the messages to resend now, updating resent entries in place and removing abandoned
     * ones while holding this tracker's lock.
     */
    public final synchronized List collectRetransmits(long now) {
        Iterator it = this.pendingMessages.entrySet().iterator();
        List list = null;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            PendingMessage pendingMessage = (PendingMessage) entry.getValue();
            // The entry has not timed out since its last send, so it is left untouched.
            if (now - pendingMessage.lastSentTime < this.timeoutNanos) {
                continue;
            }
            // A due entry with sendCount 24 is resent and becomes 25; the next time it is due, 25
            // > 24, so it is dropped. An entry first sent more than 15 s ago is dropped whatever
            // its count.
            int sendCount = pendingMessage.sendCount;
            // Resend while the retry count and total age are within limits
            if (sendCount <= 24 && now - pendingMessage.firstSentTime <= 15000000000L) {
                sendCount++;
                pendingMessage.sendCount = sendCount;
                pendingMessage.lastSentTime = now;
                if (list == null) {
                    // The list is allocated only when the first resend is found.
                    list = new ArrayList(2);
                }
                list.add(pendingMessage.message);
                continue;
            }
            // Removing through the iterator keeps the ongoing iteration valid; the warning reports
            // the final send count.
            it.remove();
            Logger.warn("The console never acknowledged control message {}, sent {} times", entry.getKey(), Integer.valueOf(pendingMessage.sendCount));
        }
        // When nothing is resent, the caller gets the shared immutable empty list and must not add
        // to it.
        return list == null ? Collections.EMPTY_LIST : list;
    }
}
