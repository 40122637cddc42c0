/*
 * Wraps one PsnPhoneLink, fixed at construction, in a final field.
 */
package unnamed;

public final class StateHolder {

    public final PsnPhoneLink state;

    public StateHolder(PsnPhoneLink psnPhoneLink) {
        this.state = psnPhoneLink;
    }
}
