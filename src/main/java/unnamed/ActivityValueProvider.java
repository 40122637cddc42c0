/*
 * Each call returns one of the activity's ViewModel objects: the store, the default factory or the
 * default creation extras. The index fixed at construction picks which one, so a given instance
 * always returns the same kind.
 */
package unnamed;

import com.bellarex.psplay.MainActivity;
import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

/** Lambda que devolve um dos valores da MainActivity conforme o índice. */
public final class ActivityValueProvider implements Function0 {

    /**
     * The cases cycle through store, factory and extras in steps of three, so 4 gives the factory
     * and 9 the store. Any value outside 0 to 10, negative ones included, falls to the creation
     * extras.
     */
    public final int index;
    public final MainActivity activity;

    public ActivityValueProvider(final MainActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int idx = this.index;
        // Typed as ComponentActivity because all three getters are called through that type.
        final ComponentActivity a = this.activity;
        switch (idx) {
            case 0:
                return a.getViewModelStore();
            case 1:
                return a.getDefaultViewModelProviderFactory();
            case 2:
                return a.getDefaultViewModelCreationExtras();
            case 3:
                return a.getViewModelStore();
            case 4:
                return a.getDefaultViewModelProviderFactory();
            case 5:
                return a.getDefaultViewModelCreationExtras();
            case 6:
                return a.getViewModelStore();
            case 7:
                return a.getDefaultViewModelProviderFactory();
            case 8:
                return a.getDefaultViewModelCreationExtras();
            case 9:
                return a.getViewModelStore();
            case 10:
                return a.getDefaultViewModelProviderFactory();
            default:
                return a.getDefaultViewModelCreationExtras();
        }
    }
}
