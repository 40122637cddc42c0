/*
 * Its only code builds a WorkProgressUpdater log tag on class load and discards it.
 */
package unnamed;

public final class ProgressUpdaterLogInit {
    static {
        LogFactory.tagFor("WorkProgressUpdater");
    }
}
