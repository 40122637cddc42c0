package unnamed

/** Calls [onPress] on [pressScope] for this down event. */
internal suspend fun PointerDown.pressJob(
    onPress: suspend PressScope.(TimestampHolder) -> Unit,
    pressScope: PressScope,
) {
    // Wraps this event's timestamp in a TimestampHolder as onPress's argument.
    pressScope.onPress(TimestampHolder(timestamp))
}
