package unnamed;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.collections.ArraysKt;

/** Reads the query of a TV home channel card link (pxplay-tv-channel://package/launch?console=..&mode=..&token=..). */
public final class ChannelLinkParser {
    /** Every location a console gets a card for, in card order. */
    public static final List<ConsoleLocation> LOCATIONS = ArraysKt.asList(ConsoleLocation.values());

    private ChannelLinkParser() {
    }

    /**
     * The console and location of the link, or null when the link carries no launch token, a token other than the
     * stored one (or none is stored), no console, or a mode that names no location.
     */
    public static ChannelLaunchInfo parse(String console, String mode, String token, String storedToken) {
        if (token == null || storedToken == null || !MessageDigest.isEqual(token.getBytes(StandardCharsets.UTF_8),
                storedToken.getBytes(StandardCharsets.UTF_8))) {
            return null;
        }
        if (console == null || console.trim().isEmpty()) {
            return null;
        }
        for (ConsoleLocation location : LOCATIONS) {
            if (location.getMode().equals(mode)) {
                return new ChannelLaunchInfo(console, location);
            }
        }
        return null;
    }
}
