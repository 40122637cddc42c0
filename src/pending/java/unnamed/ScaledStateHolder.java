/*
 * Paged state whose count is read live from a provider kept in an observable value; a shared saver
 * pairs save and restore functions built with the argument 24.
 */
package unnamed;

public final class ScaledStateHolder extends PagedState
{
    public static final MultiHolder SAVER = ActivityTracker.saverOf(new SaveFunction(24), new RestoreFunction(24));

    public final MutableValue valueState;

    public ScaledStateHolder(int initial, float scale, ValueProvider source)
    {
        super(initial, scale);
        this.valueState = UiHelpers.stateOf(source);
    }

    @Override
    public final int count()
    {
        // Reads the provider on every call, so count follows later provider changes; the
        // provider's result must be a Number.
        return ((Number) ((ValueProvider) valueState.getValue()).get()).intValue();
    }
}
