/*
 * Starts view transitions on scene roots: beginTransition plays a clone of the given transition,
 * or of a shared default set, on a laid-out root. It first pauses anything already running there
 * and then hooks a listener to the root's attach state and pre-draw events. A shared list of
 * pending roots stops a root from being started twice, and the running transitions come from a
 * per-thread map that is held only weakly.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import psplay.grill.com.R;

public abstract class SceneTransitions {
    /**
     * Built once at class load: ordering 1, then FadeTransition(2), BoundsTransition and
     * FadeTransition(1), added in that order.
     */
    public static final SceneTransitionSet defaultTransition;
    /**
     * Each thread keeps a WeakReference to its own TransitionMap, so the map can be collected and
     * is then rebuilt empty on next use.
     */
    public static final ThreadLocal runningTransitions = new ThreadLocal();
    public static final ArrayList pendingSceneRoots = new ArrayList();

    static {
        SceneTransitionSet transitionSet = new SceneTransitionSet();
        transitionSet.setOrdering(1);
        transitionSet.addTransition(new FadeTransition(2));
        transitionSet.addTransition(new BoundsTransition());
        transitionSet.addTransition(new FadeTransition(1));
        defaultTransition = transitionSet;
    }

    public static void beginTransition(ViewGroup viewGroup, SceneTransition transition) {
        ArrayList arrayList = pendingSceneRoots;
        // A root that is already pending, or not yet laid out, starts nothing.
        if (arrayList.contains(viewGroup) || !viewGroup.isLaidOut()) {
            return;
        }
        arrayList.add(viewGroup);
        if (transition == null) {
            transition = defaultTransition;
        }
        // The clone is what plays and what the listener keeps, so the caller's instance and the
        // shared default are never the ones played.
        SceneTransition transitionClone = transition.clone();
        ArrayList arrayList2 = (ArrayList) getRunningTransitions().get(viewGroup);
        if (arrayList2 != null && arrayList2.size() > 0) {
            int size = arrayList2.size();
            int i = 0;
            // Every transition already running on this root is paused before the new one plays.
            while (i < size) {
                Object obj = arrayList2.get(i);
                i++;
                ((SceneTransition) obj).pause(viewGroup);
            }
        }
        transitionClone.play(viewGroup, true);
        // Only a root without a current-scene tag gets the listener; otherwise
        // SceneErrors.onSceneAlreadySet runs after the clone has already been played.
        if (viewGroup.getTag(R.id.transition_current_scene) == null) {
            viewGroup.setTag(R.id.transition_current_scene, null);
            SceneAttachListener sceneAttachListener = new SceneAttachListener();
            sceneAttachListener.transition = transitionClone;
            sceneAttachListener.sceneRoot = viewGroup;
            viewGroup.addOnAttachStateChangeListener(sceneAttachListener);
            // The same listener object is registered for attach changes and for pre-draw.
            viewGroup.getViewTreeObserver().addOnPreDrawListener(sceneAttachListener);
            return;
        }
        SceneErrors.onSceneAlreadySet();
    }

    public static TransitionMap getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        Reference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            TransitionMap transitionMap = (TransitionMap) weakReference.get();
            if (transitionMap != null) {
                return transitionMap;
            }
        }
        // Reached when this thread has no map yet or its map has been collected.
        TransitionMap transitionMap2 = new TransitionMap(0);
        threadLocal.set(new WeakReference(transitionMap2));
        return transitionMap2;
    }
}
