/*
 * Packs an interactivity choice, a px4 scope and a clipping choice into an int of window flags. It
 * stores that int with an inherited flag, which is true only for scope px4.Inherit. The
 * (interactive, state) constructor forces a non-interactive result when bit 0 of state is set,
 * then uses Inherit scope with clipping on. Every constructor ends in the (flags, inherited) one,
 * which sets visible, focusable and interactive to true, so instances differ only in flags and
 * inherited.
 */
package unnamed;

public final class WindowSecurityFlags {

    public final boolean inherited, visible, focusable, interactive;
    public final int flags;

    public WindowSecurityFlags(boolean interactive, px4 scope, boolean clipToScreen) {
        this(createFlags(interactive, scope, clipToScreen), scope == px4.Inherit);
    }

    public WindowSecurityFlags(boolean interactive, int state) {
        // Example: (true, 0) gives flags 0x40000, and (true, 1) gives 0x40008; both give inherited
        // true.
        this((state & 1) != 0 ? false : interactive, px4.Inherit, true);
    }

    public WindowSecurityFlags(int flags, boolean inherited) {
        this.flags = flags;
        this.inherited = inherited;
        this.visible = true;
        this.focusable = true;
        this.interactive = true;
    }

    /**
     * Example: interactive false, scope SecureOn and clipToScreen false give 0x40008 | 0x2000 |
     * 0x200 = 0x42208; interactive true, Inherit scope and clipping on give just 0x40000.
     */
    private static int createFlags(boolean interactive, px4 scope, boolean clipToScreen) {
        // 0x40000 is always set; 8 is added when not interactive
        int complexFlag = !interactive ? 0x40008 : 0x40000;

        // 0x2000 -- FLAG_SECURE
        if (scope == px4.SecureOn) {
            complexFlag |= 0x2000;
        }

        // 0x200 -- FLAG_LAYOUT_NO_LIMITS
        return !clipToScreen ? complexFlag | 0x200 : complexFlag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof WindowSecurityFlags)) {
            return false;
        } else {
            WindowSecurityFlags other = (WindowSecurityFlags) obj;
            if (this.flags != other.flags) {
                return false;
            } else if (this.inherited != other.inherited) {
                return false;
            } else if (this.visible != other.visible) {
                return false;
            } else if (this.focusable != other.focusable) {
                return false;
            } else if (this.interactive != other.interactive) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.flags;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int inheritedFlagBit = this.inherited ? 1231 : 1237;
        result = 31 * result + inheritedFlagBit;
        int visibleFlagBit = this.visible ? 1231 : 1237;
        result = 31 * result + visibleFlagBit;
        int focusableFlagBit = this.focusable ? 1231 : 1237;
        result = 31 * result + focusableFlagBit;
        int interactiveFlagBit = this.interactive ? 1231 : 1237;
        result = 31 * result + interactiveFlagBit;
        // This term hashes a constant false, so after the multiply by 31 every hash gets 1237
        // added.
        int trailingFlagBit = false ? 1231 : 1237;
        result = 31 * result + trailingFlagBit;
        return result;
    }
}
