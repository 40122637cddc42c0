/*
 * Resumes PlaybackSessionController.stopSession: it stores the result, sets label's top bit, and
 * calls stopSession again with the same controller and this continuation.
 */
package unnamed;

public final class ResumeContinuation extends AbstractContinuation {
    int label;
    Object result;
    final PlaybackSessionController this$0;

    public ResumeContinuation(PlaybackSessionController playbackSessionController, AbstractContinuation reviewRequester) {
        super(reviewRequester);
        this.this$0 = playbackSessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return PlaybackSessionController.stopSession(this.this$0, this);
    }
}
