/*
 * A composable content lambda that picks two color values from the stored colors, using the
 * animated flag, and passes them with the other stored values to fb0.c. When T returns false for
 * the bit check, it calls W instead.
 */
package unnamed;

public final class AnimatedContentLambda implements BinaryFunction {

    public final va0 colors;

    public final BinaryFunction content;

    public final TypographyData modifier;

    public final boolean animated;

    public final float elevation;

    public final long duration;

    public final ColorValue transition;

    public AnimatedContentLambda(ColorValue colorValue, long j, BinaryFunction function, va0 colors, boolean z, float f, TypographyData typographyData) {
        this.transition = colorValue;
        this.duration = j;
        this.content = function;
        this.colors = colors;
        this.animated = z;
        this.elevation = f;
        this.modifier = typographyData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bi0 composer = (bi0) obj;
        int intValue = ((Number) obj2).intValue();
        // z is false only when the low two bits equal 2. For example, 2 gives false, while 0, 1 or
        // 3 give true.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        hi0 composerImpl = (hi0) composer;
        if (composerImpl.T(i, z)) {
            va0 colors = this.colors;
            boolean z2 = this.animated;
            // When animated is true, fields c and d of colors are used. Otherwise g and h are
            // used. The pair goes to fb0.c as its fourth and fifth arguments.
            long j = z2 ? colors.c : colors.g;
            long j2 = z2 ? colors.d : colors.h;
            TypographyData typographyData = this.modifier;
            fb0.c(this.transition, this.duration, this.content, j, j2, this.elevation, typographyData, composerImpl, 24576);
        } else {
            composerImpl.W();
        }
        return ec6.a;
    }
}
