package unnamed;

/**
 * Adds the captured duration, in milliseconds, to the timer value passed in.
 * Fails if the timer has not been started or the duration is not positive.
 */
public final class AddTimeFunction extends ArityFunction implements ValueMapper {

    final long time;

    public AddTimeFunction(long time) {
        super(1);
        this.time = time;
    }

    @Override
    public final Object apply(Object obj) {
        // A null input means the timer was never given a start value.
        Long input = (Long)obj;
        if (input == null) {
            Checks.failState("Start the timer with startTimer before calling addTime");
            return null;
        }
        TimeDurationsCompanion companion = TimeDurations.COMPANION;
        // Zero fails as well as negative values. For example, an input of 1000 plus a
        // toMillis(time) of 500 returns 1500.
        if (time > 0L) {
            return TimeDurations.toMillis(time) + input;
        } else {
            Checks.failArgument("Cannot call addTime with a negative duration");
            return null;
        }
    }
}
