package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

public class ControlMessageRetryTrackerTest {
    static final long MS = 1_000_000L;

    @Test
    public void resendsAfterTheTimeoutAndGivesUpAfterFifteenSeconds() {
        ControlMessageRetryTracker tracker = new ControlMessageRetryTracker();
        tracker.pendingMessages.put(7, new PendingMessage("big", 0));
        assertTrue(tracker.collectRetransmits(299 * MS).isEmpty());
        assertEquals(Collections.singletonList("big"), tracker.collectRetransmits(300 * MS));
        // the clock restarts from the resend
        assertTrue(tracker.collectRetransmits(500 * MS).isEmpty());
        assertEquals(2, ((PendingMessage) tracker.pendingMessages.get(7)).sendCount);
        assertTrue(tracker.collectRetransmits(15_001 * MS).isEmpty());
        assertTrue(tracker.pendingMessages.isEmpty());
    }

    @Test
    public void timeoutFollowsTheMeasuredRoundTrip() {
        ControlMessageRetryTracker tracker = new ControlMessageRetryTracker();
        tracker.updateRtt(100 * MS);
        assertEquals(300 * MS, tracker.timeoutNanos);
        tracker.updateRtt(180 * MS);
        assertEquals(340 * MS, tracker.timeoutNanos);
        tracker.updateRtt(2_000 * MS);
        assertEquals(340 * MS, tracker.timeoutNanos);
    }
}
