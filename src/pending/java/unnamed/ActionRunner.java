/*
 * No-argument callback that launches a start or stop job on the state holder within the given
 * scope. It returns true when it launched one and false when the state was not in the needed
 * condition. Index 0 and 2 start when idle; index 1 and any other value stop when busy.
 */
package unnamed;

public final class ActionRunner implements Function0 {
    public final int index;
    public final ScaledStateHolder state;
    public final HasState scope;

    public ActionRunner(ScaledStateHolder tm, HasState cs, int index) {
        this.index = index;
        state = tm;
        scope = cs;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                if (state.isIdle()) {
                    AppUtils2.startCoroutine(scope, null, new StartJob(state, null), 3);
                    return true;
                } return false;
            }
            case 2: {
                if (state.isIdle()) {
                    AppUtils2.startCoroutine(scope, null, new StartJob(state, null), 3);
                    return true;
                } return false;
            }
            case 1:
            default: {
                if (state.isBusy()) {
                    AppUtils2.startCoroutine(scope, null, new StopJob(state, null), 3);
                    return true;
                }
                return false;
            }
        }
    }
}
