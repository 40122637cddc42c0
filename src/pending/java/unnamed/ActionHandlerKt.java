/*
 * Holds a default MeasuredPage built once in the static initializer. A composable helper returns a
 * ListScrollState kept through saved instance state.
 */
package unnamed;

public abstract class ActionHandlerKt {
    public static final MeasuredPage defaultConfig;

    static {
        RecyclerConfig recyclerConfig = new RecyclerConfig(0);
        ScaleDensity density = FieldElement.unitScale();
        ContextScope scope = CoroutineScopes.scopeOf(JsonNamingStrategy.INSTANCE);
        // The page is vertical, with an empty item list and zero for every numeric argument.
        defaultConfig = new MeasuredPage(null, 0, false, 0.0f, recyclerConfig, 0.0f, false, scope, density, 0, new MeasureLambda(5), new MeasureLambda(6), EmptyList.INSTANCE, 0, 0, 0, Orientation2.Vertical, 0, 0);
    }

    public static final ListScrollState rememberStableHandler(Composer composer) {
        Object[] inputs = new Object[0];
        MultiHolder saver = ListScrollState.Saver;
        boolean zChanged = ((ComposerImpl) composer).changed(0) | ((ComposerImpl) composer).changed(0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object objRememberedValue = composerImpl.rememberedValue();
        // The factory is created once and reused, so recomposition does not hand rememberSaveable
        // a new initializer.
        if (zChanged || objRememberedValue == ComposerConstants.Empty) {
            objRememberedValue = new DefaultValueProvider(26);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        // With no inputs, key changes never reset the saved state; ListScrollState.Saver restores
        // it.
        return (ListScrollState) MiscUtils.rememberSaveable(inputs, saver, (Function0) objRememberedValue, composerImpl, 0);
    }
}
