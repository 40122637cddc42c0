@file:JvmName("FieldElement")

package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Written from its callers (LoginFormContent, ConsoleSettingsScreen, ProfileEditorContent; the first commit has no
// body; UiHelpers calls it textFieldHost): the frame of a text field on a screen that a remote or a keyboard drives.
// Its key handler sees the keys before the field (Enter / D-pad centre: pick the field, open the keyboard, ...);
// focusRequester, when given, is the frame's; highlighted draws the frame in the primary colour.
@Composable
fun ActionButton(
    onKey: (KeyEvent) -> Boolean,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    highlighted: Boolean = false,
    shape: Shape = RoundedCornerShape(12.dp),
    content: @Composable () -> Unit
) {
    Box(
        modifier
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onPreviewKeyEvent { onKey(it.nativeKeyEvent) }
            .clip(shape)
            .then(if (highlighted) Modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape) else Modifier)
    ) {
        content()
    }
}
