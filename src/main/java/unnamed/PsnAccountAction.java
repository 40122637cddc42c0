package unnamed;

/** Written from its callers (ProfileViewModel.publishState; EditProfilesUiState.primaryAction): the sign-in the selected account is offered. */
public enum PsnAccountAction {
    LinkToPsn,
    RefreshTokens
}
