/*
 * The two shared instances cover degrees 512 and 1024, that is 2 to the 9th and 10th.
 */
package unnamed;

/**
 * Falcon parameter set: a name and the log2 of the degree N.
 */
public final class FalconParameterSet implements Marker {
    public static final FalconParameterSet FALCON_512 = new FalconParameterSet("falcon-512", 9);
    public static final FalconParameterSet FALCON_1024 = new FalconParameterSet("falcon-1024", 10);
    public final String paramName;
    public final int logDegree;

    /**
     * Only values 1 to 10 are accepted; otherwise Preconditions.fail runs and, should it return,
     * throw null raises a NullPointerException, so no object is built.
     */
    public FalconParameterSet(String str, int i) {
        if(i >= 1 && i <= 10) {
            this.paramName = str;
            this.logDegree = i;
            return;
        }
        Preconditions.fail("Log N degree should be between 1 and 10");
        throw null;
    }
}
