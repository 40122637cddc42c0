package unnamed

fun ProfileFocusAction(
    uiState: EditProfilesUiState,
    emptyRightFr: ActionHandler,
    profileSelectorFr: ActionHandler
) {
    // Focus goes to the empty-state target when there are no profiles.
    if (uiState.profiles.isEmpty()) {
        ActionHandler.requestFocus(emptyRightFr)
    } else {
        ActionHandler.requestFocus(profileSelectorFr)
    }
}
