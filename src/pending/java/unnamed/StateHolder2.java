/*
 * Holds one AutofillHostSource, created with each instance and never replaced.
 */
package unnamed;

public final class StateHolder2 {

    public final AutofillHostSource store = new AutofillHostSource();

}
