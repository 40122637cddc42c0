package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The console address a user typed, in the one form it is stored and connected to.
 */
public final class IpNormalizer {
    private static final Pattern IPV4 = Pattern.compile("^\\d{1,3}(\\.\\d{1,3}){3}$");
    private static final Pattern HOST_LABEL = Pattern.compile("^[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?$");

    private IpNormalizer() {
    }

    /**
     * An IPv4 address without leading zeros ("192.168.001.020" gives "192.168.1.20"), or a host name in lower case;
     * null for anything else (an octet over 255, spaces, an empty label, a name over 253 characters).
     */
    public static String normalize(String input) {
        String text = input.trim().toLowerCase(Locale.ROOT);
        if (IPV4.matcher(text).matches()) {
            StringBuilder address = new StringBuilder();
            for (String part : text.split("\\.")) {
                int octet = Integer.parseInt(part);
                if (octet > 255) {
                    return null;
                }
                address.append(address.length() == 0 ? "" : ".").append(octet);
            }
            return address.toString();
        }
        if (text.isEmpty() || text.length() > 253 || text.endsWith(".")) {
            return null;
        }
        for (String label : text.split("\\.", -1)) {
            if (!HOST_LABEL.matcher(label).matches()) {
                return null;
            }
        }
        // A name made only of digits and dots that is not a whole IPv4 address is a slip, not a host.
        return text.matches("[0-9.]+") ? null : text;
    }
}
