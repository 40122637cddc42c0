package unnamed;

import com.bellarex.psplay.TvPsnQrLoginActivity;

import kotlin.jvm.functions.Function0;

/**
 * The TV QR sign-in's view model producers (ViewModelLazy): kind 0 the activity's default factory, 1 its view
 * model store, 2 its default creation extras.
 */
public final class TvPsnQrLoginProducer implements Function0 {
    public final TvPsnQrLoginActivity activity;
    public final int kind;

    public TvPsnQrLoginProducer(TvPsnQrLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
