/*
 * Navigator registered under the name dialog that creates dialog destinations and keeps its back
 * stack in the navigator state. navigate pushes each entry in list order. popBackStack pops to an
 * entry and then marks complete every entry listed after it among the transitions in progress.
 */
package unnamed

@NavigatorName("dialog")
class DialogNavigator : Navigator() {

    override fun createDestination(): NavDestination {
        return DialogDestination(this)
    }

    override fun navigate(entries: List<*>, navOptions: NavOptions?) {
        for (entry in entries) {
            getState().push(entry as NavBackStackEntry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        getState().pop(popUpTo, savedState)
        // Finds the position of popUpTo among the entries still transitioning, read after the pop.
        val index = CollectionUtils.indexOf(getState().transitionsInProgress.flow.getValue() as Iterable<*>, popUpTo)
        var i = 0
        for (item in getState().transitionsInProgress.flow.getValue() as Iterable<*>) {
            val next = i + 1
            val entry = item as NavBackStackEntry
            // Entries above the popped one finish their transitions
            if (i > index) {
                getState().markComplete(entry)
            }
            i = next
        }
    }
}
