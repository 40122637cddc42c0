package unnamed;

import psplay.grill.com.R;

/**
 * What the main screen shows of a remote registration (ConsoleRepository.registrationState): the step's text
 * (the notice when there is no step, "please wait" before either), whether the progress shows (enabled), whether
 * it failed, whether it is still running (busy), and whether there is a step to show (confirmable).
 */
public final class RegistrationDetails {
    public final int labelResId;
    public final boolean enabled;
    public final boolean failed;
    public final boolean busy;
    public final boolean confirmable;

    public RegistrationDetails(Integer status, Integer notice, boolean progressVisible, boolean failed, boolean busy) {
        this.labelResId = status != null ? status : notice != null ? notice : R.string.pleaseWait;
        this.enabled = progressVisible;
        this.failed = failed;
        this.busy = busy;
        this.confirmable = status != null || notice != null;
    }
}
