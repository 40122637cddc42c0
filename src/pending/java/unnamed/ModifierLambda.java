/*
 * Modifier factory that, inside its own replaceable group, obtains a coroutine scope. It returns
 * an anchored modifier followed by a toggle element that uses the captured selected, enabled,
 * shape and click values.
 */
package unnamed;

public final class ModifierLambda implements TripleArgFunction {
    public final ValueFactory2 anchorFactory;
    public final boolean selected;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final Function0 onClick;

    public ModifierLambda(ValueFactory2 valueFactory2, boolean selected, boolean enabled, ShapeSpec shapeSpec, Function0 function0) {
        this.anchorFactory = valueFactory2;
        this.selected = selected;
        this.enabled = enabled;
        this.shape = shapeSpec;
        this.onClick = function0;
    }

    @Override // unnamed.TripleArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier2 = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1525724089);
        Object rememberedValue = composerImpl.nextSlot();
        // A scope already in the slot is reused, and only an empty slot makes rememberScope supply
        // one. The same scope backs both the anchor and the toggle.
        ComposerValue coroutineScope = (ComposerValue) (rememberedValue == ComposerConstants.EMPTY ? BitFlags.rememberScope(composerImpl) : rememberedValue);
        Modifier2 m = ListState.createAnchored(ModifierCompanion.INSTANCE, coroutineScope, this.anchorFactory).then(new ToggleElement(this.selected, coroutineScope, null, this.enabled, this.shape, this.onClick));
        // Must pair with the startReplaceableGroup above, or the composer's group structure goes
        // out of balance.
        composerImpl.endReplaceableGroup(false);
        return m;
    }
}
