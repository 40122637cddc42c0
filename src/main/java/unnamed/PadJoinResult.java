package unnamed;

/**
 * The console's answer to a pad's join or leave for the session's listeners: result 0 is accepted; kind 0 a PS5
 * join, 1 a join, 2 a leave.
 */
public final class PadJoinResult implements ResultConsumer {
    public final int pad;
    public final int result;
    public final int kind;

    public PadJoinResult(int pad, int result, int kind) {
        this.pad = pad;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void accept(Object receiver) {
        ((ConsoleItem) receiver).onPadJoinResult(this.pad, this.result, this.kind);
    }
}
