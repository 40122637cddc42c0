/*
 * Flow that collects by running a scoped block through the input source's mutate call at
 * user-input priority.
 */
package unnamed;

public final class UserInputCollector
implements Function2Like {
    public final InputSource repository;
    public final InputCollectorLambda collector;

    public UserInputCollector(InputSource inputSource) {
        this.repository = inputSource;
        this.collector = new InputCollectorLambda(inputSource, 0);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, ContinuationLike continuationLike) {
        ScopedBlockCoroutine scopedBlockCoroutine = new ScopedBlockCoroutine(this, flowCollector, null);
        Object result = this.repository.mutate(InputPriority.UserInput, scopedBlockCoroutine, continuationLike);
        // The suspension marker is passed up unchanged so the caller suspends; any other result
        // completes collection with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
