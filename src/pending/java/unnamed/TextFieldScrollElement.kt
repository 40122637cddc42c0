/*
 * Modifier element that configures a text field scroll node from its state, legacy state,
 * orientation and enabled flag. update always reassigns both states but invalidates measurement
 * only when orientation or enabled really changes.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement

internal class TextFieldScrollElement(
    val state: TextFieldState,
    val legacyState: TextFieldScrollLegacyState,
    val orientation: Orientation,
    val enabled: Boolean,
) : ModifierNodeElement<TextFieldScrollNode>() {
    override fun create() = TextFieldScrollNode(state, legacyState, orientation, enabled)
    override fun update(node: TextFieldScrollNode) {
        node.state = state
        node.legacyState = legacyState
        if (node.orientation != orientation) {
            node.orientation = orientation
            node.invalidateMeasurement()
        }
        if (node.enabled != enabled) {
            node.enabled = enabled
            // Measurements taken under the old enabled value are discarded before remeasuring.
            node.resetMeasurements()
            node.invalidateMeasurement()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldScrollElement) return false
        // state is compared by reference, so two distinct state objects that are equal still count
        // as different elements and cause an update. The other fields use equals. Hashing
        // state.hashCode stays consistent with this, because identical objects share a hash.
        return state === other.state &&
            legacyState == other.legacyState &&
            orientation == other.orientation &&
            enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + legacyState.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        // Trailing term for a flag that is always false on this element
        result = 31 * result + false.hashCode()
        return result
    }
}
