/*
 * Function object whose map treats its argument as a ConfigBuilder, issues a variant-specific
 * series of set, put, remove and clear calls with the two stored ActionHandlers, and returns
 * UnitValue. The variant is fixed at construction, so an instance always performs the same series.
 * An argument that isn't a ConfigBuilder fails with ClassCastException before any call is made.
 */
package unnamed;

// Split (A.2 convention): variants 7 and 8 (the info sheet's focus moves) stand in src/main/java/unnamed/ConfigApplier.java.
public final class ConfigApplier implements ValueMapper {
    public final int variant;
    public final ActionHandler first;
    public final ActionHandler second;

    public ConfigApplier(ActionHandler first, ActionHandler second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object map(Object event) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        ActionHandler second = this.second;
        ActionHandler first = this.first;
        ConfigBuilder builder = (ConfigBuilder) event;
        switch (variant) {
            // Case 0 is the only case that uses the set methods instead of put.
            case 0:
                builder.setFirst(first);
                builder.setSecond(second);
                return unit;
            // Cases 1 and 2 are identical: first goes to putFirst and second to putSecond.
            case 1:
                builder.putFirst(first);
                builder.putSecond(second);
                return unit;
            case 2:
                builder.putFirst(first);
                builder.putSecond(second);
                return unit;
            case 6:
                // Removes both handlers, then puts second back as the first.
                builder.removeFirst(first);
                builder.removeSecond(second);
                builder.putFirst(second);
                return unit;
            case 9:
                // Swaps the roles: first is removed as the first and put as the second, and second
                // is put as the first.
                builder.removeFirst(first);
                builder.putSecond(first);
                builder.putFirst(second);
                return unit;
            case 10:
                builder.removeFirst(first);
                builder.putSecond(second);
                return unit;
            case 11:
                builder.putSecond(first);
                builder.clearSecond(second);
                return unit;
            case 12:
                // This is the only case that calls all four put and clear methods. Each handler is
                // put once and cleared once, on opposite sides.
                builder.putSecond(first);
                builder.putFirst(second);
                builder.clearFirst(second);
                builder.clearSecond(first);
                return unit;
            case 13:
                builder.putSecond(first);
                builder.clearSecond(first);
                builder.putFirst(second);
                return unit;
            case 14:
                // Cases 14 and 15 run exactly the same three calls.
                builder.clearSecond(first);
                builder.clearFirst(first);
                builder.putSecond(second);
                return unit;
            case 15:
                builder.clearSecond(first);
                builder.clearFirst(first);
                builder.putSecond(second);
                return unit;
            default:
                // Every variant with no case ends here, including 3, 4, 5, 7, 8 and anything above
                // 15. First is cleared from both sides and second is put as the first.
                builder.clearSecond(first);
                builder.clearFirst(first);
                builder.putFirst(second);
                return unit;
        }
    }
}
