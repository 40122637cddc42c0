/*
 * Resume frame for startSession. v keeps the resumed value in result, sets the top bit of label,
 * and calls PlaybackSessionController.startSession again with this frame.
 */
package unnamed;

public final class SuspendLambdaFrame extends up0 {
    final PlaybackSessionController controller;

    int label;
    Object result;
    Object spilledL0;

    public SuspendLambdaFrame(PlaybackSessionController playbackSessionController, up0 continuation) {
        super(continuation);
        this.controller = playbackSessionController;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return PlaybackSessionController.startSession(controller, this);
    }
}
