package unnamed;

/**
 * Written from its callers (ProfileViewModel.publishState builds it, EditProfilesUiState.profiles / selectedProfile
 * hold it, the first commit also names it RequestKey): one row of the account profiles screen.
 */
public final class InteractionEvent {
    public final long accountId;
    public final String key;
    public final String title;
    public final String avatarUrl;
    public final boolean selected;

    public InteractionEvent(long accountId, String key, String title, String avatarUrl, boolean selected) {
        this.accountId = accountId;
        this.key = key;
        this.title = title;
        this.avatarUrl = avatarUrl;
        this.selected = selected;
    }

    // EditProfilesUiState compares its rows and its selected row with equals.
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InteractionEvent)) return false;
        InteractionEvent other = (InteractionEvent) o;
        return accountId == other.accountId && key.equals(other.key) && title.equals(other.title)
            && java.util.Objects.equals(avatarUrl, other.avatarUrl) && selected == other.selected;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(accountId, key, title, avatarUrl, selected);
    }
}
