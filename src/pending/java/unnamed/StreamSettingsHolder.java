/*
 * Mutable settings object that records an enabled flag, eight ActionHandler slots, two ValueMapper
 * slots and a Rect2, each set through its own HandlerSettings setter.
 */
package unnamed;

public final class StreamSettingsHolder implements HandlerSettings {
    /**
     * isEnabled is the only getter; every other value is read through the public fields.
     */
    public boolean enabled;
    public ActionHandler firstHandler;
    public ActionHandler secondHandler;
    public ActionHandler thirdHandler;
    public ActionHandler fourthHandler;
    public ActionHandler fifthHandler;
    public ActionHandler sixthHandler;
    public ActionHandler seventhHandler;
    public ActionHandler eighthHandler;
    public ValueMapper firstMapper;
    public ValueMapper secondMapper;
    public Rect2 rect;

    /**
     * Each setter stores the reference as given. null is accepted, and any earlier value is
     * replaced without notice.
     */
    @Override
    public void setSecondHandler(final ActionHandler actionHandler) {
        this.secondHandler = actionHandler;
    }

    @Override
    public void setFirstHandler(final ActionHandler actionHandler) {
        this.firstHandler = actionHandler;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setSixthHandler(final ActionHandler actionHandler) {
        this.sixthHandler = actionHandler;
    }

    @Override
    public void setEighthHandler(final ActionHandler actionHandler) {
        this.eighthHandler = actionHandler;
    }

    /**
     * Changing the flag touches nothing else; the handlers and mappers stay set whatever its
     * value.
     */
    @Override
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setFirstMapper(final ValueMapper firstMapper) {
        this.firstMapper = firstMapper;
    }

    @Override
    public void setSeventhHandler(final ActionHandler seventhHandler) {
        this.seventhHandler = seventhHandler;
    }

    @Override
    public void setSecondMapper(final ValueMapper secondMapper) {
        this.secondMapper = secondMapper;
    }

    /**
     * Only the reference is kept, so the holder sees the same Rect2 object the caller passed in.
     */
    @Override
    public void setRect(final Rect2 rect) {
        this.rect = rect;
    }

    @Override
    public void setFourthHandler(final ActionHandler fourthHandler) {
        this.fourthHandler = fourthHandler;
    }

    @Override
    public void setFifthHandler(final ActionHandler fifthHandler) {
        this.fifthHandler = fifthHandler;
    }

    @Override
    public void setThirdHandler(final ActionHandler thirdHandler) {
        this.thirdHandler = thirdHandler;
    }
}
