/*
 * Pairs the given measurer with a TypographyMeasurer in a CombinedMeasurer, reading the factory
 * field anew on each transform call.
 */
package unnamed;

public final class WrapperTransformer extends TransformerNode {
    public TypographyData factory;

    @Override
    public final IntrinsicMeasurer2 transform(IntrinsicMeasurer2 receiver) {
        TypographyData typographyData = this.factory;
        TypographyMeasurer measurer = new TypographyMeasurer(typographyData);
        return new CombinedMeasurer(receiver, measurer);
    }
}
