/*
 * One-argument function that, given an EffectScope, returns a new EffectDisposer built from the
 * three captured values and the constant 1.
 */
package unnamed;

public final class ContentStateLambda extends ArityFunction implements ValueMapper {
    final CoroutineScopeHolder $currentlyVisible;
    final Object $stateForContent;
    final SourceDelegate $rootScope;

    public ContentStateLambda(CoroutineScopeHolder coroutineScopeHolder, Object obj, SourceDelegate sourceDelegate) {
        super(1);
        this.$currentlyVisible = coroutineScopeHolder;
        this.$stateForContent = obj;
        this.$rootScope = sourceDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast makes any other argument type throw ClassCastException; the scope is otherwise
        // unused.
        EffectScope scope = (EffectScope) obj;
        CoroutineScopeHolder coroutineScopeHolder = $currentlyVisible;
        Object obj2 = $stateForContent;
        SourceDelegate sourceDelegate = $rootScope;
        return new EffectDisposer(coroutineScopeHolder, obj2, sourceDelegate, 1);
    }
}
