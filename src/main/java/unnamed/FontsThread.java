/*
 * Thread named "fonts-androidx" that sets its process priority from the priority field (10) before
 * running its Runnable.
 */
package unnamed;

public final class FontsThread extends Thread {
    public final int priority = 10;

    public FontsThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
