/*
 * Holds a kind code and three untyped slots whose contents are fixed by the constructor. Each
 * method casts the slots back to the types its kind stored, so calling a method on an instance of
 * another kind fails with a cast or null error. Kind 22 probes the local network: it sends fixed
 * US-ASCII search datagrams to ports 987 and 9302, parses the HTTP-style replies into
 * DiscoveryResponse objects, and posts events to weakly held listeners on the main looper. Kind 8
 * reads the stream cutout layouts once from PreferenceManager through Gson, normalizes and caches
 * them in tertiary, and writes the whole cache back after each saved layout. Kind 24 keeps a token
 * for an authorization header.
 */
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
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.cutout.CutoutDisplayPairModel;
import com.bellarex.psplay.preference.cutout.CutoutLayoutModel;
import com.bellarex.psplay.preference.cutout.CutoutPairModel;
import com.bellarex.psplay.preference.cutout.DisplayIdentityModel;
import com.bellarex.psplay.preference.cutout.StreamCutoutSettingsModel;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
 * The kind field never changes after construction and decides what primary, secondary and tertiary
 * hold; the slots themselves stay public and mutable, and kind 8 fills tertiary lazily in
 * saveLayouts.
 */
public final class ConsoleManager {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * In this switch, kinds other than 5 and 22 take the default branch and get a four-float
     * buffer plus two 2×24 float arrays.
     */
    public ConsoleManager(int kind) {
        this.kind = kind;
        switch (this.kind) {

            // Kind 5 leaves every slot null.
            case 5:

                return;

            // tertiary holds WeakReferences to DiscoveryListener receivers. See addReceiver and postToReceivers.
            case 22:

                this.tertiary = new ArrayList<>();
                // primary gets the request carrying version 00020020 and secondary the one
                // carrying 00030010. sendProbePair sends primary to port 987 and secondary to
                // 9302, and sendProbes picks secondary on 9302 only for PlatformType.PS5. Both
                // byte arrays are built once and reused for every packet.
                String str = "SRCH * HTTP/1.1\r\n" + "device-discovery-protocol-version:00020020\r\n" + "\r\n";
                Charset charset = StandardCharsets.US_ASCII;
                this.primary = str.getBytes(charset);
                this.secondary = ("SRCH * HTTP/1.1\r\n" + "device-discovery-protocol-version:00030010\r\n" + "\r\n").getBytes(charset);

                break;

            default:

                float[] buffer = new float[4];
                this.primary = buffer;
                this.secondary = new float[2][24];
                this.tertiary = new float[2][24];

                break;

        }
    }

    /**
     * Joins the entries in list order with ", ", each as name (type, status N), so two devices
     * give "A (T1, status 1), B (T2, status 2)" and an empty list yields no text. A null name or
     * type prints as null through StringBuilder.append.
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
     * Returns true only when hostId is non-null and no response carries a host-id header equal to
     * it, so a non-null id with an empty list returns true; a null hostId is treated as present
     * and returns false. The match is exact and case-sensitive against the raw header text that
     * parseResponse stored.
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
     * Scales value against a base of 18000 as value × limit / 18000, in long so the product cannot
     * overflow int, then clamps to at most limit and at least 250; the lower bound wins when limit
     * is under 250. For example value 9000 with limit 10000 gives 5000, value 100 gives 55 which
     * is raised to 250, and any value of 18000 or more gives limit.
     */
    public static int computeTimeout(int value, int limit) {
        long longLimit = limit;
        return (int) Math.max(250L, Math.min(longLimit, value * longLimit / 18000L));
    }

    /**
     * Calls the receiver directly on the current thread with a MultiHolder built from 10,
     * PlatformErrorCode.UNKNOWN_EXCEPTION_OCCURRED and no text, unlike postToReceivers, which
     * posts to the main looper.
     */
    public static void reportUnknownError(DiscoveryListener receiver) {
        receiver.onErrorReceived(new MultiHolder(10, PlatformErrorCode.UNKNOWN_EXCEPTION_OCCURRED, ""));
    }

    /**
     * Splits on \n only, so each line keeps any trailing \r. The status is the second
     * whitespace-separated token of the first line, so "HTTP/1.1 200 OK\r" yields 200. Any
     * exception, such as a non-numeric status, returns null instead of propagating.
     */
    public static DiscoveryResponse parseResponse(String response) {
        try {
            int length = response.length();
            int codePoint;
            // Blank input carries no response.
            for (int i = 0; i < length; i += Character.charCount(codePoint)) {
                codePoint = response.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    // Parsing restarts from the whole string, not from the first non-blank
                    // character. A leading blank line makes the first line empty, which returns
                    // null. A first line that starts with a space yields an empty first token, so
                    // the second token is whatever word came first and is parsed as the status.
                    String[] lines = response.split("\n");
                    String[] statusLine = lines[0].split("\\s+");
                    if (statusLine.length < 2) {
                        return null;
                    }
                    String statusCode = statusLine[1];
                    HashMap headers = new HashMap();
                    for (int line = 1; line < lines.length; line++) {
                        // The header value is the text after the first colon, kept
                        // untrimmed, and any trailing carriage return stays on it. Lines without a
                        // colon are skipped. A repeated header keeps its last value.
                        String[] header = lines[line].split(":", 2);
                        if (header.length >= 2) {
                            headers.put(header[0], header[1]);
                        }
                    }
                    // Integer.parseInt throws on a token such as "OK", and the catch turns that
                    // into null. The headers map is keyed by the exact text before the first
                    // colon.
                    return new DiscoveryResponse(Integer.parseInt(statusCode), headers);
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Blocks until a datagram arrives or the socket's SO_TIMEOUT expires; pollConsoleStatus sets
     * that timeout to 1000 ms. A timeout or any other failure returns null. Datagrams over 65000
     * bytes are cut to the buffer, and only the received length is decoded as UTF-8.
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
     * Each attempt sends up to three probes 100 ms apart and then waits up to one second for a
     * single reply, so one attempt can take about 1.3 seconds. The loop stops on the first
     * matching reply, after timeoutMillis / 100 attempts, or once timeoutMillis has passed. For
     * 3000 ms that allows 30 attempts, but the clock check ends it after about three silent ones.
     * Under 100 ms no attempt runs and the result is false without sending.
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
            int attempts = timeoutMillis / 100;
            long currentTimeMillis = System.currentTimeMillis();
            for (int attempt = 0; attempt < attempts && System.currentTimeMillis() - currentTimeMillis < timeoutMillis; attempt++) {
                sendProbes(byName, consoleType, socket, sender);
                DiscoveryResponse response = receiveResponse(socket);
                // A reply needs status 200 and a host-type that PlatformType.fromString maps to
                // consoleType. A reply from another platform, a non-200 status or no reply at all
                // just moves on to the next attempt.
                if (response != null && consoleType.equals(PlatformType.fromString((String) response.properties.get("host-type"))) && response.status == 200) {
                    reachable = true;
                    break;
                }
            }
            return reachable;
        } catch (Exception e) {
            // An interrupt during the probe sleeps also lands here and reports false.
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
     * Stores only a WeakReference, so the registry does not keep the receiver alive; a receiver
     * nobody else holds is pruned on the next postToReceivers or removeReceiver. Adding the same
     * receiver twice registers it twice, and it then gets each event twice.
     */
    public void addReceiver(DiscoveryListener receiver) {
        ((ArrayList) this.tertiary).add(new WeakReference(receiver));
    }

    /**
     * The destination set holds target first, then the broadcast address of every interface that
     * is up and not loopback; the LinkedHashSet keeps that order and drops repeats. Sending runs
     * max(1, timeoutMillis / 250) rounds with a 250 ms pause before each round after the first, so
     * 1000 ms gives four rounds and about 750 ms of sleeping. Each round sends the probe pair to
     * every address, with 2 send attempts for target and 3 for each broadcast address.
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
            // A failure while listing interfaces is only logged, and the probes then go to target
            // alone.
            Logger.error(e, "Could not get broadcast addresses");
        }
        addresses.addAll(broadcasts);
        int rounds = Math.max(1, timeoutMillis / 250);
        allRounds:
        for (int round = 0; round < rounds; round++) {
            if (round > 0) {
                Thread.sleep(250L);
            }
            for (Object item : addresses) {
                InetAddress address = (InetAddress) item;
                // An interrupt or any failed send ends all remaining rounds, not just the current
                // address. An interrupt that arrives during Thread.sleep instead propagates as
                // InterruptedException.
                if (Thread.currentThread().isInterrupted()
                        || !sendProbePair(socket, sender, address, target.equals(address) ? 2 : 3)) {
                    break allRounds;
                }
            }
        }
    }

    /**
     * Sends the same packet three times with a 100 ms sleep after each send, the last included,
     * and stops early when sender.send reports failure. PlatformType.PS5 uses secondary on port
     * 9302, and every other type uses primary on 987.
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
     * Returns true only when both sends succeed. The 9302 packet is not tried if the 987 packet
     * fails, and attempts is passed unchanged to each send.
     */
    public boolean sendProbePair(DatagramSocket socket, PacketSender sender, InetAddress address, int attempts) {
        if (sender.send(socket, new DatagramPacket((byte[]) this.primary, ((byte[]) this.primary).length, address, 987), attempts)) {
            return sender.send(socket, new DatagramPacket((byte[]) this.secondary, ((byte[]) this.secondary).length, address, 9302), attempts);
        }
        return false;
    }

    /**
     * Delivery is asynchronous: each live receiver gets its own DispatchTask2 posted to the main
     * looper in registration order, so receivers see the event after this call returns. Cleared
     * references are pruned through the ListIterator during the same pass, which avoids a
     * concurrent modification error.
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
     * Removes every entry for receiver, not only the first one, and prunes every cleared reference
     * it passes. Entries that hold a different live receiver stay. With a null receiver, only
     * cleared references are removed.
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

    /**
     * Only meaningful for the token constructor (kind 24), where primary is the token string.
     */
    public String authHeader() {
        return "Bearer " + (String) this.primary;
    }

    /**
     * Starts a new thread on every call and returns at once. WakeUpTask3 gets this instance and
     * all arguments, and nothing here waits for it or keeps a handle to it.
     */
    public void startPolling(String address, String credential, String protocolVersion, int port, boolean wakeUp, PlatformType consoleType, boolean shouldNotify) {
        new Thread(new WakeUpTask3(this, address, port, credential, protocolVersion, shouldNotify, consoleType, wakeUp)).start();
    }

    /**
     * Starts two independent threads with no ordering between them. One is a WakeUpTask2 for the
     * listener, built with 0 for PlatformType.PS5 and 1 otherwise. The other polls with the
     * matching version and port: 00030010 with 9302, or 00020020 with 987.
     */
    public void sendWakeup(String address, String credential, RequestState listener, PlatformType consoleType, boolean wakeUp, boolean shouldNotify) {
        if (PlatformType.PS5.equals(consoleType)) {
            new Thread(new WakeUpTask2(listener, 0)).start();
            startPolling(address, credential, "00030010", 9302, wakeUp, consoleType, shouldNotify);
        } else {
            new Thread(new WakeUpTask2(listener, 1)).start();
            startPolling(address, credential, "00020020", 987, wakeUp, consoleType, shouldNotify);
        }
    }

    /**
     * Every type other than PlatformType.PS5, null included, is polled as PlatformType.PS4 on port
     * 987, so the caller's value is replaced rather than passed on.
     */
    public void startConsolePolling(String address, String credential, PlatformType consoleType, boolean wakeUp, boolean shouldNotify) {
        PlatformType ps5 = PlatformType.PS5;
        if (ps5.equals(consoleType)) {
            startPolling(address, credential, "00030010", 9302, wakeUp, ps5, shouldNotify);
            return;
        }
        startPolling(address, credential, "00020020", 987, wakeUp, PlatformType.PS4, shouldNotify);
    }


    /**
     * Kind 24 keeps the token for authHeader in primary and value in tertiary.
     */
    public ConsoleManager(String token, String value) {
        kind = 24;
        this.primary = token;
        this.secondary = "";
        this.tertiary = value;
    }

    /**
     * Stores the three slots as given, with no checks, so the caller alone decides what kind means
     * for them.
     */
    public ConsoleManager(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * An unknown pair gets a fresh standard layout that is not stored. A selected id that matches
     * no layout falls back to the first layout.
     */
    public CutoutLayout getSelectedLayout(String pairKey) {
        // Throws NullPointerException for a null key before the settings are touched.
        pairKey.getClass();
        // saveLayouts returns the cached settings, reading and normalizing them from preferences
        // on the first call only.
        DisplayLayouts pair = (DisplayLayouts) ((LinkedHashMap) saveLayouts().pairs).get(pairKey);
        Object selected = null;
        if (pair == null) {
            CutoutMode template = CutoutMode.DEFAULT;
            List noCutouts = Collections.emptyList();
            return new CutoutLayout("standard", null, template, noCutouts);
        }
        ArrayList layouts = pair.layouts;
        int size = layouts.size();
        int i = 0;
        while (i < size) {
            Object layout = layouts.get(i);
            i++;
            if (((CutoutLayout) layout).id.equals(pair.selectedId)) {
                selected = layout;
                break;
            }
        }
        CutoutLayout selectedLayout = (CutoutLayout) selected;
        if (selectedLayout == null) {
            // Pairs built by saveLayouts or getOrCreatePair hold standard at index 0, so the list
            // is not empty here, and first returns standard when selectedId matches nothing.
            return (CutoutLayout) CollectionsKt.first(layouts);
        }
        return selectedLayout;
    }

    /**
     * Returns a copy made with toList, so callers cannot change the stored list. An unknown key
     * gives a one-element list with a fresh standard layout, which is not stored.
     */
    public List getLayouts(String pairKey) {
        pairKey.getClass();
        DisplayLayouts pair = (DisplayLayouts) ((LinkedHashMap) saveLayouts().pairs).get(pairKey);
        if (pair != null) {
            return CollectionsKt.toList(pair.layouts);
        }
        CutoutMode template = CutoutMode.DEFAULT;
        List noCutouts = Collections.emptyList();
        return CollectionsKt.listOf(new CutoutLayout("standard", null, template, noCutouts));
    }

    /**
     * Loads only once: a non-null tertiary is returned as is, so later changes to the stored JSON
     * are not seen by this instance. Missing, blank or unreadable JSON yields empty settings with
     * null guidesEnabled, and that result is cached as well.
     */
    public CutoutSettings saveLayouts() {
        CutoutSettings cached = (CutoutSettings) this.tertiary;
        if (cached != null) {
            return cached;
        }
        PreferenceManager preferenceManager = (PreferenceManager) this.primary;
        String json;
        try {
            json = preferenceManager.getStreamCutoutLayoutsJson();
        } catch (Throwable th) {
            // A failed read is treated the same as no stored data.
            Logger.error("[STREAM CUTOUTS]: Reading the stored layouts failed", th);
            json = null;
        }
        CutoutSettings settings;
        if (json != null && !StringsKt.isBlank(json)) {
            StreamCutoutSettingsModel storedModel;
            try {
                storedModel = ((Gson) this.secondary).fromJson(json, StreamCutoutSettingsModel.class);
            } catch (Throwable th) {
                Logger.error("[STREAM CUTOUTS]: The stored layouts cannot be read", th);
                storedModel = null;
            }
            // The unreadable text is copied to the backup key only when no backup exists yet, so
            // an earlier backup is never overwritten. This matters because the next
            // saveCutoutLayouts stores the cached empty settings through
            // saveStreamCutoutLayoutsJson.
            if (storedModel == null) {
                try {
                    String streamCutoutLayoutsBackupJson = preferenceManager.getStreamCutoutLayoutsBackupJson();
                    if (streamCutoutLayoutsBackupJson == null || StringsKt.isBlank(streamCutoutLayoutsBackupJson)) {
                        preferenceManager.saveStreamCutoutLayoutsBackupJson(json);
                    }
                } catch (Throwable th) {
                    Logger.error("[STREAM CUTOUTS]: Keeping the unreadable layouts failed", th);
                }
                settings = new CutoutSettings(null, new LinkedHashMap());
            } else {
                Map pairsByKey = new LinkedHashMap();
                Map<String, CutoutDisplayPairModel> pairs = storedModel.getPairs();
                if (pairs != null) {
                    for (Map.Entry<String, CutoutDisplayPairModel> entry : pairs.entrySet()) {
                        String key = entry.getKey();
                        CutoutDisplayPairModel value = entry.getValue();
                        DisplayLayouts pair;
                        if (value == null) {
                            pair = null;
                        } else {
                            ArrayList layouts = new ArrayList();
                            Iterable storedLayouts = value.getLayouts();
                            List noCutouts = Collections.emptyList();
                            if (storedLayouts == null) {
                                storedLayouts = noCutouts;
                            }
                            // The first entry whose trimmed id is standard and for which
                            // buildCutoutConfig(model, true) returns a layout becomes the standard
                            // layout, and later standard entries are skipped. Every other entry is
                            // built with false and dropped when that returns null.
                            CutoutLayout standardLayout = null;
                            nextLayout:
                            for (CutoutLayoutModel layoutModel : (Iterable<CutoutLayoutModel>) storedLayouts) {
                                String id;
                                String trimmedId;
                                if (layoutModel != null && (id = layoutModel.getId()) != null) {
                                    trimmedId = StringsKt.trim(id).toString();
                                } else {
                                    trimmedId = null;
                                }
                                if (Intrinsics.areEqual(trimmedId, "standard")) {
                                    if (standardLayout == null) {
                                        standardLayout = AppUtils2.buildCutoutConfig(layoutModel, true);
                                    }
                                    continue;
                                }
                                CutoutLayout layout = AppUtils2.buildCutoutConfig(layoutModel, false);
                                if (layout != null) {
                                    // Only the first layout with a given id is kept.
                                    for (Object existing : layouts) {
                                        if (((CutoutLayout) existing).id.equals(layout.id)) {
                                            continue nextLayout;
                                        }
                                    }
                                    layouts.add(layout);
                                }
                            }
                            // With no usable standard entry, a default one with no cutouts is
                            // made. Either way standard ends up at index 0, ahead of the other
                            // layouts in their stored order.
                            if (standardLayout == null) {
                                CutoutMode template = CutoutMode.DEFAULT;
                                standardLayout = new CutoutLayout("standard", null, template, noCutouts);
                            }
                            layouts.add(0, standardLayout);
                            // The stored selection is trimmed and kept only if some layout has
                            // exactly that id; a null selection, or one naming a dropped layout,
                            // falls back to standard. For example " night " becomes night when a
                            // night layout survived normalization.
                            String selectedLayoutId = value.getSelectedLayoutId();
                            String selectedId = "standard";
                            if (selectedLayoutId != null) {
                                String trimmedSelectedId = StringsKt.trim(selectedLayoutId).toString();
                                for (Object layout : layouts) {
                                    if (((CutoutLayout) layout).id.equals(trimmedSelectedId)) {
                                        selectedId = trimmedSelectedId;
                                        break;
                                    }
                                }
                            }
                            DisplayIdentityModel stream = value.getStream();
                            DisplayIdentityModel companion = value.getCompanion();
                            // Only an explicit true switches the pair off; a missing or false
                            // value leaves it on.
                            boolean off = Intrinsics.areEqual(value.getOff(), Boolean.TRUE);
                            pair = new DisplayLayouts(stream, companion, selectedId, layouts, off);
                        }
                        // Pairs with a null or blank key, or a null stored value, are dropped. The
                        // LinkedHashMap keeps the stored key order.
                        if (key != null && !StringsKt.isBlank(key) && pair != null) {
                            pairsByKey.put(key, pair);
                        }
                    }
                }
                settings = new CutoutSettings(storedModel.getGuidesEnabled(), pairsByKey);
            }
        } else {
            settings = new CutoutSettings(null, new LinkedHashMap());
        }
        this.tertiary = settings;
        return settings;
    }

    /**
     * Does nothing until saveLayouts has filled the cache. Otherwise it writes the whole cache
     * back as one version 1 document, including every pair and every layout with standard.
     * saveLayouts recognizes the standard layout by its id on the next load.
     */
    public void saveCutoutLayouts() {
        CutoutSettings v = (CutoutSettings) this.tertiary;
        if (v == null) {
            return;
        }
        StreamCutoutSettingsModel model = new StreamCutoutSettingsModel();
        model.setVersion(1);
        model.setGuidesEnabled(v.guidesEnabled);
        Map<String, CutoutDisplayPairModel> map = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) v.pairs).entrySet()) {
            String key = ((String) entry.getKey());
            DisplayLayouts value = ((DisplayLayouts) entry.getValue());
            CutoutDisplayPairModel model1 = new CutoutDisplayPairModel();
            model1.setStream(value.stream);
            model1.setCompanion(value.companion);
            model1.setSelectedLayoutId(value.selectedId);
            ArrayList d = value.layouts;
            ArrayList<CutoutLayoutModel> list = new ArrayList(CollectionsKt.collectionSizeOrDefault(d, 10));
            int size = d.size();
            int i = 0;
            while (i < size) {
                Object obj = d.get(i);
                i++;
                CutoutLayout layout = (CutoutLayout) obj;
                CutoutLayoutModel model2 = new CutoutLayoutModel();
                model2.setId(layout.id);
                model2.setName(layout.label);
                // The mode is stored by its enum constant name, and each cutout's shape by its
                // type's constant name, so the stored text follows those constant names.
                model2.setTemplate(layout.mode.name());
                Iterable d1 = layout.shapes;
                ArrayList<CutoutPairModel> list1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(d1, 10));
                for (Object obj2 : d1) {
                    CropShape cutout = (CropShape) obj2;
                    CutoutPairModel model3 = new CutoutPairModel();
                    int a = cutout.id;
                    ShapeTemplate d2 = cutout.template;
                    NormRect c = cutout.source;
                    // Each cutout stores its number, the source rectangle as sx, sy, sw, sh, and
                    // the template's x, y and width as dx, dy, dw.
                    model3.setN(a);
                    model3.setShape((cutout.type).name());
                    model3.setSx(c.x);
                    model3.setSy(c.y);
                    model3.setSw(c.width);
                    model3.setSh(c.height);
                    model3.setDx(d2.x);
                    model3.setDy(d2.y);
                    model3.setDw(d2.width);
                    list1.add(model3);
                }
                model2.setCutouts(list1);
                list.add(model2);
            }
            model1.setLayouts(list);
            // An enabled pair writes null rather than false, which Gson omits by default and which
            // saveLayouts reads back as on.
            model1.setOff(value.disabled ? Boolean.TRUE : null);
            map.put(key, model1);
        }
        model.setPairs(map);
        // Serialization or storage failures are only logged. The in-memory cache keeps the changes
        // either way, so a later successful save still writes them.
        try {
                        String s = ((Gson) this.secondary).toJson(model);
            ((PreferenceManager) this.primary).saveStreamCutoutLayoutsJson(s);
        } catch (Throwable th) {
            Logger.error("[STREAM CUTOUTS]: Storing the layouts failed", th);
        }
    }

    /**
     * Checks run in order: empty after trimming gives EMPTY, more than 15 UTF-16 chars gives
     * TOO_LONG, then reserved names and existing labels give TAKEN, all compared ignoring case.
     * The reserved names are the literals Standard and Off plus the trimmed standardLabel and
     * offLabel, so "  off " is TAKEN. Every layout of the pair counts, the one being renamed
     * included, so keeping a layout's current name also returns TAKEN.
     */
    public ApplyResult validateLayoutName(String pairKey, String name, String standardLabel, String offLabel) {
        pairKey.getClass();
        String trimmed = StringsKt.trim(name).toString();
        if (trimmed.length() == 0) {
            return ApplyResult.EMPTY;
        }
        if (trimmed.length() > 15) {
            return ApplyResult.TOO_LONG;
        }
        boolean isStandard = trimmed.equalsIgnoreCase("Standard");
        ApplyResult taken = ApplyResult.TAKEN;
        if (!isStandard && !trimmed.equalsIgnoreCase(StringsKt.trim(standardLabel).toString()) && !trimmed.equalsIgnoreCase("Off")
                && !trimmed.equalsIgnoreCase(StringsKt.trim(offLabel).toString())) {
            List layouts = getLayouts(pairKey);
            if (!layouts.isEmpty()) {
                Iterator iterator = layouts.iterator();
                while (iterator.hasNext()) {
                    String layoutName = ((CutoutLayout) iterator.next()).label;
                    if (layoutName != null && layoutName.equalsIgnoreCase(trimmed)) {
                        return taken;
                    }
                }
            }
            return ApplyResult.OK;
        }
        return taken;
    }

    /**
     * Kind 8 leaves tertiary null. saveLayouts fills it on first use, and saveCutoutLayouts does
     * nothing before that.
     */
    public ConsoleManager(PreferenceManager preferences) {
        kind = 8;
        this.primary = preferences;
        this.secondary = new Gson();
    }

    /**
     * The off layout is never stored. A layout with the same id is replaced in
     * place, otherwise it is appended. Either way it becomes selected, the pair is switched on,
     * and everything is persisted.
     */
    public void saveLayout(DisplayKey displayPair, CutoutLayout layout) {
        displayPair.getClass();
        layout.getClass();
        String layoutId = layout.id;
        // An off layout returns before any pair is created, so nothing is selected or persisted
        // for it.
        if (layout.isOff()) {
            return;
        }
        DisplayLayouts pair = getOrCreatePair(displayPair);
        ArrayList layouts = pair.layouts;
        int size = layouts.size();
        // position counts the entries passed without a match, so a break on a match leaves it at
        // that entry's index, and running off the end sets it to -1. For layouts [standard, a, b]
        // and id b it ends at 2.
        int position = 0;
        int i = 0;
        while (true) {
            if (i >= size) {
                position = -1;
                break;
            }
            Object existing = layouts.get(i);
            i++;
            if (((CutoutLayout) existing).id.equals(layoutId)) {
                break;
            }
            position++;
        }
        // Replacing in place keeps the list order, so saving a layout with id standard replaces
        // the default entry at index 0.
        if (position >= 0) {
            layouts.set(position, layout);
        } else {
            layouts.add(layout);
        }
        pair.selectedId = layoutId;
        pair.disabled = false;
        // This writes every pair, including the identity refresh that getOrCreatePair just made.
        saveCutoutLayouts();
    }

    /**
     * Works on the cached settings from saveLayouts and stores nothing itself. An existing pair
     * gets its stream and companion identities refreshed from displayPair. A missing pair is
     * created with a single standard layout, selected and switched on. Callers must run
     * saveCutoutLayouts, as saveLayout does, to persist either change. key() is called twice, and
     * both calls must agree so that the lookup and the insert use the same entry.
     */
    public DisplayLayouts getOrCreatePair(DisplayKey displayPair) {
        LinkedHashMap pairs = (LinkedHashMap) saveLayouts().pairs;
        String key = displayPair.key();
        DisplayInfo companionDisplay = displayPair.cutoutIdentity;
        DisplayLayouts pair = (DisplayLayouts) pairs.get(key);
        DisplayInfo streamDisplay = displayPair.streamIdentity;
        if (pair != null) {
            pair.stream = streamDisplay.toModel();
            pair.companion = companionDisplay.toModel();
        } else {
            DisplayIdentityModel stream = streamDisplay.toModel();
            DisplayIdentityModel companion = companionDisplay.toModel();
            CutoutLayout[] defaultLayouts = new CutoutLayout[1];
            CutoutMode template = CutoutMode.DEFAULT;
            List noCutouts = Collections.emptyList();
            defaultLayouts[0] = new CutoutLayout("standard", null, template, noCutouts);
            ArrayList layouts = CollectionsKt.arrayListOf(defaultLayouts);
            pair = new DisplayLayouts(stream, companion, "standard", layouts, false);
            pairs.put(displayPair.key(), pair);
        }
        return pair;
    }
}
