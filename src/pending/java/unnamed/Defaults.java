/*
 * Class initialization sets DEFAULT_VALUE to 0 and builds a ValueHolder(0).
 */
package unnamed;

public abstract class Defaults {


    public final static int DEFAULT_VALUE;

    public Defaults()
    {



    }


    static {
        DEFAULT_VALUE = 0;
        new ValueHolder(0);
    }
}
