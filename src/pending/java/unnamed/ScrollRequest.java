/*
 * Tracks a pending pager scroll that can be cancelled. Both methods act only while requested is
 * set or isActive holds true; they run the cancel callback and clear isActive.
 */
package unnamed;

public final class ScrollRequest {

  public final CancelCallback onCancel;
  public final Pager pager;
  public ActionHandler job;
  public boolean requested;
  public final MutableState2 isActive;

  public ScrollRequest(CancelCallback onCancel, Pager state) {
    this.onCancel = onCancel;
    this.pager = state;
    this.isActive = UiHelpers.createMutableState(Boolean.FALSE);
  }

  /**
   * Also cancels the running job; requested is left as it was, so a later call can return true
   * again.
   */
  public final boolean cancel() {
    if (!requested && !(boolean) isActive.getValue()) {
      return false;
    } else {
      if (onCancel != null)
        ((DefaultCancelCallback) onCancel).run();
      if (job != null) {
        ActionHandler.cancel(job);
      }
      isActive.setValue(Boolean.FALSE);

      return true;
    }
  }

  /**
   * Instead of cancelling the job, jumps the pager to page with the second argument true. onCancel
   * must be a DefaultCancelCallback and pager a DefaultPager, or the casts throw.
   */
  public final boolean cancelAndScrollTo(int page) {
    if (requested || (boolean) isActive.getValue()) {
      if (onCancel != null) {
        ((DefaultCancelCallback) onCancel).run();
      }
      ((DefaultPager) pager).scrollToPage(page, true);
      isActive.setValue(Boolean.FALSE);
      return true;
    }
    return false;
  }
}
