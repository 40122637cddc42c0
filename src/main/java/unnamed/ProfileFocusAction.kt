/*
 * Sends focus to the empty-state requester when there are no profiles, and otherwise to the
 * profile selector.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

fun ProfileFocusAction(
    uiState: EditProfilesUiState,
    emptyRightFr: FocusRequester,
    profileSelectorFr: FocusRequester
) {
    if (uiState.profiles.isEmpty()) {
        emptyRightFr.requestFocus()
    } else {
        profileSelectorFr.requestFocus()
    }
}
