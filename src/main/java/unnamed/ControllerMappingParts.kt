@file:JvmName("ControllerMappingParts")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import psplay.grill.com.R

// Written for ControllerMappingUi (the phone's controller mapping editor), whose dialog buttons and texts, button
// labels, row and card contents, focus links and the capture's effect are missing from the first commit (named there
// ButtonColors.*, ExitConfirmButton, DeleteConfirmButton, DismissButtonContent, ControllerListContent, InfoRowContent,
// MappingItemContent, ButtonFocusHandler, FocusChangeHandler, KeyActionPredicate 1, FocusScrollEffect,
// InputMappingEffect, ColorTokens.screenBackground, ColorHolder.topFade / bottomFade): plain Compose, from what each
// captures and where the screen puts it.

// ColorTokens.screenBackground: the screen's dark backdrop (its texts are white).
fun screenBackground(): Long = Color(0xFF0E1116).value.toLong()

fun errorOf(scheme: ColorScheme): Long = scheme.error.value.toLong()

fun surfaceHighestOf(scheme: ColorScheme): Long = scheme.surfaceContainerHighest.value.toLong()


// ColorHolder.topFade / bottomFade over the picture, and ComposableLambdaKt.backgroundBrush.
val topFade: Brush = Brush.verticalGradient(0f to Color.Black.copy(alpha = 0.7f), 0.4f to Color.Transparent)
val bottomFade: Brush = Brush.verticalGradient(0.5f to Color.Transparent, 1f to Color.Black.copy(alpha = 0.9f))

fun brushBackground(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

// The dialogs' titles and texts, the buttons' labels (ButtonColors.*).
val exitDialogHeader: @Composable () -> Unit = { Text(stringResource(R.string.button_mapping_exit_title)) }
val exitDialogBody: @Composable () -> Unit = { Text(stringResource(R.string.button_mapping_exit_question)) }
val deleteDialogHeader: @Composable () -> Unit = { Text(stringResource(R.string.button_mapping_delete)) }
val deleteDialogBody: @Composable () -> Unit = { Text(stringResource(R.string.button_mapping_delete_question)) }
val controllerPickerHeader: @Composable () -> Unit = { Text(stringResource(R.string.button_mapping_choose_controller)) }
val resetButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_mapping_save)) }
val deleteButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_mapping_delete)) }

// ExitConfirmButton 4: leave without saving (closes the question, then onBack).
fun exitConfirmButton(onBack: () -> Any?, show: MutableState<Boolean>): @Composable () -> Unit =
    confirmButton(onBack, show, R.string.button_mapping_leave, null)

// DeleteConfirmButton 0: in the theme's error colour, deletes.
fun deleteConfirmButton(onDelete: () -> Any?, color: Long, show: MutableState<Boolean>): @Composable () -> Unit =
    confirmButton(onDelete, show, R.string.button_mapping_delete_confirm, color)

// DismissButtonContent 4: the controller picker's Cancel runs onDone.
fun pickerDismissButton(onDone: () -> Any?): @Composable () -> Unit = {
    TextButton(onClick = { onDone() }) { Text(stringResource(R.string.button_mapping_cancel)) }
}

// ControllerListContent 1: one row per connected controller; a row hands its controller to onSelect.
fun controllerList(state: ContentHost, onSelect: (Any?) -> Any?): @Composable () -> Unit = {
    Column {
        for (choice in state.devices) {
            choice as DeviceDescriptor
            Text(choice.profile.displayName, Modifier.fillMaxWidth().clickable { onSelect(choice) }.padding(vertical = 12.dp))
        }
    }
}

// The theme's typography and a bold two-line title (the controller's name).
@Composable
fun headlineText(text: String, color: Long) = Text(text, color = Color(color.toULong()), style = MaterialTheme.typography.headlineSmall)

@Composable
fun labelText(text: String, color: Long) = Text(text, color = Color(color.toULong()), style = MaterialTheme.typography.labelMedium)

@Composable
fun titleText(text: String, color: Long) = Text(text, color = Color(color.toULong()), fontWeight = FontWeight.SemiBold,
    maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)

// IconsKt.gamepadIcon(): the controller's icon.
@Composable
fun gamepadIcon(modifier: Modifier, color: Long) =
    Icon(painterResource(R.drawable.ic_mapping_gamepad), null, modifier, Color(color.toULong()))

// LayoutKt.filledButton / outlinedButton with the screen's shape, colours and interaction source.
@Composable
fun filledButton(onClick: () -> Any?, modifier: Modifier, shape: Shape, container: Long, content: Long,
                 source: MutableInteractionSource, label: @Composable RowScope.() -> Unit) =
    Button(onClick = { onClick() }, modifier = modifier, shape = shape, interactionSource = source,
        colors = ButtonDefaults.buttonColors(containerColor = Color(container.toULong()), contentColor = Color(content.toULong())),
        content = label)

@Composable
fun outlinedButton(onClick: () -> Any?, modifier: Modifier, shape: Shape, container: Long, content: Long, borderColor: Long,
                   borderWidth: Float, source: MutableInteractionSource, label: @Composable RowScope.() -> Unit) =
    OutlinedButton(onClick = { onClick() }, modifier = modifier, shape = shape, interactionSource = source,
        border = BorderStroke(borderWidth.dp, Color(borderColor.toULong())),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color(container.toULong()), contentColor = Color(content.toULong())),
        content = label)

// BoxKtHelper.surface / card.
@Composable
fun mappingSurface(modifier: Modifier, shape: Shape, color: Long, elevation: Float, content: @Composable () -> Unit) =
    Surface(modifier, shape = shape, color = Color(color.toULong()), tonalElevation = elevation.dp, content = content)

@Composable
fun infoCard(modifier: Modifier, shape: Shape, color: Long, elevation: Float, content: @Composable ColumnScope.() -> Unit) =
    Card(modifier, shape = shape, colors = CardDefaults.cardColors(containerColor = Color(color.toULong())),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp), content = content)

// ButtonColors.thumbnailContent: the surface behind the picture stays plain.
val thumbnailContent: @Composable () -> Unit = { Spacer(Modifier.fillMaxSize()) }

// InfoRowContent: the capture card: the input's icon and title, its hint, the keys held, and the seconds left.
fun infoRowContent(title: String, count: Int, label: String?, hint: String, icon: Int): @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(icon), null, Modifier.size(32.dp))
            Text(title, Modifier.padding(start = 12.dp), style = MaterialTheme.typography.titleLarge)
        }
        Text(hint, style = MaterialTheme.typography.bodyMedium)
        if (label != null) Text(label, style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.button_mapping_seconds_left, count), style = MaterialTheme.typography.labelMedium)
    }
}

// MappingItemContent 1: a row's icon, the input's name and its mapping under it.
fun mappingItemContent(icon: Int, title: String, buttonName: String): @Composable () -> Unit = {
    Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), null, Modifier.size(28.dp))
        Column(Modifier.padding(start = 12.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(buttonName, style = MaterialTheme.typography.bodySmall)
        }
    }
}

// ButtonFocusHandler: the left pane's buttons' D-pad links: kind 0 (Save) goes down to the delete button, kind 1
// (delete) up to Save; right goes to the first row.
fun buttonFocusLinks(state: ContentHost, other: FocusRequester, firstRow: FocusRequester, kind: Int): (FocusProperties) -> Unit = {
    if (kind == 0) it.down = other else it.up = other
    if (state.selectedDevice != null) it.right = firstRow
}

// FocusChangeHandler 2: a row's left goes to the Save button (assigned, a row waiting for the focus, is not read).
fun rowFocusLinks(assigned: Boolean, left: FocusRequester?): (FocusProperties) -> Unit = {
    if (left != null) it.left = left
}

// KeyActionPredicate 1: a confirm key let go on a row runs its click.
fun confirmKeys(onClick: () -> Any?): (KeyEvent) -> Boolean = {
    val confirm = it.key == androidx.compose.ui.input.key.Key.DirectionCenter ||
        it.key == androidx.compose.ui.input.key.Key.Enter || it.key == androidx.compose.ui.input.key.Key.ButtonA
    if (it.type == KeyEventType.KeyUp && confirm) { onClick(); true } else false
}

// FocusScrollEffect: the focus on the Save or delete button brings the list back to its top.
fun focusScrollEffect(grid: LazyGridState, first: State<Boolean>, second: State<Boolean>): suspend CoroutineScope.() -> Unit = {
    if (first.value || second.value) grid.animateScrollToItem(0)
}

// InputMappingEffect: a capture starts the recording on the chosen controller (onMappingSelected = MappingAction 0)
// and moves the focus onto the capture card, then counts its seconds down (slot, 5 when it starts); at 0, while the
// same input is still captured, keys held restart the count (onSaveAndStart: bumpCounter, the effect's counter key)
// and no key ends the capture (onClearMapping).
fun inputMappingEffect(state: ContentHost, onMappingSelected: (Any?) -> Any?, focusManager: FocusManager,
                       cardFocus: FocusRequester, viewModel: GamepadMappingViewModel, onClearMapping: () -> Any?,
                       onSaveAndStart: () -> Any?, active: State<GamepadMappingInput?>): suspend CoroutineScope.() -> Unit = {
    val input = state.selectedInput
    if (input != null) {
        // (a restarted count arms the recording again: the state keeps counter from one capture to the next)
        onMappingSelected(input)
        withFrameNanos { }
        focusManager.clearFocus(true)
        cardFocus.requestFocus()
        var left = state.slot
        while (left > 0 && active.value == input) {
            delay(1000L)
            left--
            if (active.value == input) viewModel.setSelectedSlot(left)
        }
        if (active.value == input) {
            if ((viewModel.stateHolder.value as ContentHost).keyCombo != null) onSaveAndStart() else onClearMapping()
        }
    }
}

// ScreenContentLambda2 3's pieces: the pane's height, MappingPlaceholders.NoControllers (missing: the hint),
// GridComponents.LazyGrid (a vertical grid) and AccountIds.scrollColumn (its box, with the pane's constraints).
fun maxHeightOf(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

@Composable
fun noControllers(modifier: Modifier) =
    Text(stringResource(R.string.button_mapping_no_controller), modifier, color = Color.White, textAlign = TextAlign.Center)

@Composable
fun lazyGrid(columns: GridCells, modifier: Modifier, state: LazyGridState, verticalSpacing: Arrangement.Vertical,
             horizontalSpacing: Arrangement.Horizontal, content: LazyGridScope.() -> Unit) =
    LazyVerticalGrid(columns, modifier, state, verticalArrangement = verticalSpacing,
        horizontalArrangement = horizontalSpacing, content = content)

@Composable
fun constraintsBox(modifier: Modifier, content: @Composable BoxWithConstraintsScope.() -> Unit) =
    BoxWithConstraints(modifier, content = content)

// GamepadMappingClick 0: a row's click starts the capture of its input.
fun mappingClick(viewModel: GamepadMappingViewModel, input: GamepadMappingInput): () -> Unit = { viewModel.setCapturingInput(input) }
