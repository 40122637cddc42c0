package unnamed;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

/**
 * A registration the console handed out over the remote channel (kind 7: an encrypted session ends after it).
 */
public final class ModelEvent {
    public final PSRegistrationModel model;
    public final int kind;

    public ModelEvent(PSRegistrationModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }
}
