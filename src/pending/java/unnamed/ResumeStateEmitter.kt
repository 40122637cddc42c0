/*
 * Moves the given lifecycle state to RESUMED through its setState method.
 */
package unnamed

suspend fun ResumeStateEmitter(
    os: LifecycleState,
) = os.setState(LifecycleState.RESUMED)
