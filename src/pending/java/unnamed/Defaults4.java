/*
 * Singleton holder whose static defaultSpec refers to gu3.v.
 */
package unnamed;

public final class Defaults4 {

    public static final Defaults4 INSTANCE = new Defaults4();
    public static final gu3 defaultSpec = gu3.v;

}
