/*
 * Builds an a13 from this receiver and 0, and stores it in the given holder with setValue.
 */
package unnamed

internal suspend fun s13.launchRemotePlayLoginCoroutine(
    launchRemotePlayPsnLogin: yb3,
) {
    launchRemotePlayPsnLogin.setValue(a13(this, 0))
}
