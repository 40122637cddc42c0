/*
 * process positions cursor2 at index 0 of stack through PsnAuthUtils.skipToIndex, then advances it
 * once. DEFAULT is a shared instance constructed with 0, 0 and 3.
 */
package unnamed;

public final class ProcessingStage extends StageBase {
    public static final ProcessingStage DEFAULT = new ProcessingStage(0, 0, 3);

    @Override // unnamed.StageBase
    public final void process(Reader cursor, StackContract stack, Cursor cursor2, ResultSink resultSink, ItemListProvider itemListProvider) {
        PsnAuthUtils.skipToIndex(cursor2, stack, 0);
        cursor2.advance();
    }

    public ProcessingStage(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
