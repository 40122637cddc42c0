/*
 * Sets the controller's dragging flag, then runs block through AppUtilsKt.runWithPriority with the
 * drag priority, guard and indexedValue.
 */
package unnamed

suspend fun DragPriorityAction(
    controller: DragController,
    dragPriority: DragPriority,
    block: BinaryFunction
) {
    controller.isDragging.value = true
    try {
        val guard = controller.guard
        val indexedValue = controller.indexedValue
        AppUtilsKt.runWithPriority(
            PriorityBlockRunner2(
                dragPriority,
                guard,
                block,
                indexedValue,
                null,
            )
        )
    } finally {
        // Resets isDragging even when the block throws or is cancelled.
        controller.isDragging.value = false
    }
}
