package unnamed;

/**
 * Written from its callers (ProfileViewModel.publishState; EditProfilesUiState.details, the first commit also names it
 * EditProfileDetails): the selected account's card, its formatted account id (or a dash) and trimmed online id (or
 * null).
 */
public final class PsnAccountCard {
    public final String displayName;
    public final String onlineId;

    public PsnAccountCard(String displayName, String onlineId) {
        this.displayName = displayName;
        this.onlineId = onlineId;
    }

    // EditProfilesUiState compares its details with equals.
    @Override
    public boolean equals(Object o) {
        return o instanceof PsnAccountCard && displayName.equals(((PsnAccountCard) o).displayName)
            && java.util.Objects.equals(onlineId, ((PsnAccountCard) o).onlineId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(displayName, onlineId);
    }
}
