/*
 * Serves one file over plain HTTP to clients that know a random per-instance path. The constructor
 * fixes a 32-character hex token. start opens a listening socket and wraps this object in a
 * ServerJob. handleClient answers one connection: it parses the request line, drains the headers,
 * compares the path with getSharePath and streams the file. stop clears running, closes the socket
 * and cancels the job, null-checking both so it also works before start; every status line
 * handleClient writes carries Connection: close, so each socket serves one request.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;

public final class FileShareServer {
    /**
     * Lookup table indexed by a 4-bit nibble (0..15), giving lowercase hex digits for the token.
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public final File sharedFile;
    public final Listener listener;
    /**
     * Holds 16 SecureRandom bytes as 32 lowercase hex characters; it is part of the only path
     * handleClient accepts and stays fixed for the life of the instance.
     */
    public final String token;
    /**
     * volatile so a value written by start or stop on one thread is visible to any other thread
     * that reads it.
     */
    public volatile boolean running;
    /**
     * Null until start runs; stop checks for null before closing it.
     */
    public ServerSocket serverSocket;
    public ServerJob serverJob;

    public FileShareServer(File file, Listener listener) {
        this.sharedFile = file;
        this.listener = listener;
        byte[] randomBytes = new byte[16];
        new SecureRandom().nextBytes(randomBytes);
        StringBuilder tokenBuilder = new StringBuilder(randomBytes.length * 2);
        for (byte randomByte : randomBytes) {
            // Masking turns the signed byte into 0..255 so both shifts index the table; e.g. byte
            // -1 becomes 255, whose nibbles 15 and 15 give "ff".
            int value = randomByte & 255;
            tokenBuilder.append(HEX_DIGITS[value >>> 4]);
            tokenBuilder.append(HEX_DIGITS[value & 15]);
        }
        this.token = tokenBuilder.toString();
    }

    /** Told once a client has received the whole file. */
    public interface Listener {
        void onDownloadComplete();
    }

    /** Listens on a free port of every interface; the accept loop (serverIoCoroutine) runs in the returned job. */
    public final ServerJob start() throws IOException {
        // Port 0 lets the system choose a free port; the chosen port can then be read from
        // serverSocket and passed to buildUrl.
        this.serverSocket = new ServerSocket(0);
        this.running = true;
        this.serverJob = new ServerJob(this);
        return this.serverJob;
    }

    public final void stop() {
        this.running = false;
        try {
            if (this.serverSocket != null) {
                // Closing makes any thread blocked in accept on this socket throw a
                // SocketException; a close failure is only logged, and the job is cancelled
                // regardless.
                this.serverSocket.close();
            }
        } catch (IOException e) {
            org.tinylog.Logger.warn(e, "TV log HTTP server did not close");
        }
        if (this.serverJob != null) {
            this.serverJob.cancel();
        }
    }

    public final String buildUrl(int port, String host) {
        return getShareUrl(port, host);
    }

    /**
     * Reads header lines up to the empty line that ends them. Returns false at end of stream
     * or once the headers exceed 8192 bytes.
     */
    public static boolean skipHeaders(BufferedReader reader) throws IOException {
        int total = 0;
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                return false;
            }
            // Adds 2 per line for the CRLF that readLine strips, so the total tracks raw header
            // bytes; e.g. 100 lines of 80 characters count 8200 and fail the limit, and the
            // closing empty line also counts 2.
            total += line.length() + 2;
            if (total > 8192) {
                // Past the limit, reading stops at once and the caller gets false; the remaining
                // header lines stay unread.
                break;
            }
            if (line.length() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Encodes as UTF-8 and flushes on every call, so each status line or header block is sent
     * immediately.
     */
    public static void writeString(OutputStream stream, String text) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = text.getBytes(charset);
        stream.write(bytes);
        stream.flush();
    }

    public final String getShareUrl(int port, String host) {
        return "http://" + host + ":" + port + getSharePath();
    }

    /**
     * A request target must equal this string character for character, because handleClient
     * compares the two without any decoding.
     */
    public final String getSharePath() {
        return "/d/" + this.token + "/" + this.sharedFile.getName();
    }

    public final boolean handleClient(Socket socket) throws IOException {
        InputStream inputStream = socket.getInputStream();
        OutputStream outputStream = socket.getOutputStream();
        // ISO-8859-1 maps each byte to exactly one char, so the character counts in skipHeaders
        // equal byte counts.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1), 256);
        // null means the client closed the stream before sending a request line.
        String requestLine = reader.readLine();
        if (requestLine == null) {
            writeString(outputStream, "HTTP/1.1 400 Bad Request\r\nConnection: close\r\nContent-Length: 0\r\n\r\n");
            return false;
        }
        // Splits on runs of whitespace; "GET /p HTTP/1.1" gives three parts, and fewer are
        // answered with 400.
        List<?> parts = new kotlin.text.Regex("\\s+").split(requestLine, 0);
        if (parts.size() < 3) {
            writeString(outputStream, "HTTP/1.1 400 Bad Request\r\nConnection: close\r\nContent-Length: 0\r\n\r\n");
            skipHeaders(reader);
            return false;
        }
        String method = (String) parts.get(0);
        String path = (String) parts.get(1);
        // Only GET and HEAD are accepted, compared case-sensitively, so "get" gets a 405.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(method, "GET") && !kotlin.jvm.internal.Intrinsics.areEqual(method, "HEAD")) {
            writeString(outputStream, "HTTP/1.1 405 Method Not Allowed\r\nConnection: close\r\nContent-Length: 0\r\n\r\n");
            skipHeaders(reader);
            return false;
        }
        // Headers are checked before the path, so oversized headers give 431 even when the path is
        // wrong.
        if (!skipHeaders(reader)) {
            writeString(outputStream,
                    "HTTP/1.1 431 Request Header Fields Too Large\r\nConnection: close\r\nContent-Length: 0\r\n\r\n");
            return false;
        }
        // The comparison is exact, so a query string or any percent-encoding makes an otherwise
        // valid path fail with 403.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(path, getSharePath())) {
            writeString(outputStream, "HTTP/1.1 403 Forbidden\r\nConnection: close\r\nContent-Length: 0\r\n\r\n");
            return false;
        }
        File file = this.sharedFile;
        if (!file.isFile()) {
            writeString(outputStream, "HTTP/1.1 404 Not Found\r\nConnection: close\r\nContent-Length: 0\r\n\r\n");
            return false;
        }
        long length = file.length();
        // Content-Length is written from an int cast, so only lengths up to Integer.MAX_VALUE are
        // served; larger files get 413.
        if (length > 2147483647L) {
            writeString(outputStream, "HTTP/1.1 413 Payload Too Large\r\nConnection: close\r\nContent-Length: 0\r\n\r\n");
            return false;
        }
        StringBuilder builder = new StringBuilder(
                "HTTP/1.1 200 OK\r\nContent-Type: text/plain; charset=UTF-8\r\nContent-Length: ").append((int) length).append(
                "\r\nContent-Disposition: attachment; filename=\"");
        String name = file.getName();
        // Double quotes are removed so the name cannot end the quoted filename early; e.g. a"b.txt
        // is sent as ab.txt.
        String header = builder.append(kotlin.text.StringsKt.replace(name, "\"", "", false))
                .append("\"\r\nCache-Control: no-store\r\nConnection: close\r\n\r\n").toString();
        writeString(outputStream, header);
        // HEAD requests get the headers only
        if (kotlin.jvm.internal.Intrinsics.areEqual(method, "HEAD")) {
            outputStream.flush();
            // Returns false even though the headers went out, so a HEAD request never reports a
            // completed transfer.
            return false;
        }
        FileInputStream input;
        try {
            input = new FileInputStream(file);
        } catch (Exception e) {
            // The 200 headers have already been sent at this point, so the client receives headers
            // and no body before the connection is closed.
            org.tinylog.Logger.error(e, "TV log HTTP failed while sending file");
            return false;
        }
        try {
            try {
                // The inner catch closes the input with the failure attached via closeFinally and
                // rethrows. The outer catch logs an Exception and returns false, while an Error
                // propagates out of the method.
                kotlin.io.ByteStreamsKt.copyTo(input, outputStream, 8192);
            } catch (Throwable t) {
                kotlin.io.CloseableKt.closeFinally(input, t);
                throw t;
            }
            input.close();
            outputStream.flush();
            // true only after every byte has been copied and the output flushed.
            return true;
        } catch (Exception e) {
            org.tinylog.Logger.error(e, "TV log HTTP failed while sending file");
            return false;
        }
    }
}
