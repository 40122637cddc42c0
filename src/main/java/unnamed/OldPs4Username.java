package unnamed;

/** A local registration's account named by its online id alone (old PS4 firmware pairs by it). */
public final class OldPs4Username extends UiHelpers {
    public final String onlineId;

    public OldPs4Username(String onlineId) {
        this.onlineId = onlineId;
    }
}
