/*
 * Holds a default column configuration built once at class load and shared by all users, plus a
 * composable helper that remembers a saveable IntSize across recompositions.
 */
package unnamed;

public abstract class ColumnDefaults {

    public static final ColumnConfig DEFAULT_CONFIG = new ColumnConfig(
        null,
        0,
        false,
        0f,
        new Measurer(1),
        0f,
        false,
        AlignmentFactory.of(HorizontalAlign.Center),
        FieldElement.unitScale(),
        ConstraintFactory.create(0, 0, 15),
        EmptyList.INSTANCE,
        0,
        0,
        0,
        Orientation2.Vertical,
        0,
        0
    );

    public static final IntSize rememberPageState(Composer composer) {
        Object[] inputs = new Object[0];
        MultiHolder sizeKey = IntSize.KEY;
        // Both operands are the same changed(0) call, so the flag reduces to that single check.
        boolean flag = ((ComposerImpl) composer).changed(0) | ((ComposerImpl) composer).changed(0);
        ComposerImpl impl = ((ComposerImpl) composer);
        Object nextSlot = impl.nextSlot();
        // A new provider is created and recorded only on first composition or when the flag is
        // set; otherwise the provider already in the slot is reused.
        if (flag || nextSlot == EmptyMarker.EMPTY) {
            nextSlot = new DefaultValueProvider(27);
            impl.recordSlot(nextSlot);
        }
        // The provider is the initial-value factory for the saveable value, and the result is cast
        // to IntSize.
        Object value = MiscUtils.rememberSaveableDefault(inputs, sizeKey, (Function0) nextSlot, impl, 0);
        return (IntSize) value;
    }
}
