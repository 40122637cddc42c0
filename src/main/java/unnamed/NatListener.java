package unnamed;

/**
 * Written (not in the first commit), from its callers: the presenter's receiver of NatTraversal's results (held by
 * NatTraversal through a WeakReference). The results reach the presenter on the activity's UI thread
 * (ConsumerAdapter 1, ResultHandler 2/3); a failed router search is onError.
 */
public final class NatListener {
    public final PlayStationConnectPresenter presenter;

    public NatListener(PlayStationConnectPresenter presenter) {
        this.presenter = presenter;
    }

    /** The router search failed: DispatchTask2 26 on the UI thread, while the presenter lives. */
    public void onError(Exception e) {
        if (presenter.active.get()) {
            presenter.activity.runOnUiThread(new DispatchTask2(26, e, presenter));
        }
    }
}
