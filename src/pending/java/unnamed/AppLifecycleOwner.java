/*
 * Process-wide singleton that counts starts and exposes a LifecycleStateRegistry as its lifecycle.
 * Only a start that brings startCount to 1 acts: the first such start dispatches ON_RESUME, and
 * later ones cancel the delayed stop task.
 */
package unnamed;

import android.os.Handler;

public final class AppLifecycleOwner implements LifecycleHost {

    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();

    public boolean firstStart;
    public boolean firstStop;
    public final LifecycleStateRegistry registry;
    public final TaskRunner delayedStopTask;
    public int resumeCount;
    public int startCount;
    public final MultiTypeHolder activityTask;
    public Handler stopHandler;

    public AppLifecycleOwner(){
        this.firstStart = true;
        this.firstStop = true;
        this.registry = new LifecycleStateRegistry(this, true);
        this.delayedStopTask = new TaskRunner(this,25);
        this.activityTask = new MultiTypeHolder(this,23);
    }

    public final void onStart(){
        startCount++;
        if(startCount != 1) return;

        if(firstStart){
            registry.handleLifecycleEvent(LifecycleEventType.ON_RESUME);
            firstStart = false;
            return;
        }

        // stopHandler is not set by the constructor. It must be assigned before reaching this
        // line, or the call throws NullPointerException.
        stopHandler.removeCallbacks(delayedStopTask);
    }

    @Override
    public final LifecycleHandle lifecycle(){
        return this.registry;
    }
}
