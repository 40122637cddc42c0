/*
 * Wraps an IPv4 or IPv6 address held as 4 or 16 int octets, each checked to lie in 0 to 255 when
 * the object is built. Conversion to InetAddress goes through toBytes, and equality compares the
 * byte arrays from toBytes. toString prints dotted decimal for 4 octets and eight colon-separated
 * hex groups for 16.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

public final class IpAddress {
    public final int[] octets;

    public IpAddress(int[] ipAddrBytes) throws BufferException {
        if (ipAddrBytes.length != 4 && ipAddrBytes.length != 16) {
            throw new BufferException("4 or 16 octets are required.");
        }
        for (int value : ipAddrBytes) {
            if (value < 0 || value > 255) {
                throw new BufferException("Address is malformed.");
            }
        }
        // The caller's array is kept by reference, not copied, so later writes to it change this
        // address.
        this.octets = ipAddrBytes;
    }

    public final byte[] toBytes() throws BufferException {
        byte[] ipAddrBytes = new byte[this.octets.length];
        for (int index = 0; index < this.octets.length; index++) {
            ipAddrBytes[index] = ByteUtils2.toByte(this.octets[index]);
        }
        return ipAddrBytes;
    }

    public final InetAddress toInetAddress() throws UnknownHostException, BufferException {
        return InetAddress.getByAddress(toBytes());
    }

    public final boolean equals(Object other) {
        if (!(other instanceof IpAddress)) {
            return false;
        }
        try {
            // A BufferException from either conversion makes the two addresses unequal instead of
            // propagating.
            return Arrays.equals(toBytes(), ((IpAddress) other).toBytes());
        } catch (BufferException e) {
            return false;
        }
    }

    public final int hashCode() {
        int value = 0;
        int size = this.octets.length;
        int index = 0;
        if (index < size) {
            int i = 0;
            do {
                int i2 = i;
                i++;
                int element = this.octets[i2] << (8 * i2);
                value += element;
            } while (i < this.octets.length);
        }
        return value;
    }

    public final String toString() {
        int[] octets = this.octets;
        if (octets.length == 4) {
            return octets[0] + "." + octets[1] + "." + octets[2] + "." + octets[3];
        }
        // IPv6: eight groups of two octets in hex, separated by colons
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 16; i += 2) {
            // Groups are unpadded and never compressed: octets 0x20 and 0x01 give 8193, printed as
            // 2001, and 0 and 0 give 0.
            builder.append(Integer.toHexString(octets[i] * 256 + octets[i + 1]));
            if (i < 14) {
                builder.append(":");
            }
        }
        return builder.toString();
    }
}
