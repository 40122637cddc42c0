package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import com.bellarex.psplay.renderer.UpscaleRendererErrorListener;

import kotlin.jvm.internal.Ref;

/**
 * One Runnable that runs one of many tasks picked by caseId. target, payload and extra mean
 * something different in each case and are cast to that case's types, so a wrong combination fails
 * with ClassCastException when run.
 */
public final class TaskRunnable2 implements Runnable {

    public final int caseId;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * caseId comes last in the argument list even though it is the first thing run() reads.
     */
    public TaskRunnable2(Object target, Object payload, Object extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 4: {
                com.bellarex.psplay.renderer.GlUpscaleRenderer glUpscaleRenderer = (com.bellarex.psplay.renderer.GlUpscaleRenderer) this.target;
                UpscaleRendererErrorListener.UpscaleError upscaleError = (UpscaleRendererErrorListener.UpscaleError) this.payload;
                String message = (String) this.extra;
                glUpscaleRenderer.errorListener.onFatalError(upscaleError, message);
                return;
            }
            case 10:
                ConsoleRegistrar.cleanupPairing((AtomicBoolean) this.target, (Ref.ObjectRef) this.payload, (ConsoleRegistrar) this.extra);
                return;
        }
    }
}
