/*
 * Gathers the class names of installed widget providers that belong to this app and applies
 * RemoveReceiverKeys with that set to the data store.
 */
package unnamed

import android.content.Context

suspend fun InstalledWidgetsCoroutine(
    context: Context,
) {
    val manager = WidgetManager(context)
    val pkg = context.packageName

    // Providers from other packages are filtered out before class names are taken.
    val alive =
        manager.appWidgetManager.installedProviders
            .filter { it.provider.packageName == pkg }
            .map { it.provider.className }
            .toSet()

    manager.dataStore.value.updateData(RemoveReceiverKeys(alive))
}
