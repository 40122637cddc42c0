package unnamed;

/**
 * A pad event of the ctrl channel for the session's listeners. kind: 1 a PS5 join needs the passcode, 2 the console
 * asks for the passcode, 3 the console dropped the pad, 4 the console refused the pad's account.
 */
public final class PadEvent implements ResultConsumer {
    public final int pad;
    public final int kind;

    public PadEvent(int pad, int kind) {
        this.pad = pad;
        this.kind = kind;
    }

    @Override
    public final void accept(Object receiver) {
        ((ConsoleItem) receiver).onPadEvent(this.pad, this.kind);
    }
}
