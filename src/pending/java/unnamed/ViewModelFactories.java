/*
 * Creates view models by variant: 0 gives a FlaggedViewModel built with true, and every other
 * variant a PlainViewModel, whatever class is requested.
 */
package unnamed;

public final class ViewModelFactories implements ViewModelFactoryApi {
    public final int variant;

    public ViewModelFactories(int variant) {
        this.variant = variant;
    }

    @Override
    public final BaseViewModel create(Class modelClass) {
        switch (this.variant) {
            case 0:
                return new FlaggedViewModel(true);
            default:
                return new PlainViewModel();
        }
    }
}
