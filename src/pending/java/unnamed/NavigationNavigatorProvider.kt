package unnamed

/**
 * The navigator for navigation destinations. It can be used to create [NavigationDestination]
 * instances.
 */
@NavigatorName("navigation")
public class NavigationNavigatorProvider(navigatorProvider: NavigatorRegistry) :
    GraphNavigator(navigatorProvider) {
    /**
     * Construct a new [NavigationDestination] associated with this navigator.
     */
    override fun createDestination(): GraphDestination {
        // Every call builds a new destination bound to this navigator; none is cached.
        return NavigationDestination(this)
    }
}
