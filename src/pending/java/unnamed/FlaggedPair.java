/*
 * A BasePair with two slots and flag fields; it has no methods.
 */
package unnamed;

public final class FlaggedPair extends BasePair {
    public boolean[] canBeLastChild;
    public int hashStyle;
    public boolean isOpenSquiggly;
    public Slot leftSlot;
    public Slot rightSlot;
}
