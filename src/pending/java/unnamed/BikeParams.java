/*
 * Defines three named parameter sets as shared constants, each holding a name string and an int
 * code.
 */
package unnamed;

public final class BikeParams implements Marker {
    public static final BikeParams BIKE128 = new BikeParams("bike128", 12323);
    public static final BikeParams BIKE192 = new BikeParams("bike192", 24659);
    public static final BikeParams BIKE256 = new BikeParams("bike256", 40973);
    public final String name;
    public final int code;

    public BikeParams(String s, int code) {
        this.name = s;
        this.code = code;
        new EmptyValue(code);
    }

}
