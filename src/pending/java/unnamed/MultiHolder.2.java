/*
 * MultiHolder uses its int kind and its two untyped slots, first and second, for many unrelated
 * roles; each constructor picks a kind and fills the slots. Most instance methods cast the slots
 * to the types one kind stores. Among them are a saved-state restore/save pair, a bitmap memory
 * cache backed by a weak cache, a slot-reuse policy keyed by content type, SQL argument binding
 * and WebSocket upgrade handling. Others keep an int array of span positions, run Room migrations
 * and WorkManager preference queries, and resolve image request options. A method works only on a
 * holder built by the constructor that filled its slots with those types; the holders share no
 * state across kinds.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import psplay.grill.com.R;

/*
 * The rest of MultiHolder: the parts whose names are not in the build yet. Each moves into MultiHolder
 * (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
 */
public final class MultiHolder implements SlotReusePolicy, CancelHandle, MatchSource, ValueTransformer, SqlQuery, WebCallback, Applier, SavedStateHook, BitmapCache {

    /**
     * Kind 6 gets two Buffers, and kind 7 gets a NodeStack of capacity 16 in first only. Kind 19
     * gets two LinkedHashMaps, and any other kind gets two empty SparseSets.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.first = new Buffer();
                this.second = new Buffer();
                return;
            case 7:
                this.first = new NodeStack(new AutofillNode[16]);
                return;
            case 19:
                this.first = new LinkedHashMap();
                this.second = new LinkedHashMap();
                return;
            default:
                this.first = new SparseSet(0);
                this.second = new SparseSet(0);
                return;
        }
    }

    /**
     * Both slots start null. The span methods below accept a null first and ensureSize creates the
     * array on demand.
     */
    public MultiHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * This and the next constructor both give kind 4: a payload leaves second null, and an
     * exception leaves first null.
     */
    public MultiHolder(Payload payload) {
        this.kind = 4;
        this.first = payload;
        this.second = null;
    }

    public MultiHolder(Exception error) {
        this.kind = 4;
        this.first = null;
        this.second = error;
    }

    public MultiHolder(LoaderOptions options, NetworkMonitor monitor) {
        this.kind = 18;
        this.first = monitor;
        // SDK below 26, or an affected device, gets FixedHardwareSupport(false). SDK 26 and 27 get
        // MultiLock(2), and 28 and later get FixedHardwareSupport(true). For example, SDK 27 on an
        // unaffected device yields MultiLock(2). second is read as HardwareSupport by the option
        // methods.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && !DeviceQuirks.affected) {
            this.second = sdk != 26 && sdk != 27 ? new FixedHardwareSupport(true) : new MultiLock(2);
        } else {
            this.second = new FixedHardwareSupport(false);
        }
    }

    /**
     * Kind 21 keeps the attacher in first, which attach, restoreState and saveState read, and an
     * observer built on the same attacher in second.
     */
    public MultiHolder(SavedStateAttacher attacher) {
        this.kind = 21;
        this.first = attacher;
        this.second = new SavedStateObserver(attacher);
    }

    /**
     * Kind 14 pairs the database with a DaoAdapter over it, as used by getLongValue and
     * upsertWorkSpec.
     */
    public MultiHolder(WorkDatabase_Impl database) {
        this.kind = 14;
        this.first = database;
        this.second = new DaoAdapter(database, 1);
    }

    public MultiHolder(ScopeProvider provider, TaskRunner runner, RunConfig config) {
        this.kind = 11;
        this.first = provider;
        this.second = runner;
    }

    public MultiHolder(CancelTarget target) {
        this.kind = 8;
        this.first = target;
        // The AtomicState starts at 0. cancel forwards to the target only while the state is not
        // 1.
        this.second = new AtomicState(0);
    }

    public MultiHolder(RowData row) {
        this.kind = 15;
        // first stays null here, so toString for kind 15 prints no values.
        this.second = row;
    }

    public MultiHolder(int maxSize, WeakBitmapCache weakCache) {
        this.kind = 16;
        this.first = weakCache;
        // The memory cache gets a reference to this holder. Bitmaps larger than maxSize are routed
        // by put into the weak cache in first instead.
        this.second = new BitmapMemoryCache(maxSize, this);
    }

    public MultiHolder(ContentTypeFactory factory) {
        this.kind = 1;
        this.first = factory;
        // The count map is cleared and refilled on every retainSlots call.
        this.second = new ObjectCountMap();
    }

    public static void deleteDatabaseFile(String str) {
        // Names equal to ":memory:" in any letter case, and names that are empty or only
        // whitespace, such as "  ", are skipped because they have no file. A failed delete is
        // logged, not thrown.
        if (!str.equalsIgnoreCase(":memory:") && str.trim().length() != 0) {
            Log.w("SupportSQLite", "deleting the database file: ".concat(str));
            try {
                SQLiteDatabase.deleteDatabase(new File(str));
            } catch (Exception e) {
                Log.w("SupportSQLite", "delete failed: ", e);
            }
        }
    }

    // Walks the nodes flagged with bit 0x100 below each idle node and updates the matching items.
    public static void dispatchNodes(AutofillNode root) {
        // Only nodes with pendingCount above 0 are visited. Their children are still visited when
        // the idle/ready check below fails, because the recursion sits outside it.
        if (root.pendingCount > 0) {
            if (root.layoutDelegate.layoutState == LayoutState.Idle && !root.isDetaching() && !root.isRemoving() && !root.isFrozen && root.isReady()) {
                BaseNode2 node = root.nodes.head;
                // The head's aggregateFlags tells whether any node in the chain has the bit, so a
                // chain without it is skipped whole.
                if ((node.aggregateFlags & 256) != 0) {
                    for (; node != null; node = node.next) {
                        if ((node.kindFlags & 256) != 0) {
                            BaseNode2 found = node;
                            NodeStack nodeStack = null;
                            // A NodeItem is updated. A flagged ChildHolder with exactly one
                            // flagged child continues directly with that child. Two or more
                            // flagged children all go on a lazily made stack, and the walk then
                            // continues with what getLastNode returns for it. For example,
                            // children A (flagged), B and C (flagged) push A and then C.
                            while (found != null) {
                                if (found instanceof NodeItem) {
                                    NodeItem item = (NodeItem) found;
                                    item.update(GeometryUtils.resolveFor(item, 256));
                                } else if ((found.kindFlags & 256) != 0 && found instanceof ChildHolder) {
                                    BaseNode2 child = ((ChildHolder) found).childChain;
                                    int count = 0;
                                    for (; child != null; child = child.next) {
                                        if ((child.kindFlags & 256) != 0) {
                                            count++;
                                            if (count == 1) {
                                                found = child;
                                            } else {
                                                if (nodeStack == null) {
                                                    nodeStack = new NodeStack(new BaseNode2[16]);
                                                }
                                                if (found != null) {
                                                    nodeStack.push(found);
                                                    found = null;
                                                }
                                                nodeStack.push(child);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                found = GeometryUtils.getLastNode(nodeStack);
                            }
                        }
                        // The sibling scan stops at the first node whose aggregateFlags no longer
                        // has the bit.
                        if ((node.aggregateFlags & 256) == 0) {
                            break;
                        }
                    }
                }
            }
            // needsUpdate is cleared before the children, read from the NodeStack's array up to
            // size, are visited recursively.
            root.needsUpdate = false;
            NodeStack children = root.getChildren();
            Object[] objArr = (Object[]) children.items;
            int i = children.size;
            for (int i2 = 0; i2 < i; i2++) {
                dispatchNodes((AutofillNode) objArr[i2]);
            }
        }
    }

    public static ErrorResult errorResult(ImageRequest request, Throwable error) {
        // The result has no drawable, only the request and the throwable.
        return new ErrorResult(null, request, error);
    }

    public final void attach() {
        ((SavedStateAttacher) this.first).attachToLifecycle();
    }

    /**
     * Attaches first if needed, then allows one restore, and only while the owner's state is
     * before STARTED. When the registry key is absent the restored bundle is null. When the key is
     * present but holds a null bundle, throwInvalidSavedState is called. A second restore fails
     * with "already restored".
     */
    public final void restoreState(Bundle savedState) {
        SavedStateAttacher attacher = (SavedStateAttacher) this.first;
        StateOwner lifecycleOwner = attacher.owner;
        if (!attacher.attached) {
            attacher.attachToLifecycle();
        }
        if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) < 0) {
            if (!attacher.restored) {
                Bundle bundle = null;
                if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    bundle = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                    if (bundle == null) {
                        AppConstants.throwInvalidSavedState("androidx.lifecycle.BundlableSavedStateRegistry.key");
                        throw null;
                    }
                }
                attacher.restoredState = bundle;
                attacher.restored = true;
                return;
            }
            StateErrors.fail("SavedStateRegistry was already restored.");
            return;
        }
        StateMessages.failWithState(lifecycleOwner.getLifecycle().getCurrentState(), "performRestore cannot be called when owner is ");
    }

    /**
     * Starts from the restored bundle, so keys no provider has claimed survive. It then writes
     * each registered provider's bundle, which replaces a restored entry of the same name because
     * putBundle follows putAll. An empty result writes nothing, so a later restore finds no key.
     */
    public final void saveState(Bundle state) {
        SavedStateAttacher attacher = (SavedStateAttacher) this.first;
        Bundle state2 = PaddingKt.toBundle(new ValuePair[0]);
        Bundle restoredState = attacher.restoredState;
        if (restoredState != null) {
            state2.putAll(restoredState);
        }
        // savedProviders is walked while holding the providers lock.
        synchronized (attacher.providers) {
            for (Map.Entry<String, RegistryEntry> entry : attacher.savedProviders.entrySet()) {
                state2.putBundle(entry.getKey(), ((RegistryEntry) entry.getValue()).saveState());
            }
        }
        if (!state2.isEmpty()) {
            state.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state2);
        }
    }

    public final void createRoomMasterTable(AutoCloseableResource autoCloseableResource) {
        SqlDatabase sqlDatabase = (SqlDatabase) autoCloseableResource;
        // IF NOT EXISTS plus INSERT OR REPLACE on a fixed id make repeated calls leave exactly one
        // row holding the current identity hash.
        sqlDatabase.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        sqlDatabase.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Returns the given options unchanged when neither downgrade applies. Otherwise it returns a
     * copy in which only config and networkCachePolicy may differ.
     */
    public final RequestOptions updateOptionsOnWorkerThread(RequestOptions options) {
        Bitmap.Config config = options.config;
        CachePolicy networkCachePolicy = options.networkCachePolicy;
        boolean changed = false;
        // A hardware config is replaced by ARGB_8888 when the HardwareSupport in second does not
        // allow it on a worker thread.
        if (UiComposables.isHardwareConfig(config) && !((HardwareSupport) this.second).allowsWorkerThread()) {
            config = Bitmap.Config.ARGB_8888;
            changed = true;
        }
        if (options.networkCachePolicy.isReadEnabled()) {
            NetworkMonitor monitor = (NetworkMonitor) this.first;
            boolean online;
            synchronized (monitor) {
                // ensureRegistered runs under the monitor's lock before online is read, so the
                // first call registers the monitor.
                monitor.ensureRegistered();
                online = monitor.online;
            }
            if (!online) {
                // When the device is offline, network reads are turned off for this request.
                networkCachePolicy = CachePolicy.DISABLED;
                changed = true;
            }
        }
        if (changed) {
            return new RequestOptions(options.context, config, options.colorSpace, options.size, options.scale, options.allowInexactSize, options.allowRgb565, options.premultipliedAlpha, options.diskCacheKey, options.headers, options.tags, options.parameters, options.memoryCachePolicy, options.diskCachePolicy, networkCachePolicy);
        }
        return options;
    }

    @Override
    public final Object transformValue(Object obj) {
        // Hands the value straight to the ValueMapper held in second.
        return ((ValueMapper) this.second).map(obj);
    }

    @Override
    public final Object apply(ApplyTarget target, Object obj) {
        return ((ApplyHandler) this.first).apply(target, obj);
    }

    // Keeps at most 7 reusable slots per content type.
    @Override
    public final void retainSlots(SlotIdSet slotIds) {
        // Counts slots per content type in the set's link order and removes every slot after the
        // seventh of a type. For example, nine slots of one type keep the first seven and lose the
        // last two.
        ObjectCountMap counts = (ObjectCountMap) this.second;
        counts.clear();
        LinkedSlotSet set = slotIds.ids;
        Object[] elements = set.elements;
        long[] links = set.links;
        int next;
        for (int index = set.head; index != Integer.MAX_VALUE; index = next) {
            // The next index sits in bits 31 to 61 of the link word; for example, a word of 5L<<31
            // gives 5. Integer.MAX_VALUE ends the walk. next is read before the slot can be
            // removed, so removing it does not break the walk.
            next = (int) (links[index] >> 31 & 0x7fffffffL);
            Object slotId = elements[index];
            Object type = ((ContentTypeFactory) this.first).contentTypeOf(slotId);
            int found = counts.indexOf(type);
            int count = found >= 0 ? counts.values[found] : 0;
            if (count == 7) {
                slotIds.remove(slotId);
            } else {
                counts.set(count + 1, type);
            }
        }
    }

    @Override
    public final void cancel() {
        // compareAndSet(1, 1) succeeds only when the state is already 1 and leaves it unchanged.
        // So the target's cancel runs on every call while the state is not 1.
        if (!((AtomicState) this.second).compareAndSet(1, 1)) {
            ((CancelTarget) this.first).cancel();
        }
    }

    @Override
    public final String getKey() {
        return (String) this.first;
    }

    @Override
    public final void put(BundleKey key, Bitmap bitmap, Map extras) {
        // The byte size is compared with maxSize read under the cache lock. A bitmap that fits
        // goes into the strong cache. A larger one, say 4000 bytes against a 1000 maximum, first
        // evicts any strong entry for that key and then goes to the weak cache.
        int size = UiComposables.byteSize(bitmap);
        BitmapMemoryCache cache = (BitmapMemoryCache) this.second;
        int maxSize;
        synchronized (cache.lock) {
            maxSize = cache.maxSize;
        }
        BitmapMemoryCache cache2 = (BitmapMemoryCache) this.second;
        if (size <= maxSize) {
            cache2.put(key, new BitmapEntry(bitmap, extras, size));
            return;
        }
        cache2.remove(key);
        ((WeakBitmapCache) this.first).put(key, bitmap, extras, size);
    }

    @Override
    public final boolean areCompatible(Object slotId, Object reusableSlotId) {
        ContentTypeFactory factory = (ContentTypeFactory) this.first;
        // Two slots are compatible for reuse only when the factory gives equal content types for
        // both.
        return Equality.areEqual(factory.contentTypeOf(slotId), factory.contentTypeOf(reusableSlotId));
    }

    @Override
    public final boolean remove(BundleKey key) {
        // Reports true only when the strong cache held the key; the weak cache is not touched.
        return ((BitmapMemoryCache) this.second).remove(key) != null;
    }

    /**
     * If checkUpgrade throws, the socket is failed and the response and both of its stream ends
     * are closed quietly. Otherwise the extension header is parsed, streams, writer and pings are
     * set up under the client lock, and onOpen is called. Frames are then read on this thread
     * until a close code arrives, with resources released in finally.
     */
    @Override
    public final void onResponse(WebCall call, HttpResponse response) {
        UpgradeChannel channel;
        try {
            channel = ((WebSocketClient) this.first).checkUpgrade(response);
        } catch (IOException e) {
            WebSocketClient.failWebSocket((WebSocketClient) this.first, e, response, 4);
            HttpUtil.closeQuietly(response);
            UpgradeChannel body = response.channel;
            if (body != null) {
                ChannelInput input = body.input();
                if (input != null) {
                    HttpUtil.closeQuietly(input);
                }
            }
            UpgradeChannel body2 = response.channel;
            if (body2 != null) {
                ChannelOutput output = body2.output();
                if (output != null) {
                    HttpUtil.closeQuietly(output);
                }
            }
            return;
        }
        // Parse the negotiated Sec-WebSocket-Extensions parameters.
        HeaderList headers = response.headers;
        // Each header named Sec-WebSocket-Extensions in any case is split on commas into
        // extensions and on semicolons into parameters. For example, "permessage-deflate;
        // client_no_context_takeover; server_max_window_bits=10" sets deflate, client no-takeover
        // and server bits 10 with nothing unexpected.
        int size = headers.size();
        boolean perMessageDeflate = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unexpectedValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        for (int i = 0; i < size; i++) {
            if (headers.name(i).equalsIgnoreCase("Sec-WebSocket-Extensions")) {
                String header = headers.value(i);
                int pos = 0;
                while (pos < header.length()) {
                    // extensionEnd bounds the current extension at the next comma, and tokenEnd
                    // bounds its name at the first semicolon before that.
                    int extensionEnd = HttpUtil.delimiterOffsetDefault(header, ',', pos, 0, 4);
                    int tokenEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd);
                    int tokenStart = HttpUtil.firstNonSpace(pos, tokenEnd, header);
                    String extension = header.substring(tokenStart, HttpUtil.lastNonSpace(tokenStart, tokenEnd, header));
                    // next steps past the delimiter. With no parameters tokenEnd equals
                    // extensionEnd, so next moves past the comma to the following extension.
                    int next = tokenEnd + 1;
                    if (extension.equalsIgnoreCase("permessage-deflate")) {
                        // perMessageDeflate is set only after the parameters are read, so a second
                        // permessage-deflate in the header marks the response unexpected here.
                        if (perMessageDeflate) {
                            unexpectedValues = true;
                        }
                        pos = next;
                        while (pos < extensionEnd) {
                            next = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd);
                            int equals = HttpUtil.delimiterOffset(header, '=', pos, next);
                            int nameStart = HttpUtil.firstNonSpace(pos, equals, header);
                            String name = header.substring(nameStart, HttpUtil.lastNonSpace(nameStart, equals, header));
                            String value;
                            // A parameter has a value only when an '=' appears before its closing
                            // semicolon.
                            if (equals < next) {
                                int valueStart = HttpUtil.firstNonSpace(equals + 1, next, header);
                                value = StringExt.normalizeValue(header.substring(valueStart, HttpUtil.lastNonSpace(valueStart, next, header)));
                            } else {
                                value = null;
                            }
                            next++;
                            if (name.equalsIgnoreCase("client_max_window_bits")) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                // A missing or non-integer value leaves this null and falls
                                // through to the generic branch, which marks the response
                                // unexpected.
                                clientMaxWindowBits = value != null ? Numbers.parseIntOrNull(value) : null;
                                if (clientMaxWindowBits != null) {
                                    pos = next;
                                    continue;
                                }
                            } else if (name.equalsIgnoreCase("client_no_context_takeover")) {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true;
                                }
                                // The no-context-takeover flags must appear without a value.
                                // Giving one, or repeating the flag, marks the response
                                // unexpected.
                                if (value != null) {
                                    unexpectedValues = true;
                                }
                                pos = next;
                                clientNoContextTakeover = true;
                                continue;
                            } else if (name.equalsIgnoreCase("server_max_window_bits")) {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                serverMaxWindowBits = value != null ? Numbers.parseIntOrNull(value) : null;
                                if (serverMaxWindowBits != null) {
                                    pos = next;
                                    continue;
                                }
                            } else if (name.equalsIgnoreCase("server_no_context_takeover")) {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true;
                                }
                                if (value != null) {
                                    unexpectedValues = true;
                                }
                                pos = next;
                                serverNoContextTakeover = true;
                                continue;
                            }
                            pos = next;
                            // Any unknown parameter name lands here and marks the response
                            // unexpected.
                            unexpectedValues = true;
                        }
                        perMessageDeflate = true;
                        continue;
                    }
                    pos = next;
                    // Any extension other than permessage-deflate marks the response unexpected.
                    unexpectedValues = true;
                }
            }
        }
        DeflateParameters parameters = new DeflateParameters(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unexpectedValues);
        ((WebSocketClient) this.first).extensions = parameters;
        // The client closes with 1010 when anything was unexpected, when the server sent
        // client_max_window_bits, or when server bits fall outside 8 to 15. For example, 16
        // closes, while 8 and 15 pass.
        if (unexpectedValues || clientMaxWindowBits != null
                || (serverMaxWindowBits != null && !(8 <= serverMaxWindowBits.intValue() && serverMaxWindowBits.intValue() < 16))) {
            WebSocketClient client = (WebSocketClient) this.first;
            synchronized (client) {
                // Queued messages are dropped before close so none of them is sent.
                client.messageQueue.clear();
                client.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        String name = HttpConstants.clientName + " WebSocket " + ((RequestUrl) ((RequestHolder) this.second).request).redacted();
        WebSocketClient client = (WebSocketClient) this.first;
        StreamPair streams = new StreamPair(channel);
        DeflateParameters extensions = client.extensions;
        // Name, streams, writer and writer task are set together under the client lock. A non-zero
        // ping interval schedules the first ping one interval from now, and messages already
        // queued get the writer scheduled with no delay.
        synchronized (client) {
            client.name = name;
            client.streams = streams;
            client.writer = new FrameWriter((FrameSink) streams.sink, client.random, extensions.perMessageDeflate, extensions.clientNoContextTakeover, client.minimumDeflateSize);
            client.writerTask = new WriterTask(client);
            long pingIntervalMillis = client.pingIntervalMillis;
            if (pingIntervalMillis != 0L) {
                long intervalNanos = TimeUnit.MILLISECONDS.toNanos(pingIntervalMillis);
                client.taskQueue.schedule(new NamedTask(name.concat(" ping"), new DelayedAction(client, intervalNanos, 2)), intervalNanos);
            }
            if (!client.messageQueue.isEmpty()) {
                WriterTask writerTask = client.writerTask;
                if (writerTask != null) {
                    client.taskQueue.schedule(writerTask, 0L);
                }
            }
        }
        // The reader is built after the lock is released and uses the negotiated deflate and
        // server no-takeover settings.
        client.reader = new FrameReader((FrameSource) streams.source, client, extensions.perMessageDeflate, extensions.serverNoContextTakeover);
        WebSocketClient client2 = (WebSocketClient) this.first;
        try {
            client2.listener.onOpen(client2, response);
            // Frames are processed until receivedCloseCode leaves -1. Any exception from onOpen or
            // from reading fails the socket, and releaseResources runs either way.
            while (client2.receivedCloseCode == -1) {
                client2.reader.processNextFrame();
            }
        } catch (Exception e) {
            WebSocketClient.failWebSocket(client2, e, null, 6);
        } finally {
            client2.releaseResources();
        }
    }

    @Override
    public final void bindTo(StatementBinder binder) {
        // Binding indexes are 1-based because i is incremented before each bind. Float becomes
        // double, the integer types and Boolean (as 1 or 0) become long. For example, {"a", null,
        // true} binds string 1, null 2 and long 3 = 1. A null args array binds nothing, and an
        // unsupported type throws naming its index.
        Object[] args = (Object[]) this.second;
        if (args != null) {
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object arg = args[i];
                i++;
                if (arg == null) {
                    binder.bindNull(i);
                } else if (arg instanceof byte[]) {
                    binder.bindBlob(i, (byte[]) arg);
                } else if (arg instanceof Float) {
                    binder.bindDouble(((Float) arg).floatValue(), i);
                } else if (arg instanceof Double) {
                    binder.bindDouble(((Double) arg).doubleValue(), i);
                } else if (arg instanceof Long) {
                    binder.bindLong(i, ((Long) arg).longValue());
                } else if (arg instanceof Integer) {
                    binder.bindLong(i, ((Integer) arg).intValue());
                } else if (arg instanceof Short) {
                    binder.bindLong(i, ((Short) arg).shortValue());
                } else if (arg instanceof Byte) {
                    binder.bindLong(i, ((Byte) arg).byteValue());
                } else if (arg instanceof String) {
                    binder.bindString(i, (String) arg);
                } else if (arg instanceof Boolean) {
                    binder.bindLong(i, ((Boolean) arg).booleanValue() ? 1L : 0L);
                } else {
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + i
                            + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    @Override
    public final List getMatches(Integer index) {
        // A negative position returns the base list alone. Otherwise one match built from the
        // selection state is appended.
        List list = ((MatchSource) this.first).getMatches(null);
        SelectionState state = (SelectionState) this.second;
        int position = state.position;
        if (position < 0) {
            return list;
        }
        return ListUtils.plus(list, PaddingKt.buildMatch(state, index, position, state.resolve(position, state.source)));
    }

    @Override
    public final CacheResult get(BundleKey key) {
        // Looks only in the strong cache and returns null on a miss, without consulting the weak
        // cache.
        BitmapEntry bitmapEntry = (BitmapEntry) ((BitmapMemoryCache) this.second).get(key);
        if (bitmapEntry != null) {
            return new CacheResult(bitmapEntry.bitmap, bitmapEntry.extras);
        }
        return null;
    }

    @Override
    public final void trimMemory(int level) {
        // A level of 40 or more trims to -1, below any size, emptying the cache. Levels 10 to 19
        // halve the current size, for example 600 down to 300. Levels under 10 and from 20 to 39
        // change nothing.
        if (level >= 40) {
            ((BitmapMemoryCache) this.second).trimToSize(-1);
            return;
        }
        if (10 <= level && level < 20) {
            BitmapMemoryCache cache = (BitmapMemoryCache) this.second;
            int size;
            synchronized (cache.lock) {
                size = cache.size;
            }
            cache.trimToSize(size / 2);
        }
    }

    /**
     * Every position becomes -1 but the array keeps its length; the span list is dropped.
     */
    public final void clear() {
        int[] positions = (int[]) this.first;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }
        this.second = null;
    }

    /**
     * The first array has max(position, 10) + 1 entries, for example 11 for position 3. Later the
     * length doubles until it exceeds position, for example 11 to 22 to 44 for position 30. New
     * entries are -1.
     */
    public final void ensureSize(int position) {
        int[] positions = (int[]) this.first;
        if (positions == null) {
            int[] created = new int[Math.max(position, 10) + 1];
            this.first = created;
            Arrays.fill(created, -1);
            return;
        }
        if (position >= positions.length) {
            int length;
            for (length = positions.length; length <= position; length *= 2) {
            }
            int[] grown = new int[length];
            this.first = grown;
            System.arraycopy(positions, 0, grown, 0, positions.length);
            Arrays.fill(grown, positions.length, grown.length, -1);
        }
    }

    @Override
    public final void onFailure(WebCall call, IOException e) {
        // No response is passed, since the call failed before one arrived.
        WebSocketClient.failWebSocket((WebSocketClient) this.first, e, null, 6);
    }

    public final Long getLongValue(String key) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        // Returns null when no row matches the key or the column is NULL. The cursor and the
        // statement are released in finally even if reading throws.
        RoomSqlStatement acquire = RoomSqlStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        acquire.bindString(1, key);
        workDatabase_Impl.assertNotSuspendingTransaction();
        Long result = null;
        Cursor query = workDatabase_Impl.query(acquire, null);
        try {
            if (query.moveToFirst() && !query.isNull(0)) {
                result = Long.valueOf(query.getLong(0));
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 15:
                SolverVariable solverVariable = (SolverVariable) this.first;
                String str = "[ ";
                if (solverVariable != null) {
                    // Prints the first nine entries of the values array of the SolverVariable in
                    // first.
                    for (int i = 0; i < 9; i++) {
                        str = BaseIoService.endBuilder(str).append(((SolverVariable) this.first).values[i]).append(" ").toString();
                    }
                }
                return BaseIoService.endBuilder(str, "] ").append((SolverVariable) this.first).toString();
            default:
                return super.toString();
        }
    }

    public final void upsertWorkSpec(RoomStatement workSpec) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        workDatabase_Impl.assertNotSuspendingTransaction();
        // The insert runs in a transaction. setTransactionSuccessful is reached only if insert
        // returns, so endTransaction rolls back after a failure.
        workDatabase_Impl.beginTransaction();
        try {
            ((DaoAdapter) this.second).insert(workSpec);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    // Multiplies the 16-byte block in place using the precomputed table.
    public final void multiplyH(byte[] block) {
        // The 128-bit accumulator, split into high and low, starts from the table row for byte 15.
        // For each byte from 14 down to 0 it shifts right by 8 bits, XORs in that byte's row, and
        // folds the 8 bits shifted out of low back into high with shifts of 0, 1, 2 and 7. Finally
        // it writes both halves back into the block.
        long[] entry = ((long[][]) this.second)[block[15] & 0xff];
        long high = entry[0];
        long low = entry[1];
        for (int i = 14; i >= 0; i--) {
            long[] row = ((long[][]) this.second)[block[i] & 0xff];
            long carry = low << 56;
            low = (low >>> 8 | high << 56) ^ row[1];
            high = high >>> 8 ^ row[0] ^ carry ^ carry >>> 1 ^ carry >>> 2 ^ carry >>> 7;
        }
        ByteUtils.putLong(block, high, 0);
        ByteUtils.putLong(block, low, 8);
    }

    /**
     * Only when an array exists and position lies inside it: entries from position shift right by
     * count, the gap is filled with -1, and items at or after position move up by count. For
     * example, length 16, position 4, count 2 copies 4..13 to 6..15, sets 4 and 5 to -1, and the
     * old 14 and 15 are lost.
     */
    public final void offsetForAddition(int position, int count) {
        int[] positions = (int[]) this.first;
        if (positions != null && position < positions.length) {
            int end = position + count;
            ensureSize(end);
            int[] grown = (int[]) this.first;
            System.arraycopy(grown, position, grown, end, grown.length - position - count);
            Arrays.fill((int[]) this.first, position, end, -1);
            List items = (ArrayList) this.second;
            if (items != null) {
                for (int i = items.size() - 1; i >= 0; i--) {
                    SpanItem item = (SpanItem) ((ArrayList) this.second).get(i);
                    int itemPosition = item.position;
                    if (itemPosition >= position) {
                        item.position = itemPosition + count;
                    }
                }
            }
        }
    }

    /**
     * Entries after the removed range shift left, the last count entries become -1, items inside
     * [position, end) are removed, and later items move down by count. For example, position 4,
     * count 2 copies 6..15 to 4..13 and sets 14 and 15 to -1. Items are walked backwards so
     * removal by index skips none.
     */
    public final void offsetForRemoval(int position, int count) {
        int[] positions = (int[]) this.first;
        if (positions != null && position < positions.length) {
            int end = position + count;
            ensureSize(end);
            int[] grown = (int[]) this.first;
            System.arraycopy(grown, end, grown, position, grown.length - position - count);
            int[] current = (int[]) this.first;
            Arrays.fill(current, current.length - count, current.length, -1);
            List items = (ArrayList) this.second;
            if (items != null) {
                for (int i = items.size() - 1; i >= 0; i--) {
                    SpanItem item = (SpanItem) ((ArrayList) this.second).get(i);
                    int itemPosition = item.position;
                    if (itemPosition >= position) {
                        if (itemPosition < end) {
                            ((ArrayList) this.second).remove(i);
                        } else {
                            item.position = itemPosition - count;
                        }
                    }
                }
            }
        }
    }

    public final void migrate(SqlDatabase sqlDatabase, int i, int i2) {
        RemotePlayHelper remotePlayHelper = (RemotePlayHelper) this.second;
        MigrationRegistry migrationRegistry = (MigrationRegistry) this.first;
        if (migrationRegistry != null) {
            ParameterMap parameterMap = migrationRegistry.migrations;
            List list;
            if (i != i2) {
                boolean upgrade = i2 > i;
                ArrayList arrayList = new ArrayList();
                int i4 = i;
                // Each step picks, from the migrations starting at the current version, the
                // farthest target not past i2: descending keys for upgrades, ascending for
                // downgrades. For example, 1 to 4 with 1→2, 1→3 and 3→4 takes 1→3 then 3→4. A
                // version with no migrations, or no fitting target, makes the path null and falls
                // back below.
                while (upgrade ? i4 < i2 : i4 > i2) {
                    TreeMap treeMap = (TreeMap) parameterMap.values.get(i4);
                    if (treeMap == null) {
                        arrayList = null;
                        break;
                    }
                    Iterator it = (upgrade ? treeMap.descendingKeySet() : treeMap.keySet()).iterator();
                    boolean found = false;
                    while (it.hasNext()) {
                        Integer num = (Integer) it.next();
                        int version = num.intValue();
                        if (upgrade ? version <= i2 && version > i4 : version >= i2 && version < i4) {
                            arrayList.add(treeMap.get(num));
                            found = true;
                            i4 = version;
                            break;
                        }
                    }
                    if (!found) {
                        arrayList = null;
                        break;
                    }
                }
                list = arrayList;
            } else {
                // Equal versions need no migrations, but the trigger cleanup and schema check
                // still run.
                list = Collections.EMPTY_LIST;
            }
            if (list != null) {
                ArrayList<String> arrayList2 = new ArrayList<>();
                // Trigger names are collected first and the cursor closed. Then every trigger
                // whose name starts with room_fts_content_sync_ is dropped before any migration
                // runs.
                Cursor query = sqlDatabase.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (query.moveToNext()) {
                        arrayList2.add(query.getString(0));
                    }
                } finally {
                    query.close();
                }
                for (String str : arrayList2) {
                    if (str.startsWith("room_fts_content_sync_")) {
                        sqlDatabase.execSql("DROP TRIGGER IF EXISTS ".concat(str));
                    }
                }
                for (Migration migration : (List<Migration>) list) {
                    migration.migrate(sqlDatabase);
                }
                // After the migrations the schema is checked: a valid schema records the identity
                // hash, and an invalid one goes to MigrationChecker.verify with the validator's
                // message.
                ValidationResult validateSchema = RemotePlayHelper.validateSchema(sqlDatabase);
                if (validateSchema.valid) {
                    createRoomMasterTable(sqlDatabase);
                    return;
                }
                MigrationChecker.verify((String) validateSchema.message, "Migration didn't properly handle: ");
                return;
            }
        }
        MigrationRegistry migrationRegistry2 = (MigrationRegistry) this.first;
        // Without a path this throws unless a registry exists and either allows downgrades (for i
        // above i2) or allows destructive migration. In that case all seven tables are dropped and
        // the schema is created again.
        if (migrationRegistry2 == null || !(i > i2 && migrationRegistry2.allowDowngrade || migrationRegistry2.allowDestructive)) {
            throw new IllegalStateException("A migration from " + i + " to " + i2 + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
        }
        sqlDatabase.execSql("DROP TABLE IF EXISTS `Dependency`");
        sqlDatabase.execSql("DROP TABLE IF EXISTS `WorkSpec`");
        sqlDatabase.execSql("DROP TABLE IF EXISTS `WorkTag`");
        sqlDatabase.execSql("DROP TABLE IF EXISTS `SystemIdInfo`");
        sqlDatabase.execSql("DROP TABLE IF EXISTS `WorkName`");
        sqlDatabase.execSql("DROP TABLE IF EXISTS `WorkProgress`");
        sqlDatabase.execSql("DROP TABLE IF EXISTS `Preference`");
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) remotePlayHelper.target;
        if (workDatabase_Impl.mCallbacks != null) {
            int size = workDatabase_Impl.mCallbacks.size();
            for (int i6 = 0; i6 < size; i6++) {
                ((Callback) workDatabase_Impl.mCallbacks.get(i6)).getClass();
            }
        }
        RemotePlayHelper.createSchema(sqlDatabase);
    }

    /**
     * A request with transformations gets ARGB_8888 unless its config is in Defaults.ALLOWED. A
     * hardware config is dropped when the request disallows hardware or the size is not allowed.
     * Scale becomes FIT when either dimension is UNSET, and RGB 565 is turned off by
     * transformations or an ALPHA_8 config.
     */
    public final RequestOptions resolveConfig(ImageRequest imageRequest, Size size) {
        Bitmap.Config config = imageRequest.bitmapConfig;
        if (imageRequest.transformations.isEmpty() || BasicIoService.contains(Defaults.ALLOWED, imageRequest.bitmapConfig)) {
            if (UiComposables.isHardwareConfig(config) && (!imageRequest.allowHardware || !((HardwareSupport) this.second).isAllowedSize(size))) {
                config = Bitmap.Config.ARGB_8888;
            }
        } else {
            config = Bitmap.Config.ARGB_8888;
        }
        ScaleType scaleType = (size.width.equals(DimensionSpec.UNSET) || size.height.equals(DimensionSpec.UNSET)) ? ScaleType.FIT : imageRequest.scale;
        boolean z = imageRequest.allowRgb565;
        if (!imageRequest.transformations.isEmpty() || config == Bitmap.Config.ALPHA_8) {
            z = false;
        }
        return new RequestOptions(imageRequest.context, config, (ColorSpace) null, size, scaleType, RequestDefaults.keyFor(imageRequest), z, imageRequest.memoryPolicy, null, imageRequest.headers, imageRequest.extras, imageRequest.listener, imageRequest.diskPolicy, imageRequest.storagePolicy, imageRequest.networkPolicy);
    }
}
