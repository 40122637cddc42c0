/*
 * STAND-IN: the release feed the app's self-updater reads (UpdateChecker), for tests and hand runs on this machine.
 * It listens on loopback only. The app reaches it through the system property psplay.update.feed (see
 * unnamed.ReleaseFeed), which sends the feed's addresses here with their path and query kept. It serves a feed
 * file (a JSON array of releases: tag_name, draft, prerelease, html_url, assets with name, state, size,
 * browser_download_url, digest), read again on every request:
 * - GET .../releases?per_page=N: the file's first N releases;
 * - HEAD or GET .../releases/latest: a redirect to .../releases/tag/<tag> of the newest release that is neither a
 *   draft nor a prerelease (by version), or 404 when there is none;
 * - GET .../releases/download/<tag>/<asset name> of an asset the feed names: the bytes of the file of that name next
 *   to the feed file (404 when the feed names no such asset or the file is missing).
 * Run by hand: java stub.update.ReleaseFeedServer <feed file> [port].
 */
package stub.update;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ReleaseFeedServer implements AutoCloseable {
    private final HttpServer http;
    private final Path feedFile;

    public ReleaseFeedServer(Path feedFile, int port) throws IOException {
        this.feedFile = feedFile;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.createContext("/", this::handle);
        this.http.start();
    }

    /** The address the property psplay.update.feed takes, e.g. http://127.0.0.1:40123. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            JsonArray releases = JsonParser.parseString(Files.readString(feedFile)).getAsJsonArray();
            if (path.endsWith("/releases")) {
                int limit = perPage(exchange.getRequestURI().getQuery(), releases.size());
                JsonArray page = new JsonArray();
                for (int i = 0; i < Math.min(limit, releases.size()); i++) {
                    page.add(releases.get(i));
                }
                send(exchange, 200, page.toString());
            } else if (path.endsWith("/releases/latest")) {
                String tag = latestTag(releases);
                if (tag == null) {
                    send(exchange, 404, "{\"message\":\"Not Found\"}");
                } else {
                    exchange.getResponseHeaders().set("Location", path.substring(0, path.length() - "latest".length()) + "tag/" + tag);
                    exchange.sendResponseHeaders(302, -1);
                }
            } else if (path.contains("/releases/download/") && namesAsset(releases, path)) {
                Path asset = feedFile.resolveSibling(path.substring(path.lastIndexOf('/') + 1));
                if (!Files.isRegularFile(asset)) {
                    send(exchange, 404, "{\"message\":\"Not Found\"}");
                    return;
                }
                byte[] bytes = Files.readAllBytes(asset);
                exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            } else {
                send(exchange, 404, "{\"message\":\"Not Found\"}");
            }
        } finally {
            exchange.close();
        }
    }

    /** Whether an asset of the feed has this download path (the path of its browser_download_url). */
    private static boolean namesAsset(JsonArray releases, String path) {
        for (JsonElement element : releases) {
            JsonObject release = element.getAsJsonObject();
            if (!release.has("assets")) {
                continue;
            }
            for (JsonElement asset : release.getAsJsonArray("assets")) {
                JsonObject entry = asset.getAsJsonObject();
                if (entry.has("browser_download_url") && java.net.URI.create(entry.get("browser_download_url").getAsString()).getPath().equals(path)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int perPage(String query, int fallback) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("per_page=")) {
                    return Integer.parseInt(pair.substring("per_page=".length()));
                }
            }
        }
        return fallback;
    }

    private static String latestTag(JsonArray releases) {
        String best = null;
        for (JsonElement element : releases) {
            JsonObject release = element.getAsJsonObject();
            if (flag(release, "draft") || flag(release, "prerelease") || !release.has("tag_name")) {
                continue;
            }
            String tag = release.get("tag_name").getAsString();
            if (best == null || compareVersions(tag, best) > 0) {
                best = tag;
            }
        }
        return best;
    }

    private static boolean flag(JsonObject release, String key) {
        return release.has(key) && release.get(key).getAsBoolean();
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.replaceFirst("^v", "").split("\\.");
        String[] y = b.replaceFirst("^v", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ReleaseFeedServer server = new ReleaseFeedServer(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("release feed at " + server.baseUrl() + " (-Dpsplay.update.feed=" + server.baseUrl() + ")");
    }
}
