/*
 * A no-argument action that stores one value into a MutableValueHolder: a Boolean, a string or
 * null, picked by the index fixed at construction. It returns ec6.a after the write. The same
 * instance writes the same value each time it runs, so the class serves many separate actions,
 * told apart only by index. The holder therefore receives Boolean, String and null values from
 * this one class.
 */
package unnamed;

public final class ResetStateAction implements ts1 {

    public final MutableValueHolder state;

    public final int caseIndex;

    public ResetStateAction(MutableValueHolder mutableValueHolder, int i) {
        this.caseIndex = i;
        this.state = mutableValueHolder;
    }

    // Each case index writes one fixed value into the held state.
    @Override
    public final Object a() {
        int i = this.caseIndex;
        // unit is the only value returned, from every case.
        ec6 unit = ec6.a;
        MutableValueHolder mutableValueHolder = this.state;
        // Cases 0 to 28 are listed. Any other index, including a negative one, falls to default
        // and writes TRUE, so index 29 acts like case 2.
        switch (i) {
            case 0:
                // FALSE is written by indexes 0, 1, 4, 13, 19, 25 and 26.
                mutableValueHolder.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableValueHolder.setValue(Boolean.FALSE);
                return unit;
            case 2:
                // TRUE is written by indexes 2, 7, 10, 16 and 21, as well as by default.
                mutableValueHolder.setValue(Boolean.TRUE);
                return unit;
            case 3:
                // Eight cases write strings instead: 3, 8, 11, 12, 17, 18, 22 and 23, each with
                // its own fixed text.
                mutableValueHolder.setValue("buffer");
                return unit;
            case 4:
                mutableValueHolder.setValue(Boolean.FALSE);
                return unit;
            case 5:
                // null is written by indexes 5, 6, 9, 14, 15, 20, 24, 27 and 28, with no check
                // before setValue.
                mutableValueHolder.setValue(null);
                return unit;
            case 6:
                mutableValueHolder.setValue(null);
                return unit;
            case 7:
                mutableValueHolder.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableValueHolder.setValue("background_stream");
                return unit;
            case 9:
                mutableValueHolder.setValue(null);
                return unit;
            case 10:
                mutableValueHolder.setValue(Boolean.TRUE);
                return unit;
            case 11:
                mutableValueHolder.setValue("audio");
                return unit;
            case 12:
                mutableValueHolder.setValue("audioBuffer");
                return unit;
            case 13:
                mutableValueHolder.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableValueHolder.setValue(null);
                return unit;
            case 15:
                mutableValueHolder.setValue(null);
                return unit;
            case 16:
                mutableValueHolder.setValue(Boolean.TRUE);
                return unit;
            case 17:
                mutableValueHolder.setValue("dualsense");
                // Some indexes next to each other write different strings, so 17 and 18 are not
                // interchangeable.
                return unit;
            case 18:
                mutableValueHolder.setValue("gamepad_refresh");
                return unit;
            case 19:
                mutableValueHolder.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableValueHolder.setValue(null);
                return unit;
            case 21:
                mutableValueHolder.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableValueHolder.setValue("haptic_mode");
                return unit;
            case 23:
                mutableValueHolder.setValue("haptic_intensity");
                return unit;
            case 24:
                mutableValueHolder.setValue(null);
                return unit;
            case 25:
                mutableValueHolder.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableValueHolder.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableValueHolder.setValue(null);
                return unit;
            case 28:
                mutableValueHolder.setValue(null);
                return unit;
            // The default branch is reached by 29 and above and by every negative index.
            default:
                mutableValueHolder.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
