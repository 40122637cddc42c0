package unnamed;

@SuppressWarnings("unused")
public abstract class Constants2 {

    public static final int DEFAULT_VALUE;

    static {
        // DEFAULT_VALUE is assigned here, so it is not a compile-time constant. Reading it
        // initializes the class and runs Bootstrap.initialize.
        DEFAULT_VALUE = 0;
        Bootstrap.initialize(0, 0, 5);
    }
}
