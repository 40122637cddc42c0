@file:JvmName("RegistrationScreenBridges")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

// The TV two-pane registration screen's (AccountIds.registrationScreen) pieces whose first-commit bodies are not in
// the tree: the picture pane's content (x35) and registrationScaffold's (vs 4), written from their captures, and the
// remote mode's dimmed note (gx5 12).

/**
 * The picture pane's content (x35, written from its captures): the first commit's AccountIds.registrationScaffold over
 * the screen's state; a console type or mode picked there becomes a copy of the state (ConsoleOptionAction 4).
 */
@Composable
fun registrationPane(state: ConsoleSettings, onStateChange: (Any?) -> Any?, initialFocus: FocusRequester,
                     consoleFocus: FocusRequester, modeFocus: FocusRequester, targetFocus: FocusRequester) {
    val onChoice = remember(state, onStateChange) { ConsoleOptionAction(4, onStateChange, state) }
    AccountIds.registrationScaffold(state.consoleType, onChoice, initialFocus, state.registrationMode, consoleFocus, modeFocus,
        targetFocus, currentComposer, 0)
}

/**
 * registrationScaffold's content (vs 4; its body is not in the tree, written from its captures): the title, the
 * console type (PS5, PS4; the chosen one takes previousFocus, the screen's first focus) and the first commit's
 * registration mode buttons (AccountIds.registrationModeSelector) under it; each choice goes to onChoice.
 */
@Composable
fun registrationPaneContent(console: ConsoleType, mode: RegistrationMode, localFocus: FocusRequester, remoteFocus: FocusRequester,
                            previousFocus: FocusRequester, nextFocus: FocusRequester, onChoice: (Any?) -> Any?) {
    Column(Modifier.fillMaxSize().padding(horizontal = 36.dp, vertical = 28.dp), Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.linkNewConsoleTitle), color = Color.White, style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.selectConsoleType), color = Color.White, style = MaterialTheme.typography.titleSmall)
        Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(12.dp)) {
            for ((type, label) in listOf(ConsoleType.PS5 to R.string.ps5, ConsoleType.PS4 to R.string.ps4)) {
                val chosen = type == console
                val source = remember { MutableInteractionSource() }
                val shape = RoundedCornerShape(26.dp)
                val modifier = Modifier.weight(1f).height(52.dp).then(if (chosen) Modifier.focusRequester(previousFocus) else Modifier)
                val scheme = MaterialTheme.colorScheme
                Button({ onChoice(type) }, focusHighlight(modifier, source, shape), shape = shape, interactionSource = source,
                    colors = ButtonDefaults.buttonColors(if (chosen) scheme.primary else scheme.surface.copy(alpha = 0.35f),
                        if (chosen) scheme.onPrimary else scheme.onSurface)) {
                    Text(stringResource(label))
                }
            }
        }
        Text(stringResource(R.string.registrationTypeTitle), color = Color.White, style = MaterialTheme.typography.titleSmall)
        AccountIds.registrationModeSelector(mode, onChoice, localFocus, remoteFocus, previousFocus, nextFocus, Modifier, currentComposer, 0)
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
