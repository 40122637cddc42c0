/*
 * Calls block with scope and parentFrameClock in that order, and adds nothing else.
 */
package unnamed

suspend fun FrameClockBlockRunner(
    scope: vr0,
    block: suspend (vr0, StoreEffect) -> Unit,
    parentFrameClock: StoreEffect,
) = block(scope, parentFrameClock)
