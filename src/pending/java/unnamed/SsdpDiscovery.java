package unnamed;

import android.database.Cursor;
import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.MalformedURLException;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class SsdpDiscovery implements y04, ey4, vn6, go6 {
    public static SsdpDiscovery instance;
    public final int kind;
    public Object first;
    public Object second;

    private static final long TIMEOUT_IN_MILLISECONDS = 5000;

    public SsdpDiscovery(xi3 client) {
        kind = 2;
        first = new SocketsAndTargetsHolder(new HashMap(), new ArrayList(), 0, 12);
        second = client;
        HashMap<DatagramSocket, List<InetAddress>> socketToTargets = new HashMap<>();
        ArrayList<DatagramSocket> sockets = new ArrayList<>();
        ArrayList<InetAddress> targets = new ArrayList<>();

        try {
            targets.add(InetAddress.getByName("239.255.255.250"));
        } catch (UnknownHostException | SecurityException ignored) {
            targets = new ArrayList<>();
        }

        try {
            Enumeration<NetworkInterface> allNetworkInterfaces = NetworkInterface.getNetworkInterfaces();
            InetSocketAddress multicastSocketAddress = new InetSocketAddress("239.255.255.250", 1900);
            while (allNetworkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = allNetworkInterfaces.nextElement();

                // Ignore interfaces not in "up" state (e.g. not enabled, disconnected)
                if (!networkInterface.isUp())
                    continue;

                // Ignore interfaces with wrong address type
                for (InterfaceAddress address : networkInterface.getInterfaceAddresses()) {
                    InetAddress inetAddress = address.getAddress();

                    if (!(inetAddress instanceof Inet4Address))
                        continue;

                    try {
                        DatagramSocket unicastSocket = new DatagramSocket(0, inetAddress);
                        socketToTargets.put(unicastSocket, targets);
                        sockets.add(unicastSocket);

                        MulticastSocket multicastSocket = new MulticastSocket(1900);
                        multicastSocket.setLoopbackMode(true);

                        multicastSocket.joinGroup(multicastSocketAddress, networkInterface);
                        socketToTargets.put(multicastSocket, targets);
                        sockets.add(multicastSocket);
                    } catch (Exception ex) {
                        // ignore socket creation issues
                    }
                }
            }
            if (socketToTargets.isEmpty())
                socketToTargets.put(new DatagramSocket(), targets);
        } catch (Exception e) {
            // keep whatever sockets were opened so far
        }

        first = new SocketsAndTargetsHolder(socketToTargets, sockets, 1900, 12);
    }

    public ItemListNode parseSearchResponses(ArrayList<List<ByteData>> responses) {
        try {
            ArrayList<IgdService> servicesList = new ArrayList<>();
            for (List<ByteData> list : responses) {
                for (ByteData item : list) {
                    String content = new String(item.bytes, StandardCharsets.US_ASCII);
                    if (!(content.toLowerCase().contains("urn:schemas-upnp-org:service:wanipconnection:")
                    || content.toLowerCase().contains("urn:schemas-upnp-org:service:wanpppconnection:"))) continue;


                    String[] lines = content.split("[\r\n]+");

                    String locationLine = "";

                    for (String line : lines) {
                        if (line.toLowerCase().startsWith("location")) {
                            // split only once to keep the whole value
                            String[] locationArray = line.split(":", 2);

                            if (locationArray.length > 1)
                                locationLine = locationArray[1];
                            break;
                        }
                    }

                    if (locationLine.isEmpty()) continue;
                    v72 rootUrl = v72.g(locationLine);

                    if (rootUrl == null) {
                        rootUrl = v72.g(normalizeUrl(locationLine));
                        if (rootUrl == null)
                            continue;
                    }

                    URL controlURL;
                    try {
                        controlURL = new URL(rootUrl.h);
                    } catch (MalformedURLException e) {
                        throw new RuntimeException(e);
                    }

                    // query the device description for a matching service
                    MultiHolder control = querySpecificControl(controlURL);
                    Exception exception = (Exception) control.second;
                    IgdService service = (IgdService) control.first;

                    if (service == null || exception != null) {
                        return new ItemListNode(new ErrorInfo(7, "", exception.toString()), 1);
                    }

                    servicesList.add(service);
                }
            }

            return new ItemListNode(servicesList);

        } catch (Exception e) {
            return new ItemListNode(new ErrorInfo(1, "", e.toString()), 1);
        }
    }

    // e.g "http://192.168.0.1:2828" -> gets the root device and queries it then
    public MultiHolder querySpecificControl(URL controlUrl) {
        xi3 client = (xi3) second;
        // Create device request with appropriate headers
        xp deviceReq;

        try {
            aj5 deviceRequestBuilder = new aj5(6);
            u72 urlBuilder = new u72();
            urlBuilder.e(null, controlUrl.toString());
            deviceRequestBuilder.c = urlBuilder.b();
            deviceRequestBuilder.g("ACCEPT-LANGUAGE", "en");
            deviceReq = new xp(deviceRequestBuilder);
        } catch (IllegalArgumentException e) {
            return new MultiHolder(e);
        }

        try {
            // Execute device request
            try (yo4 deviceRes = new bc4(client, deviceReq, false).h()) {
                if (!deviceRes.L || deviceRes.y == null)
                    return new MultiHolder(new Exception("Service list query was not successful"));

                // Parse service list to get service
                ArrayList<ServiceEntry> services = parseServiceList(deviceRes.y.g().I(), "servicetype", "controlurl");

                services = filterIgdServices(services);

                for (int i = 0; i < services.size(); i++) {
                    ServiceEntry e = services.get(i);
                    final String serviceType = (String) e.fields.get("servicetype");
                    final String controlUrlString = (String) e.fields.get("controlurl");

                    URL url;
                    InetSocketAddress socketAddress = InetSocketAddress.createUnresolved(controlUrl.getHost(), controlUrl.getPort());

                    try {
                        if (controlUrlString != null && !(new URI(controlUrlString).isAbsolute())) {
                            // Relative URL
                            url = new URL(controlUrl.getProtocol(), controlUrl.getHost(), controlUrl.getPort(), controlUrlString, null);
                        } else if (controlUrlString != null) {
                            // Absolute URL
                            if (v72.g(controlUrlString) != null) {
                                url = new URL(controlUrlString);
                            } else if (v72.g(normalizeUrl(controlUrlString)) != null) {
                                url = new URL(normalizeUrl(controlUrlString));
                            } else {
                                // If even the normalized url does not parse, the URL is not in a valid format.
                                if (i + 1 >= services.size()) {
                                    return new MultiHolder(new IllegalArgumentException("Control url is not in a valid format, url " + normalizeUrl(controlUrlString)));
                                } else {
                                    continue;
                                }
                            }

                            socketAddress = InetSocketAddress.createUnresolved(url.getHost(), url.getPort());
                        } else {
                            throw new RuntimeException("Not found");
                        }
                    } catch (Exception exception) {
                        if (i + 1 >= services.size()) {
                            return new MultiHolder(exception);
                        } else {
                            continue;
                        }
                    }

                    return new MultiHolder(new IgdService(client, socketAddress, url, serviceType));
                }

                return new MultiHolder(new Exception("Service list query was not successful"));
            }
        } catch (Exception e) {
            return new MultiHolder(e);
        }

    }

    public ItemListNode discoverDevices() {
        SocketsAndTargetsHolder holder = (SocketsAndTargetsHolder) first;
        HashMap<DatagramSocket, List<InetAddress>> socketToTargets = (HashMap<DatagramSocket, List<InetAddress>>) holder.socketToTargets;

        // Prepare receiver tasks based on which interfaces are found
        int maxReceivers = socketToTargets.size();
        // A thread pool needs at least one thread.
        int availableProcessors = 1;
        if (maxReceivers != 0)
            availableProcessors = maxReceivers;
        ExecutorService receiverExecutorService = Executors.newFixedThreadPool(availableProcessors);
        ExecutorCompletionService receiverExecutorCompletionService = new ExecutorCompletionService<>(receiverExecutorService);
        for (DatagramSocket socket : (ArrayList<DatagramSocket>) holder.sockets) {
            receiverExecutorCompletionService.submit(new SocketReceiveTask(socket, 0));
        }

        // Stage 1 M-Search
        // Send M-SEARCH messages to multicast address bound to each interface
        List<byte[]> searchMessages = new ArrayList<>();
        String[] searchTargets = SsdpConstants.SEARCH_TARGETS;
        for (int i = 0; i < 5; i++) {
            String searchTarget = searchTargets[i];
            String searchMessage = "M-SEARCH * HTTP/1.1\r\n"
                    + "HOST: 239.255.255.250:1900\r\n"
                    + "MAN: \"ssdp:discover\"\r\n"
                    + "MX: 3\r\n"
                    + "ST: ssdp:" + searchTarget + "\r\n"
                    + "\r\n";
            byte[] data = searchMessage.getBytes(StandardCharsets.US_ASCII);
            searchMessages.add(data);
        }

        List<ExecutorHolder> executors = new ArrayList<>();
        // Run search for each message
        for (byte[] search : searchMessages) {
            int maxSearchers = 0;
            for (List<InetAddress> targets : socketToTargets.values())
                maxSearchers += targets.size();
            // A thread pool needs at least one thread.
            int maxSearchersNonZero = 1;
            if (maxSearchers != 0)
                maxSearchersNonZero = maxSearchers;
            ExecutorService searchExecutorService = Executors.newFixedThreadPool(maxSearchersNonZero);
            ExecutorCompletionService searchExecutorCompletionService = new ExecutorCompletionService<>(searchExecutorService);

            for (Map.Entry<DatagramSocket, List<InetAddress>> entry : socketToTargets.entrySet()) {
                DatagramSocket socket = entry.getKey();
                List<InetAddress> targets = entry.getValue();
                searchExecutorCompletionService.submit(new SearchTask(holder, targets, search, socket));
            }

            executors.add(new ExecutorHolder(searchExecutorCompletionService, maxSearchersNonZero, searchExecutorService));
        }


        try {
            ArrayList<List<ByteData>> results = new ArrayList<>();
            for (int i = 0; i < availableProcessors; i++) {
                // Still capturing results even if errors encountered
                try {
                    // Wait a limited time for each receiver
                    Future future = receiverExecutorCompletionService.poll(SsdpDiscovery.TIMEOUT_IN_MILLISECONDS, TimeUnit.MILLISECONDS);
                    if (future != null) {
                        List<ByteData> result = (List<ByteData>) future.get(SsdpDiscovery.TIMEOUT_IN_MILLISECONDS, TimeUnit.MILLISECONDS);
                        results.add(result);
                    }
                } catch (InterruptedException | ExecutionException | TimeoutException ignored) {
                }
            }
            return parseSearchResponses(results);
        } finally {
            receiverExecutorService.shutdown();
            for (ExecutorHolder executorHolder : executors) {
                executorHolder.executor.shutdown();
            }
        }
    }

    public static ArrayList<ServiceEntry> filterIgdServices(ArrayList<ServiceEntry> items) {
        ArrayList<ServiceEntry> filteredItems = new ArrayList<>();

        for (ServiceEntry item : items) {
            // ServiceType and controlUrl are mandatory
            String servicetype = (String) item.fields.get("servicetype");
            if (servicetype == null || servicetype.isEmpty())
                continue;

            String controlUrl = (String) item.fields.get("controlurl");
            if (controlUrl == null || controlUrl.isEmpty())
                continue;

            // Include service if it is either WANPPPConnection or WANIPConnection
            if (servicetype.toLowerCase().contains("urn:schemas-upnp-org:service:wanpppconnection:")
                    || servicetype.toLowerCase().contains("urn:schemas-upnp-org:service:wanipconnection:")) {
                filteredItems.add(item);
            }
        }

        return filteredItems;
    }

    public static ArrayList<ServiceEntry> parseServiceList(InputStream xmlInputStream, String... fields) {
        ArrayList<ServiceEntry> items = new ArrayList<>();

        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(xmlInputStream);

            doc.getDocumentElement().normalize();

            NodeList nList = doc.getElementsByTagName("serviceList");

            for (int temp = 0; temp < nList.getLength(); temp++) {
                Node nNode = nList.item(temp);

                NodeList nServiceList = nNode.getChildNodes();

                for (int temp1 = 0; temp1 < nServiceList.getLength(); temp1++) {
                    // Skip text nodes such as '\n'
                    if (nServiceList.item(temp1).getNodeType() != Node.ELEMENT_NODE) continue;

                    Node nService = nServiceList.item(temp1);

                    NodeList serviceProperties = nService.getChildNodes();

                    ServiceEntry item = new ServiceEntry();
                    item.fields = new HashMap<>();

                    for (int temp2 = 0; temp2 < serviceProperties.getLength(); temp2++) {
                        // Skip text nodes such as '\n'
                        if (serviceProperties.item(temp2).getNodeType() != Node.ELEMENT_NODE) continue;

                        String nName = serviceProperties.item(temp2).getNodeName();

                        for (String field : fields) {
                            if (nName.equalsIgnoreCase(field)) {
                                item.fields.put(field, serviceProperties.item(temp2).getTextContent());
                            }
                        }
                    }

                    items.add(item);
                }
            }

        } catch (Exception ignored) {
        }

        return items;
    }

    public static String normalizeUrl(String url) {
        if (url.toLowerCase().startsWith("ws:")) {
            return "http".concat(":").concat(url.substring(Math.min(3, url.length())));
        }

        if (url.toLowerCase().startsWith("wss:")) {
            return "https".concat(":").concat(url.substring(Math.min(4, url.length())));
        }

        if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://")) {
            return "http".concat("://").concat(url);
        }

        return url;
    }

    // Next boundary whose following character is not whitespace
    @Override
    public int a(int offset) {
        CharSequence text = (CharSequence) first;
        do {
            offset = ((qu0) second).j(offset);
            if (offset == -1 || offset == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(offset)));
        return offset;
    }

    // Previous boundary whose preceding character is not whitespace
    @Override
    public int b(int offset) {
        do {
            offset = ((qu0) second).k(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(offset - 1)));
        return offset;
    }

    // Reuses the given instance when its arrays are large enough, otherwise builds a fresh copy
    @Override
    public z04 c(z04 previous) {
        qj6 reusable;
        if (previous instanceof qj6) {
            reusable = (qj6) previous;
        } else {
            reusable = null;
        }
        qj6 template = (qj6) first;
        int required = template.f;
        int length = template.c.length;
        if (reusable != null && reusable.f >= required) {
            x91[] items = reusable.c;
            if (items != null && items.length >= length) {
                x91[] derivedItems = reusable.d;
                if (derivedItems != null && derivedItems.length >= length) {
                    int count = reusable.a;
                    if (count > 0) {
                        count--;
                        reusable.a = count;
                    }
                    return reusable;
                }
            }
        }
        qj6 copy = new qj6();
        copy.a = template.a;
        x91 extra = ((qj6) first).e;
        if (extra != null) {
            copy.e = extra.p((qa) ((dr4) second).k);
        }
        x91[] source = ((qj6) first).c;
        int sourceLength = source.length;
        x91[] copies = new x91[sourceLength];
        int i = 0;
        for (int j = 0; j < source.length; j++) {
            dr4 holder = (dr4) second;
            copies[j] = source[j].p((qa) holder.k);
        }
        copy.c = copies;
        copy.f = required;
        x91[] derived = new x91[sourceLength];
        for (; i < sourceLength; i++) {
            derived[i] = copies[i].k();
        }
        copy.d = derived;
        return copy;
    }

    // Previous boundary whose following character is not whitespace
    @Override
    public int d(int offset) {
        do {
            offset = ((qu0) second).k(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(offset)));
        return offset;
    }

    // Next boundary whose preceding character is not whitespace
    @Override
    public int e(int offset) {
        do {
            offset = ((qu0) second).j(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(offset - 1)));
        return offset;
    }

    public void addPostInfo(lg4 holder, da1 info) {
        r55 records = (r55) first;
        vh6 record = (vh6) records.get(holder);
        if (record == null) {
            record = vh6.a();
            records.put(holder, record);
        }
        record.c = info;
        record.a |= 8;
    }

    public View findViewWithinBounds(int fromIndex, int toIndex, int immediateFlags, int fallbackFlags) {
        fa1 boundFlags = (fa1) second;
        tf4 callback = (tf4) first;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        int step = toIndex > fromIndex ? 1 : -1;
        View fallback = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child;
            switch (callback.a) {
                case 0:
                    child = callback.b.u(fromIndex);
                    break;
                default:
                    child = callback.b.u(fromIndex);
                    break;
            }
            int childStart = callback.b(child);
            int childEnd = callback.a(child);
            boundFlags.b = parentStart;
            boundFlags.c = parentEnd;
            boundFlags.d = childStart;
            boundFlags.e = childEnd;
            if (immediateFlags != 0) {
                boundFlags.a = immediateFlags;
                if (boundFlags.b()) {
                    return child;
                }
            }
            if (fallbackFlags != 0) {
                boundFlags.a = fallbackFlags;
                if (boundFlags.b()) {
                    fallback = child;
                }
            }
        }
        return fallback;
    }

    public ArrayList getTagsForWorkSpec(String workSpecId) {
        lq4 database = (WorkDatabase_Impl) first;
        nq4 query = nq4.b(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (workSpecId == null) {
            query.g(1);
        } else {
            query.k(1, workSpecId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<String> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.l();
        }
        return list;
    }

    public boolean isViewWithinBounds(View view) {
        fa1 boundFlags = (fa1) second;
        tf4 callback = (tf4) first;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        int childStart = callback.b(view);
        int childEnd = callback.a(view);
        boundFlags.b = parentStart;
        boundFlags.c = parentEnd;
        boundFlags.d = childStart;
        boundFlags.e = childEnd;
        boundFlags.a = 24579;
        return boundFlags.b();
    }

    // Clears the given flag (4 or 8) and returns the matching info; drops the record once neither flag is left
    public da1 popInfo(lg4 holder, int flag) {
        r55 records = (r55) first;
        int index = records.d(holder);
        if (index >= 0) {
            vh6 record = (vh6) records.i(index);
            if (record != null) {
                int flags = record.a;
                if ((flags & flag) != 0) {
                    int remaining = record.a = flags & ~flag;
                    da1 info;
                    if (flag == 4) {
                        info = record.b;
                    } else {
                        if (flag != 8) {
                            h.j("Must provide flag PRE or POST");
                            return null;
                        }
                        info = record.c;
                    }
                    if ((remaining & 0xc) == 0) {
                        records.g(index);
                        record.a = 0;
                        record.b = null;
                        record.c = null;
                        vh6.d.c(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    public void clearFirstFlag(lg4 holder) {
        vh6 record = (vh6) ((r55) first).get(holder);
        if (record == null) {
            return;
        }
        record.a &= ~1;
    }

    public void removeHolder(lg4 holder) {
        qy2 keyedHolders = (qy2) second;
        int i = keyedHolders.i() - 1;
        while (i >= 0) {
            if (holder != keyedHolders.j(i)) {
                i--;
                continue;
            }
            Object[] values = keyedHolders.t;
            Object value = values[i];
            Object deleted = uc.k0;
            if (value != deleted) {
                values[i] = deleted;
                keyedHolders.c = true;
            }
            break;
        }
        vh6 record = (vh6) ((r55) first).remove(holder);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            vh6.d.c(record);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 7:
                return "Bounds{lower=" + (fd2) first + " upper=" + (fd2) second + "}";
            default:
                return super.toString();
        }
    }

    public SsdpDiscovery(WorkDatabase_Impl database, int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                first = database;
                second = new v11(database, 5);
                return;
            default:
                first = database;
                second = new v11(database, 3);
                return;
        }
    }

    public SsdpDiscovery(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public SsdpDiscovery(tf4 callback) {
        kind = 3;
        first = callback;
        fa1 boundFlags = new fa1();
        boundFlags.a = 0;
        second = boundFlags;
    }

    public SsdpDiscovery(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                first = new r55(0);
                second = new qy2(null);
                return;
            case 6:
                first = new bc3(new Reference[16]);
                second = new ReferenceQueue<>();
                return;
            case 11:
                second = first = Collections.EMPTY_LIST;
                return;
            default:
                first = new bb4(21);
                second = new dz2(16);
                return;
        }
    }

    public SsdpDiscovery(WindowInsetsAnimation.Bounds bounds) {
        kind = 7;
        first = fd2.c(bounds.getLowerBound());
        second = fd2.c(bounds.getUpperBound());
    }
}
