package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SessionErrorConsumerTest {
    // Records what the session tells the stream screen.
    static final class Listener implements ConsoleItem {
        final List<Object> events = new ArrayList<>();
        public void reportError(SessionErrorEvent event) { events.add(event); }
        public void complete() { events.add("complete"); }
        public void resetSession() { events.add("resetSession"); }
        public void notifyReady() { events.add("notifyReady"); }
        public void onStartRequested() { events.add("onStartRequested"); }
        public void onStopRequested() { events.add("onStopRequested"); }
        public void onReset() { events.add("onReset"); }
        public void onConnectionOpened() { events.add("onConnectionOpened"); }
        public void onClosed() { events.add("onClosed"); }
        public void onReady() { events.add("onReady"); }
        public void onPaused() { events.add("onPaused"); }
        public void onRetry() { events.add("onRetry"); }
        public void onFinished() { events.add("onFinished"); }
        public void onUnknownState() { events.add("onUnknownState"); }
        public void onPadEvent(int pad, int kind) { events.add("pad " + pad + " event " + kind); }
        public void onPadJoinResult(int pad, int result, int kind) { events.add("pad " + pad + " result " + result + " kind " + kind); }
        public void handleBytes(byte[] prefix, int offset, byte[] payload) { events.add(payload); }
        public void onRumble(int left, int right) { events.add(new int[] {left, right}); }
    }

    @Test
    public void outcomesReachTheListenerAsTheirOwnErrors() {
        Listener listener = new Listener();
        // A console the app is not registered with refuses: the error carries no step text.
        new SessionErrorConsumer(18).accept(listener);
        new SessionErrorConsumer(19).accept(listener);
        // A selector past 19 falls to the default: an illegal argument while opening the session.
        new SessionErrorConsumer(20).accept(listener);

        SessionErrorEvent refused = (SessionErrorEvent) listener.events.get(0);
        assertEquals(SessionErrorCode.PLAYSTATION_4_NOT_REGISTERED_LOCALLY, refused.code);
        assertNull(refused.message);
        assertEquals("notifyReady", listener.events.get(1));
        SessionErrorEvent other = (SessionErrorEvent) listener.events.get(2);
        assertEquals(SessionErrorCode.ILLEGAL_ARGUMENT_EXCEPTION, other.code);
        assertEquals("Open remote play session", other.message);
    }
}
