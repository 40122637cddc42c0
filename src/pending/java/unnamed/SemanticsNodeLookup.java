/*
 * Maps a sort entry to whatever the bridge returns from get for that entry's id.
 */
package unnamed;

public final class SemanticsNodeLookup extends LambdaBase implements UnaryFunction {
    final AutofillBridge currentSemanticsNodes;

    public SemanticsNodeLookup(AutofillBridge currentSemanticsNodes) {
        super(1);
        this.currentSemanticsNodes = currentSemanticsNodes;
    }

    @Override public final Object invoke(Object o) {
        SortEntry item = (SortEntry) o;
        return this.currentSemanticsNodes.get(item.id);
    }
}
