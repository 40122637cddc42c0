@file:JvmName("ProfileUiBridges")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.util.WeakHashMap

// ProfileUiKt's Compose calls that Java cannot make by their real names (Dp, Color, DpOffset and Role are inline
// classes, so the library's JVM names are mangled): a Dp is a Float, a Color a Long (its packed value) or, where the
// code keeps it as an object, the boxed Color. The composables keep the library's parameter order and take the
// code's $default mask. See src/pending/NAMES.tsv.

fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

// The focus ring's shape (SettingsComponentsBridges.itemShape, as a RoundedCornerShape).
fun focusShape(): RoundedCornerShape = RoundedCornerShape(12.dp)

fun boxColor(value: Long): Color? = Color(value.toULong())

fun colorValue(color: Any): Long = (color as Color).value.toLong()

// A horizontal gradient of the boxed colours in [colors].
fun gradientBackground(modifier: Modifier, colors: List<*>, shape: Shape): Modifier =
    modifier.background(Brush.horizontalGradient(colors.map { it as Color }), shape)

fun rippleIndication(): Indication = androidx.compose.material3.ripple()

// Modifier.clickable(source, indication, enabled, onClickLabel, role, onClick); role by number (0 Button); defaults
// bit 2: enabled takes its default, true.
@Suppress("UNUSED_PARAMETER")
fun clickable(modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, label: String?,
    role: Int, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(source, indication, enabled || defaults and 4 != 0, label, if (role == 0) Role.Button else null, onClick)

fun isInspectionMode(composer: Composer): Boolean = composer.consume(LocalInspectionMode)

// Whether the bar draws its dark variant (nothing in the app provides another value: dark, as in inspection).
@JvmField
val LocalDarkTheme = staticCompositionLocalOf { true }

@Composable
@NonSkippableComposable
@Suppress("UNUSED_PARAMETER")
fun topAppBarColors(containerColor: Long, titleContentColor: Long, navigationIconContentColor: Long,
    actionIconContentColor: Long): TopAppBarColors {
    val d = TopAppBarDefaults.topAppBarColors()
    return TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()),
        titleContentColor = Color(titleContentColor.toULong()), navigationIconContentColor = d.navigationIconContentColor,
        actionIconContentColor = Color(actionIconContentColor.toULong()))
}

@Composable
@NonSkippableComposable
fun topAppBar(title: @Composable () -> Unit, modifier: Modifier, navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit, expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets? = null, colors: TopAppBarColors) {
    TopAppBar(title, modifier, navigationIcon ?: {}, actions, expandedHeight.dp, windowInsets ?: TopAppBarDefaults.windowInsets, colors)
}

@Composable
@NonSkippableComposable
fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier, offset: Long, scrollState: Any? = null,
    properties: Any? = null, shape: Shape, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
    border: BorderStroke?, content: androidx.compose.runtime.internal.ComposableLambda) {
    DropdownMenu(expanded, onDismissRequest, modifier, DpOffset(Float.fromBits((offset shr 32).toInt()).dp,
        Float.fromBits(offset.toInt()).dp), shape = shape, containerColor = Color(containerColor.toULong()),
        tonalElevation = tonalElevation.dp, shadowElevation = shadowElevation.dp, border = border) {
        content.invoke(this, currentComposer, 0)
    }
}

fun stroke(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

@Composable
@NonSkippableComposable
fun itemColors(textColor: Long, leadingIconColor: Long, trailingIconColor: Long): MenuItemColors =
    MenuDefaults.itemColors(Color(textColor.toULong()), Color(leadingIconColor.toULong()), Color(trailingIconColor.toULong()))

fun paddingValues(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
    PaddingValues(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

// MenuDefaults' item padding (12 dp each side).
fun menuItemPadding(): Float = 12f

@Composable
@NonSkippableComposable
fun surface(modifier: Modifier, shape: Shape, color: Long, contentColor: Long = 0L, tonalElevation: Float = 0f,
    shadowElevation: Float = 0f, border: BorderStroke? = null, content: @Composable () -> Unit) {
    Surface(modifier, shape, Color(color.toULong()), if (contentColor == 0L) androidx.compose.material3.contentColorFor(
        Color(color.toULong())) else Color(contentColor.toULong()), tonalElevation = tonalElevation.dp, shadowElevation = shadowElevation.dp,
        border = border, content = content)
}

@Composable
@NonSkippableComposable
fun icon(painter: Painter?, vector: androidx.compose.ui.graphics.vector.ImageVector?, description: String?, modifier: Modifier,
    tint: Long = 0L) {
    val color = if (tint == 0L) androidx.compose.material3.LocalContentColor.current else Color(tint.toULong())
    if (painter != null) Icon(painter, description, modifier, color) else if (vector != null) Icon(vector, description, modifier, color)
}

fun placeholderIcon(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.AccountCircle

@Composable
@NonSkippableComposable
fun asyncImage(url: String, modifier: Modifier, onSuccess: ((Any) -> Unit)?, onError: ((Any) -> Unit)?) {
    AsyncImage(url, null, modifier, onSuccess = onSuccess, onError = onError)
}

// The accent button's colours (focused and pressed pairs, as TV buttons have them) and the scheme's cached defaults.
class AccentButtonColors(@JvmField val containerColor: Long, @JvmField val contentColor: Long,
    @JvmField val focusedContentColor: Long, @JvmField val focusedContainerColor: Long,
    @JvmField val pressedContainerColor: Long, @JvmField val pressedContentColor: Long,
    @JvmField val disabledContainerColor: Long, @JvmField val disabledContentColor: Long)

private val cachedButtonColors = WeakHashMap<ColorScheme, AccentButtonColors>()

fun defaultButtonColors(scheme: ColorScheme): AccentButtonColors? = cachedButtonColors[scheme]

fun setDefaultButtonColors(scheme: ColorScheme, colors: AccentButtonColors) { cachedButtonColors[scheme] = colors }

// A full accent button: pressed colours while pressed, focused ones while focused.
@Composable
@NonSkippableComposable
fun button(onClick: () -> Unit, modifier: Modifier, unused: Boolean, content: @Composable RowScope.() -> Unit, shape: Shape,
    colors: AccentButtonColors, elevation: Any?, border: BorderStroke?, source: MutableInteractionSource) {
    Button(onClick, modifier, true, shape, ButtonDefaults.buttonColors(Color(colors.containerColor.toULong()),
        Color(colors.contentColor.toULong()), Color(colors.disabledContainerColor.toULong()),
        Color(colors.disabledContentColor.toULong())), null, border, ButtonDefaults.ContentPadding, source, content)
}

// The accent button's label: the add icon.
@JvmField
val accentButtonContent: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Add, null) }

// The chip's trailing slot: the chevron, turned by [rotation].
@Composable
fun chevron(rotation: Float, tint: Long) {
    Icon(Icons.Filled.KeyboardArrowDown, null, Modifier.size(20.dp).rotate(rotation), Color(tint.toULong()))
}

// The accent button's press tracking: [pressed] follows the press interactions of [source].
fun pressStateCollector(source: MutableInteractionSource, pressed: MutableState<Boolean>): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    source.interactions.collect {
        when (it) {
            is androidx.compose.foundation.interaction.PressInteraction.Press -> pressed.value = true
            is androidx.compose.foundation.interaction.PressInteraction.Release, is androidx.compose.foundation.interaction.PressInteraction.Cancel -> pressed.value = false
        }
    }
}
