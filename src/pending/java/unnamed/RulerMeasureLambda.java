/*
 * Two-argument callback that casts its inputs to a DirectionalCursor and any Number, converts the
 * number to float and returns RulerLayout.applyRulers for them with the captured rulers and false.
 */
package unnamed;

public final class RulerMeasureLambda extends ArityLambda implements BinaryFunction {
    final Ruler[] $rulers;

    public RulerMeasureLambda(Ruler[] rulers) {
        super(2);
        $rulers = rulers;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        DirectionalCursor cursor = (DirectionalCursor) first;
        float position = ((Number) second).floatValue();
        return RulerLayout.applyRulers(cursor, false, $rulers, position);
    }
}
