@file:JvmName("ProfileUiParts")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

// Written from their callers in ProfileUiKt (in no file of the first commit): the restart blocks of its composables
// (each calls its composable again with the same arguments and the force bit, as a restart does) and the small slot
// bodies and callbacks of the profile chip and menus. See src/pending/NAMES.tsv.

class AccentButtonRestart(val onClick: () -> Unit, val iconOnly: Boolean, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ProfileUiKt.accentButton(changed or 1, composer, onClick, iconOnly)
}

class SlotLayoutRestart(val first: ComposableLambda, val second: ComposableLambda, val third: ComposableLambda, val modifier: Modifier,
    val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ProfileUiKt.threeSlotLayout(first, second, third, modifier, composer, changed or 1)
}

class ProfileMenuRestart(val expanded: Boolean, val onDismiss: () -> Unit, val modifier: Modifier?, val content: ComposableLambda,
    val changed: Int, val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ProfileUiKt.profileMenu(expanded, onDismiss, modifier, content, composer, changed or 1, defaults)
}

class MenuItemRestart(val text: String, val onClick: () -> Unit, val leadingIcon: Function2<*, *, *>?, val trailingIcon: Function2<*, *, *>?,
    val selected: Boolean, val changed: Int, val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ProfileUiKt.menuItem(text, onClick, leadingIcon, trailingIcon, selected, composer, changed or 1, defaults)
}

class MenuWithItemsRestart(val expanded: Boolean, val onDismiss: () -> Unit, val items: List<*>, val modifier: Modifier,
    val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ProfileUiKt.menuWithItems(expanded, onDismiss, items, modifier, composer, changed or 1)
}

@Suppress("UNUSED_PARAMETER")
class IconButtonRestart(val onClick: () -> Unit, val description: String?, val icon: ImageVector?, val painter: Painter?, val changed: Int,
    val defaults: Int, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ProfileUiKt.iconActionButton(onClick, description, icon, painter, composer, changed or 1, defaults)
}

// The accent icon button's content: the add icon in [color].
fun accentIconContent(color: Long): Function2<Composer, Int, Unit> = composable { Icon(Icons.Filled.Add, null, tint = Color(color.toULong())) }

// A menu item's text.
fun menuItemText(text: String): Function2<Composer, Int, Unit> = composable { Text(text) }

// The chip's menu: one item a profile (its avatar, its name, a check on the selected one); a tap closes the menu and
// selects the profile (onSelect with it).
class ProfileMenuItems(val profiles: List<*>, val onSelect: (Any?) -> Unit, val expanded: MutableState<Boolean>) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            for (profile in profiles.filterIsInstance<InteractionEvent>()) {
                composer.startReplaceGroup(profile.accountId.hashCode())
                ProfileUiKt.menuItem(profile.title, { expanded.value = false; onSelect(profile) },
                    composable { ProfileUiKt.avatar(profile.avatarUrl, Modifier, 24f, null, null, null, currentComposer, 0, 60) },
                    if (profile.selected) composable { Icon(Icons.Filled.Check, stringResource(R.string.edit_profiles_selected)) } else null,
                    profile.selected, composer, 0, 0)
                composer.endReplaceGroup()
            }
        } else composer.skipToGroupEnd()
    }
}

// The chip's trailing slot: the chevron in the chip's content colour, turned by the animated [rotation].
fun profileChipChevron(style: ChipStyle, rotation: State<Float>): Function2<Composer, Int, Unit> =
    composable { chevron(rotation.value, style.contentColor) }

@Suppress("UNCHECKED_CAST")
private fun composable(content: @Composable () -> Unit): Function2<Composer, Int, Unit> = (content as Any) as Function2<Composer, Int, Unit>

// A settings menu entry's click: closes the menu, then runs the entry.
@Suppress("UNUSED_PARAMETER")
class MenuItemClick(kind: Int, val item: SettingsMenuItem, val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
        item.onClick.invoke()
    }
}

// The chip's semantics: it reads as the profile's name.
@Suppress("UNUSED_PARAMETER")
class ProfileChipSemantics(val event: InteractionEvent, kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = event.title
    }
}

// The avatar image's load callbacks: a failed load marks [failed], so the placeholder shows.
@Suppress("UNUSED_PARAMETER")
class ImageLoadCallback(val url: String?, val failed: MutableState<Boolean>?, kind: Int) : (Any) -> Unit {
    constructor(url: String?, kind: Int) : this(url, null, kind)

    override fun invoke(state: Any) {
        failed?.value = true
    }
}

// The chip's row: avatar, label, chevron side by side, centred vertically, 8 dp apart, as wide as they are (the
// label takes what is left of a bounded width).
object SlotPolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val gap = 8.dp.roundToPx()
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val ends = listOf(measurables[0].measure(loose), measurables[2].measure(loose))
        val room = if (constraints.hasBoundedWidth) (constraints.maxWidth - ends.sumOf { it.width } - 2 * gap).coerceAtLeast(0) else Constraints.Infinity
        val label = measurables[1].measure(loose.copy(maxWidth = room))
        val placeables = listOf(ends[0], label, ends[1])
        val width = (placeables.sumOf { it.width } + 2 * gap).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = placeables.maxOf { it.height }.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            var x = 0
            for (p in placeables) {
                p.place(x, (height - p.height) / 2)
                x += p.width + gap
            }
        }
    }
}

