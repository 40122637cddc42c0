/*
 * Modifier element that carries the tab positions state, the selected tab index and an animation
 * spec into an AnimatedSizeModifier node, both at creation and on update. equals, hashCode and
 * toString all cover these three values, and hashCode and toString also include a fixed
 * followContentSize of false.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State
import androidx.compose.ui.node.ModifierNodeElement

internal class TabIndicatorModifierElement(
    private val tabPositionsState: State<TabPositionsState?>,
    private val selectedTabIndex: Int,
    private val animationSpec: AnimationSpec<Float>,
) : ModifierNodeElement<AnimatedSizeModifier>() {

    override fun createNode() = AnimatedSizeModifier().also {
        it.sizeState = tabPositionsState
        it.selectedIndex = selectedTabIndex
        it.animationSpec = animationSpec
    }

    /**
     * A change in selectedTabIndex alone makes two elements unequal, so Compose calls update and
     * the node receives the new index.
     */
    override fun update(node: AnimatedSizeModifier) {
        node.sizeState = tabPositionsState
        node.selectedIndex = selectedTabIndex
        node.animationSpec = animationSpec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabIndicatorModifierElement) return false

        return tabPositionsState == other.tabPositionsState &&
            selectedTabIndex == other.selectedTabIndex &&
            animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        var result = tabPositionsState.hashCode()
        result = result * 31 + selectedTabIndex.hashCode()
        // followContentSize is always false
        result = result * 31 + false.hashCode()
        return result * 31 + animationSpec.hashCode()
    }

    override fun toString(): String =
        "TabIndicatorModifier(tabPositionsState=$tabPositionsState, selectedTabIndex=$selectedTabIndex, " +
            "followContentSize=false, animationSpec=$animationSpec)"
}
