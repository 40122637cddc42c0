@file:JvmName("TroubleshootBridges")

package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

// The TV troubleshoot screen's (TroubleshootScreenKt) pieces that are not in the first commit: its right pane (the
// paste pane, ComposeContentLambda kind 15), the address field's editing state and its small lambdas.

/** Whether the address field is being typed into with the on-screen keyboard (o26). */
class TextEntryState {
    @JvmField val editing: MutableState<Boolean> = mutableStateOf(false)
    @JvmField var requester: FocusRequester? = null

    fun startEditing(requester: FocusRequester) {
        this.requester = requester
        editing.value = true
    }

    /** Ends typing; false when nothing was being typed. */
    fun stopEditing(): Boolean {
        if (!editing.value) return false
        editing.value = false
        return true
    }
}

@Composable
fun rememberTextEntryState(): TextEntryState = remember { TextEntryState() }

/** Back on the troubleshoot screen: first ends typing into the address field, then closes the screen (kind 2). */
class WrappedCallback(private val editor: TextEntryState, private val onClose: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (!editor.stopEditing()) onClose()
    }
}

/** The open-page button's D-pad links (kind 12): up to the back button, right to the paste pane's paste button. */
class ContentBuilder(private val up: FocusRequester, private val right: FocusRequester, private val kind: Int) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        properties.up = up
        properties.right = right
    }
}

/** The pane beside the picture: the rest of the row's width (the picture pane is weighted), `gap` dp from it. */
@Composable
fun sidePane(gap: Float, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxHeight().fillMaxWidth(0.58F).padding(start = gap.dp)) { content() }
}

/**
 * The paste pane: the sign-in address to open, a field to type the address the page stopped at (Done hands it on),
 * and the paste button (the clipboard's first line when it is a web address, else the paste message as a toast).
 */
@Composable
fun pastePane(
    scrollState: ScrollState, editor: TextEntryState, keyboard: SoftwareKeyboardController?, pasteFocus: FocusRequester,
    context: Context, onLink: (String) -> Unit, pasteInvalidText: String, pasteSource: MutableInteractionSource,
    fieldFocus: FocusRequester, openPageFocus: FocusRequester, addressFocus: FocusRequester, address: String
) {
    val editing = editor.editing.value
    LaunchedEffect(editing) { if (editing) keyboard?.show() else keyboard?.hide() }
    var typed by remember { mutableStateOf("") }
    Column(
        Modifier.fillMaxHeight().verticalScroll(scrollState).padding(horizontal = 40.dp, vertical = 36.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp)
    ) {
        Text(stringResource(R.string.psn_troubleshoot_open_page), color = Color.White, style = MaterialTheme.typography.titleMedium)
        Text(address, Modifier.focusRequester(addressFocus).focusable(), Color.White.copy(alpha = 0.92F),
            style = MaterialTheme.typography.bodyLarge)
        OutlinedTextField(
            typed, { typed = it },
            Modifier.fillMaxWidth().focusRequester(fieldFocus).onFocusChanged {
                if (it.isFocused) editor.startEditing(fieldFocus) else editor.stopEditing()
            },
            singleLine = true,
            label = { Text(stringResource(R.string.tv_psn_troubleshoot_type_address)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                editor.stopEditing()
                if (typed.isNotBlank()) onLink(typed.trim())
            })
        )
        Button(
            { DispatchTask3(context, onLink, pasteInvalidText, 18).invoke() },
            Modifier.focusRequester(pasteFocus).focusProperties { left = openPageFocus },
            interactionSource = pasteSource
        ) { Text(stringResource(R.string.psn_troubleshoot_paste)) }
    }
}
