package unnamed

/** Runs [cleanup] on this scope. */
internal suspend fun CleanupScope.withScopeCleanup() {
    // Suspends until cleanup returns; its exceptions propagate to the caller.
    cleanup()
}
