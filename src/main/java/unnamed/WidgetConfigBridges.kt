@file:JvmName("WidgetConfigBridges")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import psplay.grill.com.R

// Compose calls of the console widget's settings screen (ConsoleWidgetConfigContent, AccountWidgetContent,
// RegistrationListContent) whose library names are mangled or members of a Kotlin scope, so Java cannot call them.

/** va.f(expanded, onExpandedChange, null, content, c, 3120): ExposedDropdownMenuBox; content gets the box scope. */
@Composable
fun menuBox(expanded: Boolean, onExpandedChange: (Boolean) -> Unit, content: Function3<Any?, Composer, Int, Any?>) {
    ExposedDropdownMenuBox(expanded, onExpandedChange) { content.invoke(this, currentComposer, 0) }
}

/** TextFieldDecoration.decorateModifier / .anchor(m, "PrimaryEditable"): the box scope's menuAnchor. */
fun anchor(scope: Any?, modifier: Modifier): Modifier =
    with(scope as ExposedDropdownMenuBoxScope) { modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryEditable) }

/** TextFieldDecoration.composeContent / .dropdownMenu(expanded, onDismiss, ..., content): ExposedDropdownMenu. */
@Composable
fun dropdownMenu(scope: Any?, expanded: Boolean, onDismiss: () -> Unit, content: Function3<Any?, Composer, Int, Any?>) {
    (scope as ExposedDropdownMenuBoxScope).ExposedDropdownMenu(expanded, onDismiss) { content.invoke(this, currentComposer, 0) }
}

/**
 * TypefaceListener.textField / ComposeUiUtils.textField(value, noop, anchor, enabled, true, null, label, null,
 * trailing icon, ...): the read-only field a menu opens from; the trailing icon follows the expanded flag.
 */
@Composable
fun menuField(value: String, modifier: Modifier, enabled: Boolean, label: Int, expanded: Boolean) {
    OutlinedTextField(
        value, {}, modifier, enabled = enabled, readOnly = true,
        label = { Text(stringResource(label)) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) },
        singleLine = true,
    )
}

/** MenuItemRow.item / MenuComposables.dropdownMenuItem(text, onClick, ...): one menu row. */
@Composable
fun menuItem(text: String, onClick: () -> Unit) {
    DropdownMenuItem(text = { Text(text) }, onClick = onClick)
}

/**
 * ko2.d(text, onChange, m, false, false, null, label, null, null, error, invalid, null, new ui2(0, 5, 123), null,
 * true, ...): an address field (keyboard for URIs, one line) with its label and, while invalid, the error line.
 */
@Composable
fun addressField(value: String, onChange: (String) -> Unit, label: Int, invalid: Boolean) {
    OutlinedTextField(
        value, onChange, Modifier.fillMaxWidth(),
        label = { Text(stringResource(label)) },
        supportingText = if (invalid) ({ Text(stringResource(R.string.console_widget_address_invalid)) }) else null,
        isError = invalid,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
        singleLine = true,
    )
}

/** new StateUpdater(state, 10/11/12/13/14/15/16): the callback that stores what it is given in state. */
fun setter(state: MutableState<Any?>): (Any?) -> Unit = { state.value = it }

/**
 * The settings screen's two enum menus (ji2.J(key, new PsnRegistrationBlock(state, expanded, kind), c) inside
 * va.f): kind 0 the remote connect mode (RemoteConnectMode), kind 3 what a tap on the widget's body does
 * (BodyAction). A choice is stored in state and closes the menu.
 */
class PsnRegistrationBlock(
    private val state: MutableState<Any?>,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Any?> {
    private val body: @Composable (Any?) -> Unit = { scope -> enumMenu(scope) }

    // A composable lambda is a ComposableLambda; a cast to a Kotlin function type would fail its arity check.
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? =
        (body as ComposableLambda).invoke(scope, composer, changed)

    @Composable
    private fun enumMenu(scope: Any?) {
        val entries: List<Pair<Any, Int>> = if (kind == 0) {
            listOf(
                RemoteConnectMode.AUTOMATIC_PSN to R.string.console_widget_mode_automatic,
                RemoteConnectMode.MANUAL_IP to R.string.console_widget_mode_manual,
            )
        } else {
            BodyAction.allValues.map { it to R.string.widget_tap_action_none }
        }
        val label = if (kind == 0) R.string.console_widget_mode_label else R.string.console_widget_body_label
        val current = entries.firstOrNull { it.first == state.value }?.second
        menuField(current?.let { stringResource(it) } ?: "", anchor(scope, Modifier.fillMaxWidth()), true, label,
            expanded.value)
        dropdownMenu(scope, expanded.value, { expanded.value = false }, menuItems(entries))
    }

    private fun menuItems(entries: List<Pair<Any, Int>>): Function3<Any?, Composer, Int, Any?> {
        val items: @Composable (Any?) -> Unit = {
            for ((value, text) in entries) {
                menuItem(stringResource(text)) {
                    state.value = value
                    expanded.value = false
                }
            }
        }
        return items as ComposableLambda
    }
}

/** ConsoleWidgetComposables / ConsoleWidgetSingletons: the settings screen's fixed texts. */
@Composable
fun labelText(text: Int) {
    Text(stringResource(text))
}

/** va.b(onClick, m, enabled, ..., ConsoleWidgetComposables.confirmButton / .noProfilesButton, c, ...): a Button. */
@Composable
fun textButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, text: Int) {
    androidx.compose.material3.Button(onClick, modifier, enabled) { Text(stringResource(text)) }
}

/** vt5.a(style, 0L, 0L, oq1.w, ..., 16777211): the style with a semi-bold weight. */
fun semiBold(style: androidx.compose.ui.text.TextStyle): androidx.compose.ui.text.TextStyle =
    style.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)

/** od0.o: the colour scheme's onBackground. */
fun onBackgroundOf(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onBackground.value.toLong()

/** eq6.U(m, oc6.d(c).l): padding for the window insets (safe drawing area). */
fun safeDrawingPadding(modifier: Modifier): Modifier =
    modifier.safeDrawingPadding()


/** new StateUpdateAction(expanded, 27) / new StateAction(expanded, 26): closes a menu (stores false). */
fun closer(expanded: MutableState<Any?>): () -> Unit = { expanded.value = false }

/** new ModelStateAction(model, selected, expanded, 15): a menu row's choice: stores model, closes the menu. */
fun chooser(model: Any?, selected: MutableState<Any?>, expanded: MutableState<Any?>): () -> Unit = {
    selected.value = model
    expanded.value = false
}

/** UiHelpers.createMutableState(v): mutableStateOf(v). */
fun mutableState(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

/** SurfaceHelper.drawSurface(fillMaxSize, null, colours.background, 0L, 0f, 0f, null, content, c, ...): a Surface. */
@Composable
fun surface(modifier: Modifier, color: Long, content: Function2<Composer, Int, Any?>) {
    androidx.compose.material3.Surface(modifier, color = androidx.compose.ui.graphics.Color(color.toULong())) {
        content.invoke(currentComposer, 0)
    }
}

/** AppTypography.backgroundColor: the colour scheme's background. */
fun backgroundOf(scheme: androidx.compose.material3.ColorScheme): Long = scheme.background.value.toLong()

/** ei5.a(checked, onCheckedChange, null, false, null, null, c, 0, 124): a material3 Switch with its defaults. */
@Composable
fun plainSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    androidx.compose.material3.Switch(checked, onCheckedChange)
}
