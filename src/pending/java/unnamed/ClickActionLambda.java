/*
 * Zero-argument callback that hands its stored string to its ValueMapper and returns Unit.
 */
package unnamed;

public final class ClickActionLambda implements Function0 {
    public final int index;
    public final String text;
    public final ValueMapper value;

    /**
     * The arguments come in the order index, mapper, then text.
     */
    public ClickActionLambda(int i, ValueMapper valueMapper, String str) {
        this.index = i;
        this.value = valueMapper;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        ValueMapper valueMapper = this.value;
        // All three branches do the same thing, so the index does not change the result.
        switch (i) {
            case 0:
                valueMapper.invoke(str);
                return unit;
            case 1:
                valueMapper.invoke(str);
                return unit;
            default:
                valueMapper.invoke(str);
                return unit;
        }
    }
}
