package unnamed

/**
 * Animates the progress of this host back to 0f.
 */
suspend fun ProgressHost.animateProgress() {
    val anim = this.progress
    // The target is fixed at 0f; callers cannot choose another value.
    anim.animateTo(0f)
}
