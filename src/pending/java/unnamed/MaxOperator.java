/*
 * Function object MAX that returns the larger of two numbers as an Integer. Both are truncated by
 * intValue first, so 3 and 7.9 give 7.
 */
package unnamed;

public final class MaxOperator extends vt1 implements BinaryFunction {
    public static final MaxOperator MAX = new MaxOperator(2, AlignmentBias.class, "max", "max(II)I", 1);

    public MaxOperator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
