/*
 * Operation that moves messageList's position to the index of a Key and stores a running total in
 * a Message. It first totals the groups from just after the nearest boundary group up to the
 * current position. It then advances to the target, adding the counts of skipped groups and
 * restarting the total at each flagged group whose value it records through core.
 */
package unnamed;

public final class LineCounter extends OperationBase {
    public static final LineCounter INSTANCE = new LineCounter(0, 2, 1);

    @Override
    public final void execute(Reader reader, StackContract core, BufferState messageList, ExtraArgs processor, ItemListProvider preparation) {
        Message message = (Message) reader.readArg(0);
        int iIndexOf = messageList.indexOf((Key) reader.readArg(1));
        // The target index must lie past the current size; otherwise Logger3.fail is called.
        if (messageList.size >= iIndexOf) {
            Logger3.fail("Check failed");
        }
        PsnAuthUtils.skipToIndex(messageList, core, iIndexOf);
        int size = messageList.size;
        int groupParent;
        // walk up to the nearest boundary group
        for (groupParent = messageList.cursor; groupParent >= 0 && !messageList.isBoundary(groupParent); groupParent = messageList.parentOf(groupParent, messageList.groups)) {}
        // Counting starts just after the boundary group found, or at 0 when the walk went past the
        // root to -1.
        int index = groupParent + 1;
        int lifeEpoch = 0;
        while (index < size) {
            if (messageList.isSameGroup(size, index)) {
                if (messageList.isBoundary(index)) {
                    lifeEpoch = 0;
                }
                index++;
                continue;
            }
            // count stored in the low 26 bits of the group's second slot
            lifeEpoch += messageList.isBoundary(index) ? 1 : messageList.groups[messageList.groupOf(index) * 5 + 1] & 0x3ffffff;
            index += messageList.strideAt(index);
        }
        int current;
        while (true) {
            current = messageList.size;
            if (current >= iIndexOf) {
                break;
            }
            if (messageList.isSameGroup(iIndexOf, current)) {
                int position = messageList.size;
                // Bit 0x40000000 of that same slot marks groups whose value is recorded; recording
                // also resets the total to 0.
                if (position < messageList.limit && (messageList.groups[messageList.groupOf(position) * 5 + 1] & 0x40000000) != 0) {
                    core.record(messageList.valueAt(messageList.size));
                    lifeEpoch = 0;
                }
                messageList.skip();
                continue;
            }
            lifeEpoch += messageList.skipGroup();
        }
        // The advance must stop exactly on the target index.
        if (current != iIndexOf) {
            Logger3.fail("Check failed");
        }
        message.total = lifeEpoch;
    }

    public LineCounter(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
