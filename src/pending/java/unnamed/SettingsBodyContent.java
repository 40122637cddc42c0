/*
 * Composes a settings body: remembers a SwitchedFunction built from the coroutine scope holder,
 * stateOwner and viewModelRef, runs it through AlignmentBias.runEffect with stateOwner, then wraps
 * screenContent in a composable lambda and writes it with navHostState through BoxWriter.
 */
package unnamed;

public final class SettingsBodyContent implements BinaryFunction {
    public final ItemKey stateOwner;
    public final DialogNavigator viewModelRef;
    public final NavHostState navHostState;
    public final CoroutineScopeHolder coroutineScopeHolder;
    public final ContentBlock screenContent;

    public SettingsBodyContent(ItemKey itemKey, DialogNavigator dialogNavigator, DefaultNavHostState navHostState, CoroutineScopeHolder coroutineScopeHolder, ContentBlock contentBlock) {
        this.stateOwner = itemKey;
        this.viewModelRef = dialogNavigator;
        this.navHostState = navHostState;
        this.coroutineScopeHolder = coroutineScopeHolder;
        this.screenContent = contentBlock;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        bi0 $composer = (bi0) o;
        int $changed = ((Number) o2).intValue();
        // The body runs unless ($changed & 3) equals 2 and F() returns true on the composer.
        if (($changed & 3) != 2 || !((hi0) $composer).F()) {
            hi0 composer = (hi0) $composer;
            ItemKey stateOwner = this.stateOwner;
            // The effect object is rebuilt only when stateOwner or viewModelRef changes, or when
            // the remembered value equals ai0.a.
            boolean invalid$iv = composer.h(stateOwner);
            DialogNavigator viewModelRef = this.viewModelRef;
            invalid$iv = invalid$iv | composer.h(viewModelRef);
            Object vm$iv = composer.Q();
            if (invalid$iv || vm$iv == ai0.a) {
                vm$iv = new SwitchedFunction(this.coroutineScopeHolder, stateOwner, viewModelRef, 8);
                composer.o0(vm$iv);
            }
            AlignmentBias.runEffect(stateOwner, (vs1) vm$iv, composer);
            of0 page$iv2 = ji2.J(-497631156, new ComposableContent(2, this.screenContent, stateOwner), composer);
            BoxWriter.write(stateOwner, this.navHostState, page$iv2, composer, 384);
        } else {
            ((hi0) $composer).W();
        }
        return ec6.a;
    }
}
