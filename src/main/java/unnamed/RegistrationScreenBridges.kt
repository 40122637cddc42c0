@file:JvmName("RegistrationScreenBridges")

package unnamed

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

// The TV two-pane registration screen's (AccountIds.registrationScreen) pieces whose first-commit bodies are not in
// the tree: the picture pane's content (x35, written from its captures) and the remote mode's dimmed note (gx5 12).

/**
 * The picture pane's content (x35): the console type and the registration mode (the form's own choosers,
 * ConsoleSelectionContent 0 and 1) over the picture. The console chooser takes the screen's first focus; right goes to
 * the form (local) or the register button (remote).
 */
@Composable
fun registrationPane(state: ConsoleSettings, onStateChange: (Any?) -> Any?, initialFocus: FocusRequester,
                     consoleFocus: FocusRequester, modeFocus: FocusRequester, targetFocus: FocusRequester) {
    Column(Modifier.fillMaxSize().padding(horizontal = 36.dp, vertical = 28.dp), Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.linkNewConsoleTitle), color = Color.White, style = MaterialTheme.typography.headlineSmall)
        chooser(this, 0, state, onStateChange, Modifier.focusRequester(initialFocus).focusRequester(consoleFocus), targetFocus)
        chooser(this, 1, state, onStateChange, Modifier.focusRequester(modeFocus), targetFocus)
    }
}

@Composable
private fun chooser(scope: ColumnScope, kind: Int, state: ConsoleSettings, onStateChange: (Any?) -> Any?,
                    modifier: Modifier, right: FocusRequester) {
    Column(modifier.focusProperties { this.right = right }.focusGroup()) {
        ConsoleSelectionContent(kind, onStateChange, state).invoke(scope, currentComposer, 0)
    }
}

/** The remote mode's card content (gx5 12): the remote registration's note in the dimmed tint. */
@Composable
fun dimmedNote(tint: Long) {
    Text(stringResource(R.string.registrationRemoteInfo), color = Color(tint.toULong()), style = MaterialTheme.typography.bodyMedium)
}

/** The screen's background: a tap ends typing into a field (w16). */
fun stopEditingOnTap(editor: TextEntryState): (androidx.compose.ui.geometry.Offset) -> Unit = { editor.stopEditing() }

/** The form's field key handler's onSubmit (y94, the function reference TextEntryState::startEditing). */
class StartEditingAction(private val editor: TextEntryState) : (FocusRequester) -> Unit {
    override fun invoke(requester: FocusRequester) = editor.startEditing(requester)
}
