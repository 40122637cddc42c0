/*
 * Resumption frame for the suspending ConsoleRepository.retry. invokeSuspend stores the incoming
 * result and sets the sign bit of label so retry can tell a resume from a fresh call. It then
 * re-enters retry with this frame.
 */
package unnamed;

public final class RetryContinuation extends AbstractContinuation {

    Object state0;

    Object state1;

    Object state2;

    Object state3;

    int label;

    Object result;

    final ConsoleRepository repository;

    public RetryContinuation(ConsoleRepository repository, AbstractContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= 0x80000000;
        return ConsoleRepository.retry(repository, null, this);
    }
}
