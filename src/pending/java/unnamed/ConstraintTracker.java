/*
 * Base for trackers that keep a current state value and tell listeners when it changes; subclasses
 * supply readState, startTracking and stopTracking. setState and removeListener both hold lock, so
 * the state and the listener set change under one monitor. A change is delivered by a TaskRunnable
 * queued on the task executor with a copy of the listeners, and removing the last listener calls
 * stopTracking.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {
    public static final String TAG = FailureCounter.tag("ConstraintTracker");
    public final Context appContext;
    public Object state;
    public final Object lock;
    public final LinkedHashSet listeners;
    public final CompositeStore taskExecutor;

    public ConstraintTracker(Context context, CompositeStore taskExecutor) {
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
        // Stores the application context, not the context passed in.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract Object readState();

    public final void removeListener(ObserverEntry listener) {
        Object monitor = this.lock;
        synchronized(monitor) {
            // stopTracking runs only when the listener was present and its removal emptied the
            // set; removing an unknown listener changes nothing.
            if(this.listeners.remove(listener) && this.listeners.isEmpty()) {
                this.stopTracking();
            }
        }
    }

    public final void setState(Object newState) {
        Object monitor = this.lock;
        synchronized(monitor) {
            Object current = this.state;
            // Nothing is sent when the new value is the same object as the current one or equals
            // it; a null current value counts as a change for any non-null new value.
            if(current != newState) {
                if(current == null || !current.equals(newState)) {
                    this.state = newState;
                    // The copy fixes the listener set at this moment, so listeners added or
                    // removed afterwards do not affect the queued task.
                    ArrayList snapshot = new ArrayList(this.listeners);
                    ((TaskQueue)this.taskExecutor.cache).execute(new TaskRunnable(5, this, snapshot));
                }
            }
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
