package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Split: the (kind, first, second) lambdas; kind 2 (the content of ComposeSurfaceDefaults'
// MaterialTheme, written from its call site) builds. The restart lambda of NavigationBackHandler that shares this
// name stands in src/pending/java/unnamed/ComposeContentLambda4.2.java.
public final class ComposeContentLambda4 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeContentLambda4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        if (kind != 2) {
            throw new IllegalStateException("ComposeContentLambda4 kind " + kind);
        }
        // Kind 2: the content, with ComposeSurfaceDefaults.shapeDefaults set from the remembered ContextState.
        ContextState state = (ContextState) first;
        Function2 content = (Function2) second;
        Composer composer = (Composer) o;
        int changed = (Integer) o2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProvidedValue provided = ComposeSurfaceDefaults.shapeDefaults.provides(state.television);
            CompositionLocalKt.CompositionLocalProvider(provided, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
