package unnamed;

/**
 * Reads the HTTP-style answers the console sends over the remote reliable-UDP channel.
 */
public final class HttpClientHolder {
    private HttpClientHolder() {
    }

    /** "HTTP/1.1 403 Forbidden\r\n..." gives 403 Forbidden; a first line that is no status line gives code -1. */
    public static ResponseStatus parseStatus(String response) {
        String line = response.split("\r?\n", 2)[0];
        String[] parts = line.split(" ", 3);
        if (parts.length < 2 || !parts[0].startsWith("HTTP/")) {
            return new ResponseStatus(-1, line);
        }
        try {
            return new ResponseStatus(Integer.parseInt(parts[1]), parts.length > 2 ? parts[2] : "");
        } catch (NumberFormatException e) {
            return new ResponseStatus(-1, line);
        }
    }
}
