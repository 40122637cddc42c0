/*
 * Wraps a NavigatorStore with route-based navigation and back handling for the Activity found in
 * the given Context's chain. The constructor creates the store, registers a DeepLinkNavigator and
 * an ActivityRouteNavigator with its provider, and prepares a back-press callback. navigate()
 * resolves a route against the current graph and launches it with a deep-link Intent in its
 * arguments. popToHome() and popBackStack() remove back stack entries and notify the store only
 * after a successful pop. updateBackCallback() turns the back-press callback on only while the
 * stack holds more than one non-graph entry.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

public final class NavController {
    public boolean isBackEnabled;
    public final Context context;
    public final NavigatorStore navigator;
    public final EmojiCompatInitializer2 deepLinkHandler;
    public final Activity activity;
    public final ClickHandler2 onBackPressedCallback;
    /**
     * When this is false, updateBackCallback always disables the back-press callback.
     */
    public boolean backPressEnabled;

    public NavController(Context context) {
        Object candidate;
        // getClass() here and in the static methods serves as a null check: a null argument throws
        // NullPointerException.
        context.getClass();
        this.context = context;
        this.navigator = new NavigatorStore(this, new NavigatorCallback(this, 0));
        this.deepLinkHandler = new EmojiCompatInitializer2(context, false);
        // Walk the context chain until the hosting Activity is found.
        Iterator it = ContextChain.getParentContext(context, new ContextPredicate(28)).iterator();
        while (true) {
            if (it.hasNext()) {
                candidate = it.next();
                if (((Context) candidate) instanceof Activity) {
                    break;
                }
            } else {
                // When the chain holds no Activity, activity stays null.
                candidate = null;
                break;
            }
        }
        this.activity = (Activity) candidate;
        this.onBackPressedCallback = new ClickHandler2(this, 3);
        this.backPressEnabled = true;
        NavigatorRegistry navigatorProvider = this.navigator.navigatorProvider;
        // Both navigators go into the store's provider, so they can later be fetched by navigator
        // name, as popToHome does.
        navigatorProvider.addNavigator(new DeepLinkNavigator(navigatorProvider));
        this.navigator.navigatorProvider.addNavigator(new ActivityRouteNavigator(this.context));
        NavigatorCallback navigatorCallback = new NavigatorCallback(this, 1);
        new LazyHolder(navigatorCallback);
    }

    public static void navigate(NavController navController, String str) {
        navController.getClass();
        str.getClass();
        NavigatorStore navigatorStore = navController.navigator;
        navigatorStore.getClass();
        // Navigating before a graph is set reports an error through ExceptionThrower and does
        // nothing else if that call returns.
        if (navigatorStore.graph == null) {
            ExceptionThrower.error("Cannot navigate to ", str, ". Navigation graph has not been set for NavController ", navigatorStore, 46);
            return;
        }
        NavGraph graph = navigatorStore.currentGraph();
        RouteMatch findMatch = graph.findMatch(str, true, graph);
        // A route with no match in the current graph is logged together with the graph and then
        // ignored.
        if (findMatch == null) {
            ExceptionThrower.logError(BitFlags.format("Navigation destination that matches route ", str, " cannot be found in the navigation graph "), navigatorStore.graph);
            return;
        }
        NavDestination navDestination = findMatch.destination;
        Bundle buildArgs = navDestination.buildArgs(findMatch.args);
        // A destination that yields no arguments still gets an empty Bundle, so the deep-link
        // Intent always has a Bundle to go into.
        if (buildArgs == null) {
            buildArgs = ContextUtilsKt.bundleOf(Arrays.copyOf(new PairValue[0], 0));
        }
        int classInit = NavDestination.CLASS_INIT;
        String str2 = (String) navDestination.pipeline.route;
        Uri parse = Uri.parse(str2 != null ? "android-app://androidx.navigation/".concat(str2) : "");
        parse.getClass();
        Intent intent = new Intent();
        intent.setDataAndType(parse, null);
        intent.setAction(null);
        buildArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
        navigatorStore.launch(navDestination, buildArgs, null);
    }

    /**
     * Pops back to the topmost entry whose destination matches the route tv_home, walking the back
     * stack from its top.
     */
    public static void popToHome(NavController navController) {
        navController.getClass();
        NavigatorStore navigatorStore = navController.navigator;
        navigatorStore.getClass();
        BackStack backStack = navigatorStore.backStack;
        boolean z = false;
        if (!backStack.isEmpty()) {
            ArrayList arrayList = new ArrayList<>();
            ListIterator listIterator = backStack.listIterator(backStack.getSize());
            loop0:
            while (true) {
                NavDestination target = null;
                Object previous;
                if (listIterator.hasPrevious()) {
                    previous = listIterator.previous();
                    BackStackEntry backStackEntry = (BackStackEntry) previous;
                    NavDestination navDestination = backStackEntry.destination;
                    BaseBundle bundle = backStackEntry.args.toBundle();
                    navDestination.getClass();
                    DecoderPipeline decoderPipeline = navDestination.pipeline;
                    decoderPipeline.getClass();
                    boolean matches;
                    matchCheck:
                    {
                        // An entry matches if its route is exactly tv_home. Otherwise its pipeline
                        // must resolve tv_home to its own destination, and the entry's arguments
                        // must contain every key of the match's arguments.
                        if (!StackContract.areEqual((String) decoderPipeline.route, "tv_home")) {
                            RouteMatch routeMatch = decoderPipeline.matchRoute("tv_home");
                            argumentCheck:
                            {
                                if (((NavDestination) decoderPipeline.destination).equals(routeMatch != null ? routeMatch.destination : null)) {
                                    // An entry with no argument bundle never matches.
                                    if (bundle != null) {
                                        BaseBundle matchArgs = routeMatch.args;
                                        if (matchArgs != null) {
                                            Set<String> keySet = matchArgs.keySet();
                                            keySet.getClass();
                                            for (String key : keySet) {
                                                key.getClass();
                                                if (!bundle.containsKey(key)) {
                                                    break argumentCheck;
                                                }
                                                // A key whose argument definition is non-null leads
                                                // to UnsupportedOps.unsupported(). If that call
                                                // returns, break loop0 ends the walk with nothing
                                                // popped.
                                                if (routeMatch.destination.getArguments().get(key) == null) {
                                                    continue;
                                                }
                                                UnsupportedOps.unsupported();
                                                break loop0;
                                            }
                                            matches = true;
                                            break matchCheck;
                                        }
                                    } else {
                                        routeMatch.getClass();
                                    }
                                }
                            }
                            matches = false;
                        } else {
                            matches = true;
                        }
                    }
                    // Entries above the home route are collected for popping.
                    if (!matches) {
                        // Each non-matching entry above the target adds its navigator to
                        // arrayList, which popWith then receives.
                        arrayList.add(navigatorStore.navigatorProvider.getNavigator(backStackEntry.destination.navigatorName));
                        continue;
                    }
                } else {
                    previous = null;
                }
                BackStackEntry backStackEntry2 = (BackStackEntry) previous;
                if (backStackEntry2 != null) {
                    target = backStackEntry2.destination;
                }
                // Reaching the bottom of the stack without a match only logs and leaves the stack
                // as it is.
                if (target == null) {
                    Log.i("NavController", new StringBuilder("Ignoring popBackStack to route ").append("tv_home").append(" as it was not found on the current back stack").toString());
                    break;
                }
                // notifyChanged below runs only when popWith reports a pop. An empty back stack
                // never gets this far.
                z = navigatorStore.popWith(arrayList, target, false, false);
                break;
            }
        }
        if (z) {
            navigatorStore.notifyChanged();
        }
    }

    /**
     * Pops the current destination by its id. Returns true only when that pop succeeds and
     * notifyChanged also returns true, and returns false at once for an empty back stack.
     */
    public final boolean popBackStack() {
        NavigatorStore navigatorStore = this.navigator;
        if (!navigatorStore.backStack.isEmpty()) {
            NavDestination currentDestination = navigatorStore.getCurrentDestination();
            currentDestination.getClass();
            if (navigatorStore.popInternal(currentDestination.pipeline.id, true, false) && navigatorStore.notifyChanged()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Enables the back-press callback only when back presses are allowed and the stack holds at
     * least two entries that are not NavGraph destinations. For example, graph, home, details
     * counts 2 and enables it, while graph, home counts 1 and disables it.
     */
    public final void updateBackCallback() {
        boolean z = this.backPressEnabled;
        boolean z2 = false;
        if (z) {
            BackStack backStack = this.navigator.backStack;
            int i;
            if (backStack != null && backStack.isEmpty()) {
                i = 0;
            } else {
                // Count entries that are not graphs.
                Iterator iterator = backStack.iterator();
                i = 0;
                while (iterator.hasNext()) {
                    // The ++i < 0 check catches int overflow of the count and stops with an error.
                    if (!(((BackStackEntry) iterator.next()).destination instanceof NavGraph) && ++i < 0) {
                        AppUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            if (i > 1) {
                z2 = true;
            }
        }
        this.onBackPressedCallback.setEnabled(z2);
    }
}
