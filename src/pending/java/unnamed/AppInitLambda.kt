/*
 * Calls removeChannel with the owner's application and does nothing else.
 */
package unnamed

internal fun AppInitLambda(owner: AppInitOwner) {
   TvHomeChannelKt.removeChannel(owner.application)
}
