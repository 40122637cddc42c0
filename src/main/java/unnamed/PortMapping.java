package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

/**
 * Describes a port forwarding mapping.
 */
public final class PortMapping {
    /**
     * The protocol for which the port mapping applies.
     */
    public final TransportType protocol;
    /**
     * The number of seconds the port mapping remains valid.
     */
    public final int lifetime;
    /**
     * The internal port used by the port mapping.
     */
    public final int privatePort;
    /**
     * The external port used by the port mapping.
     */
    public final int publicPort;
    /**
     * The description that is associated with the port mapping.
     */
    public final String description;
    /**
     * Indicates when the port mapping expires.
     */
    public final Date expiration;

    public PortMapping(TransportType protocol, int lifetime, int privatePort, int publicPort, String description) {
        this.protocol = protocol;
        this.lifetime = lifetime;
        this.privatePort = privatePort;
        this.publicPort = publicPort;
        this.description = description;
        // Integer.MAX_VALUE means the mapping never expires, and 0 means it expires at
        // construction. Otherwise expiry is now plus lifetime seconds, so 3600 gives one hour
        // later.
        if (lifetime == Integer.MAX_VALUE) {
            this.expiration = new Date(Long.MAX_VALUE);
        } else if (lifetime == 0) {
            this.expiration = new Date();
        } else {
            Calendar validTime = new GregorianCalendar();
            validTime.setTime(new Date());
            validTime.add(Calendar.SECOND, lifetime);
            // expiration is fixed here and never recomputed.
            this.expiration = validTime.getTime();
        }
    }

    /**
     * Equality and hashCode ignore lifetime, expiration and description. Mappings with the same
     * protocol and ports are equal even when they expire at different times.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PortMapping that = (PortMapping) other;
        return this.privatePort == that.privatePort && this.publicPort == that.publicPort &&
                this.protocol == that.protocol;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.protocol, this.privatePort, this.publicPort);
    }

    @Override
    public final String toString() {
        return "Mapping{" +
                "protocolType=" + this.protocol +
                ", expiration=" + this.expiration +
                ", lifetime=" + this.lifetime +
                ", privatePort=" + this.privatePort +
                ", publicPort=" + this.publicPort +
                ", description='" + this.description + '\'' +
                '}';
    }
}
