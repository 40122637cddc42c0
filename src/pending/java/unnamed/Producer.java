/*
 * Declares one operation that produces a ProducedItem from an AutofillTextState.
 */
package unnamed;

public interface Producer {
    ProducedItem produce(AutofillTextState textState);
}
