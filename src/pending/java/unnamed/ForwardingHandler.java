/*
 * On stop, cancels the held job with a null cause. liveData is stored but not read here.
 */
package unnamed;

public final class ForwardingHandler implements LifecycleCallback {
    public final ConsoleTask liveData;
    public final JobInterface job;

    public ForwardingHandler(ConsoleTask liveData0, JobInterface job0) {
        super();
        this.liveData = liveData0;
        this.job = job0;
    }

    @Override
    public final void onStop(LifecycleSource owner) {
        this.job.cancel(null);
    }


}
