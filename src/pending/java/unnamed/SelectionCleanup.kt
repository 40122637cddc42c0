/*
 * Copies the selected text to the clipboard and, when cancelSelection is set, collapses the
 * selection to its end and hides the handles. A collapsed selection or a masking transformation
 * skips all of this, so masked text never reaches the clipboard.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SelectionCleanup(
    private val owner: SelectionOwner,
    private val cancelSelection: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val copySelection =
            if (!TextRanges.isCollapsed(owner.currentValue().selection) &&
                owner.transformation !is MaskingTransformation
            ) {
                // The text is read before the collapse below changes the current value.
                TakionComposeUtils.selectedText(owner.currentValue()).also {
                    if (cancelSelection) {
                        val end = TextRanges.end(owner.currentValue().selection)
                        // A selection of 3..8 becomes 8..8, with the text unchanged.
                        val collapsedRange = RangeMath.range(end, end)
                        val newSelection = SelectionOwner.withSelection(owner.currentValue().text, collapsedRange)
                        owner.valueListener.onValueChanged(newSelection)
                        owner.setHandleState(HandleMode.None)
                    }
                }
            } else {
                null
            }
        if (copySelection != null) {
            // With no clipboard, the selection may still be collapsed but nothing is copied.
            owner.clipboard?.let {
                val clipEntry =
                    ClipEntries.toClipEntry(copySelection)
                (it as PlatformClipboard)
                    .setClipEntry(clipEntry)
            }
        }
    }
}
