/*
 * Immutable snapshot of an edit-profiles screen: the profile list, the selected profile, summary
 * and account details, the primary action and whether the unlink button shows. Equality and
 * hashing cover all six fields, so snapshots built from equal values compare equal. The
 * no-argument constructor gives the empty starting state.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class EditProfilesUiState {
    public final List profiles;
    public final InteractionEvent selectedProfile;
    public final EditProfileSummary summary;
    public final PsnAccountCard details;
    public final PsnAccountAction primaryAction;
    public final boolean showUnlinkButton;

    public EditProfilesUiState(List profiles, InteractionEvent selectedProfile, EditProfileSummary summary, PsnAccountCard details, PsnAccountAction primaryAction, boolean showUnlinkButton) {
        this.profiles = profiles;
        this.selectedProfile = selectedProfile;
        this.summary = summary;
        this.details = details;
        this.primaryAction = primaryAction;
        this.showUnlinkButton = showUnlinkButton;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditProfilesUiState)) return false;
        EditProfilesUiState other = (EditProfilesUiState) o;
        if (!Objects.equals(this.profiles, other.profiles)) return false;
        if (!Objects.equals(this.selectedProfile, other.selectedProfile)) return false;
        if (!Objects.equals(this.summary, other.summary)) return false;
        if (!Objects.equals(this.details, other.details)) return false;
        // The primary action is compared with != rather than Objects.equals, so two actions count
        // as equal only when they are the same instance.
        if (this.primaryAction != other.primaryAction) return false;
        return this.showUnlinkButton == other.showUnlinkButton;
    }

    @Override public final int hashCode() {
        // The profile list is hashed without a null check, so a null list makes hashCode throw
        // NullPointerException; the other object fields hash to 0 when null.
        int hash = profiles.hashCode();
        hash = 31 * hash + (selectedProfile == null ? 0 : selectedProfile.hashCode());
        hash = 31 * hash + (summary == null ? 0 : summary.hashCode());
        hash = 31 * hash + (details == null ? 0 : details.hashCode());
        hash = 31 * hash + (primaryAction != null ? primaryAction.hashCode() : 0);
        // Fields are folded in declaration order with the usual 31 multiplier, so reordering these
        // steps changes every hash value.
        return 31 * hash + Boolean.hashCode(showUnlinkButton);
    }

    @Override public final String toString() {
        return "EditProfilesUiState(profiles=" + profiles + ", selectedProfile=" + selectedProfile + ", summary=" + summary + ", details=" + details + ", primaryAction=" + primaryAction + ", showUnlinkButton=" + showUnlinkButton + ")";
    }

    /**
     * Starting state: an empty immutable profile list, no selection, summary, details or action,
     * and the unlink button hidden.
     */
    public EditProfilesUiState() {
        this(Collections.emptyList(), null, null, null, null, false);
    }
}
