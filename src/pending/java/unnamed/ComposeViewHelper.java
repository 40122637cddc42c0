/*
 * Static helpers around a Compose view tree: creating holder and key objects tagged with a type
 * name, building a PacketWriter from a parent's store with a view-model factory and context
 * provider, and finding or creating the ViewRoot cached for each View. rememberViewRoot ties that
 * cached root to the composition through a remembered effect that is rebuilt when the root or view
 * changes.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

public class ComposeViewHelper implements EmptyContentCheck, CoroutineContextKey {
    public static ComposeViewHelper instance;

    public static final EmptyStateHolder createEmptyState(int type, String typeName) {
        WeakHashMap cache = ViewRoot.cache;
        InsetsValues config = new InsetsValues(0, 0, 0, 0);
        return new EmptyStateHolder(config, typeName);
    }

    public static final KeyHolder createKey(int key, String typeName) {
        WeakHashMap cache = ViewRoot.cache;
        return new KeyHolder(key, typeName);
    }

    public static PacketWriter createSubcomposition(StoreOwner parent, ViewModelProviderFactory viewModelFactory, int flags) {
        // Bit 2 of flags replaces the given factory with the parent's own when the parent is a
        // SubcompositionHost, else with the default; e.g. flags 3 replaces it and flags 1 keeps
        // it.
        if ((flags & 2) != 0) {
            if (parent instanceof SubcompositionHost) {
                viewModelFactory = ((SubcompositionHost) parent).getViewModelFactory();
            } else {
                viewModelFactory = ViewModelFactories.DEFAULT;
            }
        }

        ContextProvider contextProvider;
        if (parent instanceof SubcompositionHost) {
            contextProvider = ((SubcompositionHost) parent).getContextProvider();
        } else {
            contextProvider = ContextProviders.DEFAULT;
        }

        return new PacketWriter(parent.getStore(), viewModelFactory, contextProvider);
    }

    public static ViewRoot rememberViewRoot(ComposerApi composer) {
        StaticLocal localView = AndroidCompositionLocals_androidKt.LocalView;
        ComposerState composerState = (ComposerState) composer;
        View view = (View) composerState.consume(localView);
        ViewRoot viewRoot = getOrCreateViewRoot(view);
        // The non-short-circuit | makes both changed checks run every time; a new effect is made
        // when either changed or nothing was remembered yet.
        boolean changed = composerState.changed(viewRoot) | composerState.changed(view);
        Object effect = composerState.rememberedValue();
        if (changed || effect == ComposerDefaults.EMPTY) {
            effect = new ViewRootEffect(2, viewRoot, view);
            composerState.updateRememberedValue(effect);
        }
        EffectHelpers.disposableEffect(viewRoot, (Lambda1) effect, composerState);
        return viewRoot;
    }

    public static ViewRoot getOrCreateViewRoot(View view) {
        WeakHashMap cache = ViewRoot.cache;
        ViewRoot viewRoot;
        // The map is locked across lookup and insert so two threads asking for the same View get
        // one shared ViewRoot; weak keys let an entry go once its View is unreachable.
        synchronized (cache) {
            Object cached = cache.get(view);
            if (cached == null) {
                cached = new ViewRoot(view);
                cache.put(view, cached);
            }
            viewRoot = (ViewRoot) cached;
        }
        return viewRoot;
    }

    public boolean hasEmptyContent(CharSequence text) {
        return false;
    }
}
