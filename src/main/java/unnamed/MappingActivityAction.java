package unnamed;

import com.bellarex.psplay.TvButtonMappingActivity;

/**
 * The TV mapping editor's end of a recording, run on the main thread (written: RemotePlayHelper, the TV recorder's
 * listener, posts it; the first commit has no body). Kind 0, a recording done: the capture ends and the rows are
 * redrawn with the dirty flag set again, as the phone's ButtonMappingListener.onMappingCompleted; kind 1, a recording
 * given up: the capture ends.
 */
public final class MappingActivityAction implements Runnable {
    public final TvButtonMappingActivity activity;
    public final int kind;

    public MappingActivityAction(TvButtonMappingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        GamepadMappingViewModel viewModel = activity.getViewModel();
        viewModel.updateSelectedIndex();
        if (kind == 0) {
            viewModel.bumpRevision();
            viewModel.updateDirtyFlag();
        }
    }
}
