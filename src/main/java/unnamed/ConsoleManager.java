package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Trace;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.tinylog.Logger;

import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import psplay.grill.com.R;

/**
 * Each kind gives the three Object slots its own meaning, and every method casts them for the kind
 * that filled them. Calling a method on an instance of another kind fails with a
 * ClassCastException or a NullPointerException.
 */
public final class ConsoleManager {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public ConsoleManager(int kind) {
        this.kind = kind;
        switch (this.kind) {

            // Kind 5 leaves all three slots null.
            case 5:

                return;

            // tertiary holds WeakReferences to DiscoveryListener receivers. See addReceiver and postToReceivers.
            case 22:

                this.tertiary = new ArrayList<>();
                // Each header line ends in CRLF and an empty line ends the request. primary
                // (00020020) is sent to port 987 and secondary (00030010) to port 9302.
                String str = "SRCH * HTTP/1.1\r\n" + "device-discovery-protocol-version:00020020\r\n" + "\r\n";
                Charset charset = StandardCharsets.US_ASCII;
                this.primary = str.getBytes(charset);
                this.secondary = ("SRCH * HTTP/1.1\r\n" + "device-discovery-protocol-version:00030010\r\n" + "\r\n").getBytes(charset);

                break;

            // Every kind not listed gets a four-float buffer and two 2 by 24 float tables.
            default:

                float[] buffer = new float[4];
                this.primary = buffer;
                this.secondary = new float[2][24];
                this.tertiary = new float[2][24];

                break;

        }
    }

    /**
     * Produces entries like "c (a, status d)" joined by ", ". An empty list gives "".
     */
    public static String describeStatuses(List<DeviceInfo> statuses) {
        StringBuilder sb = new StringBuilder();
        int size = statuses.size();
        int i = 0;
        while (i < size) {
            DeviceInfo status = statuses.get(i);
            i++;
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(status.name);
            sb.append(" (");
            sb.append(status.type);
            sb.append(", status ");
            sb.append(status.status);
            sb.append(')');
        }
        return sb.toString();
    }

    /**
     * A null hostId gives false. A non-null id with an empty list gives true.
     */
    public static boolean hostMissingFrom(String hostId, List<DiscoveryResponse> responses) {
        if (hostId != null) {
            int size = responses.size();
            int i = 0;
            while (i < size) {
                DiscoveryResponse response = responses.get(i);
                i++;
                if (hostId.equals((String) response.properties.get("host-id"))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Scales value against 18000 and clamps the result to the range [250, limit]. The long math
     * keeps value * limit from overflowing int. With limit 4000, value 9000 gives 2000 and value
     * 100 gives 250. The result is never below 250, even when limit is smaller.
     */
    public static int computeTimeout(int value, int limit) {
        long longLimit = limit;
        return (int) Math.max(250L, Math.min(longLimit, value * longLimit / 18000L));
    }

    public static void reportUnknownError(DiscoveryListener receiver) {
        receiver.onErrorReceived(new MultiHolder(10, PlatformErrorCode.UNKNOWN_EXCEPTION_OCCURRED, ""));
    }

    /**
     * Returns null for blank input, a status line with fewer than two tokens, or a status code
     * that is not a number. Any exception also gives null. For example, "HTTP/1.1 200 Ok" gives
     * code 200.
     */
    public static DiscoveryResponse parseResponse(String response) {
        try {
            int length = response.length();
            int codePoint;
            // Blank input carries no response.
            for (int i = 0; i < length; i += Character.charCount(codePoint)) {
                codePoint = response.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    String[] lines = response.split("\n");
                    String[] statusLine = lines[0].split("\\s+");
                    if (statusLine.length < 2) {
                        return null;
                    }
                    String statusCode = statusLine[1];
                    HashMap headers = new HashMap();
                    for (int line = 1; line < lines.length; line++) {
                        // The header value is the text between the first and second colon, kept
                        // untrimmed, and any trailing carriage return stays on it. Lines without a
                        // colon are skipped. A repeated header keeps its last value.
                        String[] header = lines[line].split(":");
                        if (header.length >= 2) {
                            headers.put(header[0], header[1]);
                        }
                    }
                    return new DiscoveryResponse(Integer.parseInt(statusCode), headers);
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Blocks for up to the socket timeout. A timeout, like any other failure, returns null.
     * Replies longer than 65000 bytes are cut off.
     */
    public static DiscoveryResponse receiveResponse(DatagramSocket socket) {
        try {
            byte[] buffer = new byte[65000];
            DatagramPacket packet = new DatagramPacket(buffer, 65000);
            socket.receive(packet);
            return parseResponse(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sends discovery requests and waits for a 200 reply whose host-type matches consoleType. The
     * socket is closed and the sender released on every path.
     */
    public boolean pollConsoleStatus(String address, PlatformType consoleType, int timeoutMillis) {
        Logger.info("Start polling console status. IP-Address: {}", address);
        PacketSender sender = new PacketSender("status poll packet");
        DatagramSocket socket = null;
        try {
            InetAddress byName = InetAddress.getByName(address);
            socket = new DatagramSocket();
            socket.setReuseAddress(true);
            socket.setSoTimeout(1000);
            boolean reachable = false;
            // Attempts are capped both by count (timeoutMillis / 100) and by elapsed time. Each
            // attempt sleeps about 300 ms in sendProbes and waits up to 1000 ms for a reply. A
            // 3000 ms timeout allows 30 attempts, but the clock stops it after roughly three
            // without a reply. A timeout under 100 ms makes no attempt and returns false.
            int attempts = timeoutMillis / 100;
            long currentTimeMillis = System.currentTimeMillis();
            for (int attempt = 0; attempt < attempts && System.currentTimeMillis() - currentTimeMillis < timeoutMillis; attempt++) {
                sendProbes(byName, consoleType, socket, sender);
                DiscoveryResponse response = receiveResponse(socket);
                if (response != null && consoleType.equals(PlatformType.fromString((String) response.properties.get("host-type"))) && response.status == 200) {
                    reachable = true;
                    break;
                }
            }
            return reachable;
        } catch (Exception e) {
            Logger.error(e, "An unexpected exception occurred while polling status of PS4/ PS5.", address);
            return false;
        } finally {
            sender.close();
            if (socket != null) {
                socket.close();
            }
        }
    }

    /**
     * Receivers are held weakly, so a receiver nobody else references is dropped silently on the
     * next post.
     */
    public void addReceiver(DiscoveryListener receiver) {
        ((ArrayList) this.tertiary).add(new WeakReference(receiver));
    }

    /**
     * The target is probed first, then every broadcast address of non-loopback interfaces that are
     * up. The LinkedHashSet drops duplicates and keeps the target first. If the interfaces cannot
     * be listed, only the target is probed.
     */
    public void sendBroadcasts(DatagramSocket socket, PacketSender sender, InetAddress target, int timeoutMillis, Object listener) throws InterruptedException {
        Set addresses = new LinkedHashSet();
        addresses.add(target);
        ArrayList broadcasts = new ArrayList();
        try {
            ArrayList interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            int size = interfaces.size();
            int i = 0;
            while (i < size) {
                NetworkInterface networkInterface = (NetworkInterface) interfaces.get(i);
                i++;
                if (!networkInterface.isLoopback() && networkInterface.isUp()) {
                    for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
                        InetAddress broadcast = interfaceAddress.getBroadcast();
                        if (broadcast != null) {
                            broadcasts.add(broadcast);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e, "Could not get broadcast addresses");
        }
        addresses.addAll(broadcasts);
        // One round every 250 ms, and at least one round. For example, 1000 ms gives 4 rounds with
        // 3 sleeps between them. An interrupt during a sleep throws out of this method.
        int rounds = Math.max(1, timeoutMillis / 250);
        allRounds:
        for (int round = 0; round < rounds; round++) {
            if (round > 0) {
                Thread.sleep(250L);
            }
            for (Object item : addresses) {
                InetAddress address = (InetAddress) item;
                if (Thread.currentThread().isInterrupted()
                        || !sendProbePair(socket, sender, address, target.equals(address) ? 2 : 3)) {
                    break allRounds;
                }
            }
        }
    }

    /**
     * Sends one request 3 times, 100 ms apart: the 00030010 request to port 9302 for PS5 and the
     * 00020020 request to port 987 for anything else. It stops at the first failed send.
     */
    public void sendProbes(InetAddress address, PlatformType consoleType, DatagramSocket socket, PacketSender sender) throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            if (!sender.send(socket, (consoleType.equals(PlatformType.PS5)) ? new DatagramPacket((byte[]) this.secondary, ((byte[]) this.secondary).length, address, 9302) : new DatagramPacket((byte[]) this.primary, ((byte[]) this.primary).length, address, 987), 1)) {
                return;
            }
            Thread.sleep(100L);
        }
    }

    /**
     * The port-9302 request is sent only if the port-987 request went out. Returns false if either
     * send fails.
     */
    public boolean sendProbePair(DatagramSocket socket, PacketSender sender, InetAddress address, int attempts) {
        if (sender.send(socket, new DatagramPacket((byte[]) this.primary, ((byte[]) this.primary).length, address, 987), attempts)) {
            return sender.send(socket, new DatagramPacket((byte[]) this.secondary, ((byte[]) this.secondary).length, address, 9302), attempts);
        }
        return false;
    }

    /**
     * Each live receiver gets its own post on the main looper. Cleared references are removed
     * along the way.
     */
    public void postToReceivers(ResultConsumer event) {
        ListIterator listIterator = ((ArrayList) this.tertiary).listIterator();
        Handler handler = new Handler(Looper.getMainLooper());
        while (listIterator.hasNext()) {
            DiscoveryListener receiver = (DiscoveryListener) ((WeakReference) listIterator.next()).get();
            if (receiver == null) {
                listIterator.remove();
            } else {
                handler.post(new DispatchTask2(22, event, receiver));
            }
        }
    }

    /**
     * Removes every entry equal to receiver, as well as any cleared references.
     */
    public void removeReceiver(DiscoveryListener receiver) {
        Iterator iterator = ((ArrayList) this.tertiary).iterator();
        while (iterator.hasNext()) {
            DiscoveryListener registered = (DiscoveryListener) ((WeakReference) iterator.next()).get();
            if (registered != null && !Objects.equals(receiver, registered)) {
                continue;
            }
            iterator.remove();
        }
    }

    public String authHeader() {
        return "Bearer " + (String) this.primary;
    }

    /**
     * Each call starts a new thread.
     */
    public void startPolling(String address, String credential, String protocolVersion, int port, boolean wakeUp, PlatformType consoleType, boolean shouldNotify) {
        new Thread(new WakeUpTask3(this, address, port, credential, protocolVersion, shouldNotify, consoleType, wakeUp)).start();
    }

    /**
     * Any type other than PS5 is polled as PS4.
     */
    public void startConsolePolling(String address, String credential, PlatformType consoleType, boolean wakeUp, boolean shouldNotify) {
        PlatformType ps5 = PlatformType.PS5;
        if (ps5.equals(consoleType)) {
            startPolling(address, credential, "00030010", 9302, wakeUp, ps5, shouldNotify);
            return;
        }
        startPolling(address, credential, "00020020", 987, wakeUp, PlatformType.PS4, shouldNotify);
    }


    public ConsoleManager(String token, String value) {
        kind = 24;
        this.primary = token;
        this.secondary = "";
        this.tertiary = value;
    }

    public ConsoleManager(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
