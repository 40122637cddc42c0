/*
 * Holds the state of one pointer at a single input event and gives it value equality across all
 * eleven fields. The id and the position, scroll and original-position longs are compared and
 * printed through the fn2 and ni3 helpers instead of as plain numbers. The type is printed through
 * zx3. hashCode hashes the raw values of all fields in the same order that equals checks them.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * The list is stored by reference as passed. equals, hashCode and toString all use it, so a
     * null list makes the first two throw NullPointerException, and later changes to the list
     * change the hash.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final long originalEventPosition;
    public final long id;

    public PointerInputEventData(long id,
                                 long uptime,
                                 long positionOnScreen,
                                 long position,
                                 boolean down,
                                 float pressure,
                                 int type,
                                 boolean activeHover,
                                 ArrayList historical,
                                 long scrollDelta,
                                 long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PointerInputEventData)) {
            return false;
        } else {
            PointerInputEventData otherImpl = (PointerInputEventData) other;

            // hashCode hashes these longs as raw values, so the equals/hashCode contract holds
            // only if fn2.J and ni3.b accept just equal raw values as equal.
            if (!fn2.J(this.id, otherImpl.id)) {
                return false;
            } else if (this.uptime != otherImpl.uptime) {
                return false;
            } else if (!ni3.b(this.positionOnScreen, otherImpl.positionOnScreen)) {
                return false;
            } else if (!ni3.b(this.position, otherImpl.position)) {
                return false;
            } else if (this.down != otherImpl.down) {
                return false;
            } else if (Float.compare(this.pressure, otherImpl.pressure) != 0) {
                return false;
            } else if (this.type != otherImpl.type) {
                return false;
            } else if (this.activeHover != otherImpl.activeHover) {
                return false;
            } else if (!this.historical.equals(otherImpl.historical)) {
                return false;
            } else if (!ni3.b(this.scrollDelta, otherImpl.scrollDelta)) {
                return false;
            } else {
                return ni3.b(this.originalEventPosition, otherImpl.originalEventPosition);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the usual multiply-by-31 step, in the same order that
        // equals compares them.
        int result = Long.hashCode(this.id);
        result = 31 * result + Long.hashCode(this.uptime);
        result = 31 * result + Long.hashCode(this.positionOnScreen);
        result = 31 * result + Long.hashCode(this.position);
        result = 31 * result + Boolean.hashCode(this.down);
        result = 31 * result + Float.hashCode(this.pressure);
        result = 31 * result + Integer.hashCode(this.type);
        result = 31 * result + Boolean.hashCode(this.activeHover);
        result = 31 * result + this.historical.hashCode();
        result = 31 * result + Long.hashCode(this.scrollDelta);
        result = 31 * result + Long.hashCode(this.originalEventPosition);
        return result;
    }

    @Override
    public final String toString() {
        return "PointerInputEventData(id=" + fn2.g0(this.id) + ", uptime=" + this.uptime + ", positionOnScreen=" + ni3.g(this.positionOnScreen) + ", position=" + ni3.g(this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + zx3.a(this.type) + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta=" + ni3.g(this.scrollDelta) + ", originalEventPosition=" + ni3.g(this.originalEventPosition) + ')';
    }
}
