/*
 * Time-bounded source whose only method with a body, isAtOrAfter, is true once time reaches
 * getEndTime(). For example, with an end of 100 it gives true for 100 and false for 99.
 */
package unnamed;

public interface TimeBound {
    default boolean isAtOrAfter(long time) {
        return time >= getEndTime();
    }

    boolean isFinished();

    long getEndTime();

    SessionRegistry getState();

    SessionInfo getItem(long time);

    Object getValueAt(long time);

    Object getCurrent();
}
