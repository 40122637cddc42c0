/*
 * Turns a pointer stream into drag callbacks. It awaits a down and may wait until movement passes
 * the touch slop for the pointer's type, retrying while any pointer stays pressed. overSlop holds
 * the offset that goes to onDragStart and the first onDrag. Each unconsumed move is then reported
 * and consumed, switching to another pressed pointer when the tracked one lifts. The drag ends
 * with onDragEnd on release and with onDragCancel otherwise.
 */
package unnamed

internal suspend fun DensityScopeDelegate.dragGestureCoroutine2(
    shouldAwaitTouchSlop: () -> Boolean,
    overSlop: MutableLongRef,
    orientationLock: Orientation2?,
    onDragStart: (PointerStateHolder, PointerStateHolder, PointOffset) -> Unit,
    onDrag: (PointerStateHolder, PointOffset) -> Unit,
    onDragCancel: () -> Unit,
    onDragEnd: (PointerStateHolder) -> Unit
) {

    // When slop waiting is off, this first down is consumed below and becomes the drag itself.
    val initialDown = awaitFirstDown(false, FlingState.Initial)

    val awaitTouchSlop = shouldAwaitTouchSlop()
    if (!awaitTouchSlop) {
        initialDown.consume()
    }

    // The id and type of this down drive slop detection, and overSlop resets to zero so that a
    // drag without slop reports no offset.
    val down = awaitFirstDown(false)
    overSlop.element = 0L

    var drag: PointerStateHolder?

    if (awaitTouchSlop) {
        // Wait until the down pointer moves past the touch slop
        do {
            var slopChange: PointerStateHolder? = null
            if (!isPointerUp(eventState.currentEvent, down.id)) {
                val touchSlop = pointerSlop(configuration(), down.type)
                var pointerId = down.id
                val detector = SlopDetector(0L, orientationLock)
                while (true) {
                    val event = awaitPointerEvent(FlingState.Main)
                    // Tracking stops when the followed pointer is missing from the event or
                    // another handler has consumed it.
                    val change = event.changes.firstOrNull { samePointerId(it.id, pointerId) } ?: break
                    if (change.isConsumed) break
                    if (isReleased(change)) {
                        // Follow another pointer that is still pressed
                        val otherDown = event.changes.firstOrNull { it.pressed } ?: break
                        pointerId = otherDown.id
                    } else {
                        val postSlop = detector.addPosition(change.position, change.previousPosition, touchSlop)
                        // both packed coordinates are NaN
                        if ((postSlop and 0x7fffffff7fffffffL) == 9205357640488583168L) {
                            awaitPointerEvent(FlingState.Final)
                            if (change.isConsumed) break
                        } else {
                            // Past the slop, the change is consumed and its packed offset is kept
                            // for onDragStart.
                            change.consume()
                            overSlop.element = postSlop
                            if (change.isConsumed) {
                                slopChange = change
                                break
                            }
                            // The delta is reset so that the next event measures slop from zero
                            // again.
                            detector.delta = 0L
                        }
                    }
                }
            }
            drag = slopChange
        } while (drag != null && !drag.isConsumed)
    } else {
        // Without slop waiting the drag starts on touch.
        drag = initialDown
    }

    // While pointers are still pressed, retry the slop detection from the current position
    while (drag == null && eventState.currentEvent.changes.any { it.pressed }) {
        var pInputEvent: PointerEvento
        do {
            pInputEvent = awaitPointerEvent(FlingState.Final)
        } while (pInputEvent.changes.any { it.isConsumed } && pInputEvent.changes.any { it.pressed })

        // If every pointer has lifted, the outer loop condition fails and the search ends.
        if (!pInputEvent.changes.any { it.pressed }) continue

        val first = elementOrNull(pInputEvent.changes)
        // The detector starts from the first change's offset relative to the original down, using
        // packed 0 when the change list is empty.
        val initialOffset = PointOffset.difference(first?.position ?: 0L, down.position)
        if (isPointerUp(eventState.currentEvent, down.id)) continue

        val touchSlop = pointerSlop(configuration(), down.type)
        var pointerId = down.id
        val detector = SlopDetector(initialOffset, orientationLock)
        while (true) {
            val event = awaitPointerEvent(FlingState.Main)
            val change = event.changes.firstOrNull { samePointerId(it.id, pointerId) } ?: break
            if (change.isConsumed) break
            if (isReleased(change)) {
                val otherDown = event.changes.firstOrNull { it.pressed } ?: break
                pointerId = otherDown.id
            } else if ((detector.addPosition(change.position, change.previousPosition, touchSlop)
                        and 0x7fffffff7fffffffL) == 9205357640488583168L) {
                awaitPointerEvent(FlingState.Final)
                if (change.isConsumed) break
            } else {
                change.consume()
                // In this retry path, the over-slop comes from the change's total distance instead
                // of the detector's result.
                overSlop.element = getTotalDistance(change, false)
                if (change.isConsumed) {
                    drag = change
                    break
                }
                detector.delta = 0L
            }
        }
    }

    // If no drag was found, the function returns without calling any callback.
    if (drag == null) {
        return
    }

    // The start and the first move both receive the same over-slop offset.
    onDragStart(down, drag, PointOffset(overSlop.element))
    onDrag(drag, PointOffset(overSlop.element))

    // If the drag pointer has already lifted, the drag is cancelled rather than tracked.
    if (isPointerUp(eventState.currentEvent, drag.id)) {
        onDragCancel()
        return
    }

    // Report drag movement until the pointer is released or the drag is consumed elsewhere
    var pointerId = drag.id
    var originalState: PointerStateHolder? = null
    while (true) {
        val event = awaitPointerEvent(FlingState.Main)
        val ib = event.changes.firstOrNull { samePointerId(it.id, pointerId) }
        if (ib != null) {
            if (isReleased(ib)) {
                val otherDown = event.changes.firstOrNull { it.pressed }
                if (otherDown != null) {
                    pointerId = otherDown.id
                    continue
                }
            } else if (PointOffset.distance(getTotalDistance(ib, true)) == 0f) {
                continue
            }
        }

        // If the pointer is lost or consumed, originalState stays null, which leads to cancel.
        if (ib == null || ib.isConsumed) break
        if (isReleased(ib)) {
            originalState = ib
            break
        }

        val totalDistance = getTotalDistance(ib, false)
        onDrag(ib, PointOffset(totalDistance))
        ib.consume()
        pointerId = ib.id
    }

    // The drag ends normally only when the tracked pointer is released and no other pointer is
    // pressed.
    if (originalState == null) {
        onDragCancel()
    } else {
        onDragEnd(originalState)
    }
}
