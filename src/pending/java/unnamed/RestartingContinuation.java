/*
 * Suspension frame for a restartable controller: resuming stores the result, sets the top bit of
 * the label and calls the controller's restart with two zeros and this frame.
 */
package unnamed;

public final class RestartingContinuation extends AbstractContinuation
{
    long savedLong0;
    int label;
    Object result;
    final RestartableController outer;

    public RestartingContinuation(RestartableController controller, AbstractContinuation completion)
    {
        super(completion);
        this.outer = controller;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Top bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return outer.restart(0L, 0L, this);
    }
}
