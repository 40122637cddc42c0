/*
 * A multi-role holder whose type decides what target holds and which of its interface methods
 * apply; every method casts target to the class it needs. The roles include setting up and feeding
 * a GCM cipher state held in a SocketFactory2, an image memory-cache read path that builds cache
 * keys and decides whether a cached bitmap fits a request, per-pointer records carried across
 * calls in a Table, lazy-list reads made outside snapshot observation, and profile-installer
 * result logging. Thin wrappers cover a stream session, autofill and a disk-cache editor. The
 * constructors set type and build or store the matching target.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.bellarex.consistency.ConsistencyErrorCallback;
import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.JoystickType;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public final class MultiTypeHolder implements HashReceiver, ValueSource, ConsistencyErrorCallback, CipherEngine, ResultHandler {
    /**
     * Set by the constructor and read by toString. The other methods rely on the caller having
     * built the matching target.
     */
    public final int type;
    public Object target;

    /**
     * Builds the target for types 15, 21 and 22, and a SyncHandle for every other type. That
     * default is how type 2 gets the SyncHandle whose count toString reports.
     */
    public MultiTypeHolder(final int type2) {
        this.type = type2;
        switch (type2)
        {
            case 15:
            {
                final ManagedValues target = new ManagedValues();
                this.target = target;
                final ManagedValues managedValues = target;
                // A ManagedValues that is already released is left without entering. Otherwise, a
                // second entry is reported through Errors.fail before enter is called, and entered
                // is set only afterwards.
                if (!managedValues.released) {
                    if (managedValues.entered) {
                        final String s = "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?";
                        Errors.fail(s);
                    }
                    managedValues.enter();
                    managedValues.entered = true;
                    break;
                }
                break;
            }
            case 22:
            {
                this.target = new Table(null);
                break;
            }
            case 21:
            {
                Object target2;
                // SDK 28 and later get DeviceUtils(21); older releases get DeviceUtils(22).
                if (Build.VERSION.SDK_INT >= 28) {
                    target2 = new DeviceUtils(21);
                }
                else {
                    target2 = new DeviceUtils(22);
                }
                this.target = target2;
                break;
            }
            default:
            {
                this.target = new SyncHandle();
                break;
            }
        }
    }

    /**
     * Provides item n of a lazy list. The current LazyState is read from the state's flow, then
     * provider.provide receives n, the state's items, the list's pool and an ItemLayout for n. The
     * read sits between makeCurrentNonObservable and restoreNonObservable, and the finally block
     * restores the previous snapshot and read observer even when getValue throws.
     */
    public static Job resolveItem(final MultiTypeHolder multiTypeHolder, final int n) {
        final LazyListState lazyListState = (LazyListState)multiTypeHolder.target;
        final Snapshot snapshot = PunchPacing.currentSnapshot();
        final ReadObserver observer = (snapshot != null) ? snapshot.getReadObserver() : null;
        final Snapshot previous = PunchPacing.makeCurrentNonObservable(snapshot);
        LazyState lazyState;
        try {
            lazyState = (LazyState)lazyListState.flow.getValue();
        }
        finally {
            PunchPacing.restoreNonObservable(snapshot, previous, observer);
        }
        return lazyListState.provider.provide(n, lazyState.items, lazyListState.pool, new ItemLayout(n, lazyState));
    }

    /**
     * Wraps a memory-cached bitmap in a BitmapDrawable built with the request context's resources,
     * and labels the result as coming from the memory cache. The extras coil#disk_cache_key and
     * coil#is_sampled are used only when they hold a String and a Boolean; otherwise they become
     * null and false. The last flag is a MemoryDataSource's valid field, and false for any other
     * source.
     */
    public static DrawableResult createDrawableResult(final DataSource dataSource, final ImageRequest imageRequest, final BundleKey bundleKey, final BitmapResult bitmapResult) {
        final Bitmap bitmap = bitmapResult.bitmap;
        final Resources resources = imageRequest.context.getResources();
        final BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
        final Map extras = bitmapResult.extras;
        final Object value = extras.get("coil#disk_cache_key");
        String s;
        if (value instanceof String) {
            s = (String)value;
        }
        else {
            s = null;
        }
        final Object value2 = extras.get("coil#is_sampled");
        Boolean b;
        if (value2 instanceof Boolean) {
            b = (Boolean)value2;
        }
        else {
            b = null;
        }
        final Bitmap.Config[] bitmapConfigs = ConfigHolder.BITMAP_CONFIGS;
        boolean valid;
        if (dataSource instanceof MemoryDataSource) {
            valid = ((MemoryDataSource)dataSource).valid;
        }
        else {
            valid = false;
        }
        return new DrawableResult(bitmapDrawable, imageRequest, DataSourceType.MEMORY_CACHE, bundleKey, s, b != null && b, valid);
    }

    /**
     * Turns one batch of raw pointer entries from ln.first into LayoutRecords keyed by id, pairing
     * each entry with the state kept for that id from earlier batches. The Table in target carries
     * that state across calls: an entry that is down stores its uptime and on-screen position, and
     * an entry that is up removes its id, so the next batch treats that id as new. Returns the new
     * table together with ln.
     */
    public Records buildRecords(final AeadParams ln, final BoxRecords boxRecords) {
        final Table target = (Table)this.target;
        final List target2 = (List)ln.first;
        final Table t = new Table(target2.size());
        for (int size = target2.size(), i = 0; i < size; ++i) {
            final RawEntry rawEntry = (RawEntry)target2.get(i);
            final long id = rawEntry.id;
            final ValueRange valueRange = (ValueRange)target.get(id);
            boolean inclusive;
            long b2;
            long b3;
            // With no stored state, the two prior values fall back to the entry's own uptime and
            // position, and the inclusive flag is false. With stored state, the stored end value
            // is converted through boxRecords.toLocal.
            if (valueRange == null) {
                b2 = rawEntry.uptime;
                b3 = rawEntry.position;
                inclusive = false;
            }
            else {
                b2 = valueRange.startValue;
                inclusive = valueRange.isInclusive;
                b3 = boxRecords.toLocal(valueRange.endValue);
            }
            final long a2 = rawEntry.id;
            t.put(new LayoutRecord(a2, rawEntry.uptime, rawEntry.position, rawEntry.down, rawEntry.pressure, b2, b3, inclusive, rawEntry.type, rawEntry.historical, rawEntry.scrollDelta, rawEntry.originalPosition), a2);
            final boolean down = rawEntry.down;
            if (down) {
                // The stored range is replaced by every down entry, so the next batch pairs with
                // the latest down sample, not the first one.
                target.put(new ValueRange(rawEntry.uptime, rawEntry.positionOnScreen, down), id);
            }
            else {
                target.remove(id);
            }
        }
        return new Records(t, ln);
    }

    /**
     * Schedules a prefetch for each entry the measured page lists for index n, and returns the
     * handles in that order; with no page the list is empty. The page comes from cached once ready
     * is set, and from the lazy value before that, read outside snapshot observation as in
     * resolveItem. A single IntRef starting at 1 is shared by every MultiLambda in the batch.
     */
    public ArrayList collectPlacements(final int n) {
        final ArrayList list = new ArrayList<>();
        final ActionHandler actionHandler = (ActionHandler)this.target;
        final Snapshot snapshot = PunchPacing.currentSnapshot();
        final ReadObserver observer = (snapshot != null) ? snapshot.getReadObserver() : null;
        final Snapshot previous = PunchPacing.makeCurrentNonObservable(snapshot);
        try {
            MeasuredPage value;
            if (actionHandler.ready) {
                value = actionHandler.cached;
            }
            else {
                value = (MeasuredPage)actionHandler.lazy.getValue();
            }
            if (value != null) {
                final IntRef intRef = new IntRef();
                intRef.element = 1;
                final List items = (List)value.lookup.getItems(n);
                for (int size = items.size(), i = 0; i < size; ++i) {
                    final KeypadEntry keypadEntry = (KeypadEntry)items.get(i);
                    final LazyPrefetchScheduler prefetchScheduler = actionHandler.prefetchScheduler;
                    final int intValue = ((Number)keypadEntry.component1()).intValue();
                    final long packedSize = ((LongBox)keypadEntry.component2()).value;
                    final AeadParams placeholder = ActionHandler.placeholder;
                    list.add(prefetchScheduler.schedulePrefetch(intValue, packedSize, false, new MultiLambda(null, intRef, items, n, value)));
                }
            }
        }
        finally {
            PunchPacing.restoreNonObservable(snapshot, previous, observer);
        }
        return list;
    }

    /**
     * Reports 4 whatever the holder's own type field holds.
     */
    @Override
    public int getType() {
        return 4;
    }

    /**
     * Prepares a GCM cipher state in the SocketFactory2 target from the marker's nonce bytes and
     * optional key. A new key derives the hash key by encrypting a zero block and rebuilds the
     * multiplication table unless that hash key is unchanged. Without a key, a hash key from an
     * earlier call must already exist. The counter block, running hashes and lengths are then
     * reset, and any initialIv is fed through putBytes.
     */
    @Override
    public void initialize(final Marker marker) {
        final AeadParams aeadParams = (AeadParams)marker;
        final byte[] array = (byte[])aeadParams.first;
        final CipherKey keyParameter = (CipherKey)aeadParams.second;
        final SocketFactory2 socketFactory2 = (SocketFactory2)this.target;
        final AeadParams b = socketFactory2.multiplier;
        final byte[] concatArrays = DimensionKt.concatArrays(array);
        final BlockEngine a = socketFactory2.engine;
        socketFactory2.started = true;
        socketFactory2.tag = null;
        socketFactory2.encrypting = true;
        final byte[] byteArray = DimensionKt.concatArrays(concatArrays);
        socketFactory2.initialIv = DimensionKt.concatArrays((byte[])null);
        socketFactory2.blockSize = 4;
        socketFactory2.buffer = new byte[16];
        // Each refusal below goes through CryptoErrors.illegalArgument and returns before the
        // nonce, key or counter state is set up.
        if (byteArray == null || byteArray.length < 1) {
            CryptoErrors.illegalArgument("IV must be at least 1 byte");
            return;
        }
        if (socketFactory2.nonce != null && Arrays.equals(socketFactory2.nonce, byteArray)) {
            // previousNonce holds the bytes of the last key. A repeated nonce therefore passes
            // only with a key whose bytes differ, and with no key it is always refused.
            if (keyParameter == null) {
                CryptoErrors.illegalArgument("cannot reuse nonce for GCM encryption");
                return;
            }
            if (socketFactory2.previousNonce != null && Arrays.equals(socketFactory2.previousNonce, keyParameter.bytes)) {
                CryptoErrors.illegalArgument("cannot reuse nonce for GCM encryption");
                return;
            }
        }
        socketFactory2.nonce = byteArray;
        if (keyParameter != null) {
            socketFactory2.previousNonce = keyParameter.bytes;
        }
        if (keyParameter != null) {
            a.init(keyParameter);
            final byte[] newHashKey = new byte[16];
            socketFactory2.hashKey = newHashKey;
            // The hash key is the block cipher's encryption of a 16-byte block of zeros, written
            // back into the same array.
            a.encryptBlock(newHashKey, 0, 0, newHashKey);
            final byte[] hashKey = socketFactory2.hashKey;
            tableUpdate: {
                if (b.second == null) {
                    // The first key allocates the 256-by-2 table of 64-bit words.
                    b.second = new long[256][2];
                }
                else {
                    final byte[] previousKey = (byte[])b.first;
                    // diff ORs together the xor of each byte pair, so it is 0 only when all 16
                    // bytes match. (diff>>>1 | diff&1) - 1 is -1 for 0 and non-negative otherwise,
                    // and >>31 maps that to -1 or 0. Example: diff 0 gives -1 and keeps the table;
                    // diff 5 gives 2 | 1 = 3, minus 1 is 2, shifted gives 0, so the table is
                    // rebuilt.
                    int diff = 0;
                    for (int j = 0; j < 16; ++j) {
                        diff |= previousKey[j] ^ hashKey[j];
                    }
                    // Constant-time comparison: keep the table when the hash key is unchanged
                    if ((byte)((diff >>> 1 | diff & 1) - 1 >> 31) != 0) {
                        break tableUpdate;
                    }
                }
                final byte[] keyCopy = new byte[16];
                b.first = keyCopy;
                for (int i = 0; i < 16; ++i) {
                    keyCopy[i] = hashKey[i];
                }
                final byte[] storedKey = (byte[])b.first;
                final long[] row = ((long[][])b.second)[1];
                int offset = 0;
                for (int i = 0; i < 2; ++i) {
                    // Row 1 starts as the stored hash key read as two big-endian 64-bit words,
                    // from bytes 0 to 7 and 8 to 15.
                    row[i] = (PunchPacing.bigEndianToInt(offset, storedKey) & 0xFFFFFFFFL) << 32 | PunchPacing.bigEndianToInt(offset + 4, storedKey) & 0xFFFFFFFFL;
                    offset += 8;
                }
                final long[] firstRow = ((long[][])b.second)[1];
                final long n = firstRow[0];
                final long n2 = firstRow[1];
                // Row 1 is then shifted right by seven bits across both words. The seven bits that
                // fall off the second word are folded back into the first through the carry terms
                // at shifts 0, 1, 2 and 7.
                final long carry = n2 << 57;
                firstRow[0] = n >>> 7 ^ carry ^ carry >>> 1 ^ carry >>> 2 ^ carry >>> 7;
                firstRow[1] = n << 57 | n2 >>> 7;
                // Fill the multiplication table by repeated doubling and xor with the first row
                for (int i = 2; i < 256; i += 2) {
                    final long[][] table = (long[][])b.second;
                    // Row i is row i/2 shifted left one bit across both words, with the 0xE1
                    // reduction constant xored in when the first word's top bit is set, and that
                    // bit moved into the second word's lowest bit. Row i+1 is row i xor row 1.
                    // Example: row 2 comes from row 1 and row 4 from row 2, and rows 3 and 5 add
                    // row 1 to them.
                    final long[] half = table[i >> 1];
                    final long[] doubled = table[i];
                    final long n3 = half[0];
                    final long n4 = half[1];
                    final long mask = n3 >> 63;
                    final long d0 = doubled[0] = (n3 ^ mask & 0xE100000000000000L) << 1 | n4 >>> 63;
                    final long d1 = doubled[1] = -mask | n4 << 1;
                    final long[] base = table[1];
                    final long[] next = table[i + 1];
                    next[0] = d0 ^ base[0];
                    next[1] = d1 ^ base[1];
                }
            }
            // Precomputed data tied to the old key is dropped.
            socketFactory2.precomputed = null;
        }
        else if (socketFactory2.hashKey == null) {
            CryptoErrors.illegalArgument("Key must be specified in initial init");
            return;
        }
        socketFactory2.counter = new byte[16];
        // With a 12-byte nonce, the counter block is the nonce followed by three zero bytes and a
        // final 1, as GCM specifies. Other lengths are hashed: each 16-byte slice, the last
        // possibly shorter, goes through ghashBlock, then a block holding the nonce length in bits
        // is xored in and multiplied by the hash key. Example: a 16-byte nonce gives one slice and
        // a length of 128.
        if (socketFactory2.nonce.length == 12) {
            System.arraycopy(socketFactory2.nonce, 0, socketFactory2.counter, 0, socketFactory2.nonce.length);
            socketFactory2.counter[15] = 1;
        }
        else {
            for (int l = 0, length = socketFactory2.nonce.length; l < length; l += 16) {
                socketFactory2.ghashBlock(socketFactory2.counter, l, Math.min(length - l, 16), socketFactory2.nonce);
            }
            final byte[] array3 = new byte[16];
            PunchPacing.longToBigEndian(array3, socketFactory2.nonce.length * 8L, 8);
            DimensionKt.xor(socketFactory2.counter, array3);
            b.multiply(socketFactory2.counter);
        }
        socketFactory2.ghash = new byte[16];
        socketFactory2.ghashState = new byte[16];
        socketFactory2.tagBuf = new byte[16];
        socketFactory2.work = new byte[16];
        socketFactory2.pos = 0;
        socketFactory2.aadLen = 0L;
        socketFactory2.dataLen = 0L;
        // encryptedCounter starts from the counter block, blockIndex from -2, and every length
        // count from zero, so each initialize call begins a new message.
        socketFactory2.encryptedCounter = DimensionKt.concatArrays(socketFactory2.counter);
        socketFactory2.blockIndex = -2;
        socketFactory2.total = 0L;
        final byte[] initialIv = socketFactory2.initialIv;
        if (initialIv != null) {
            socketFactory2.putBytes(initialIv.length, initialIv);
        }
    }

    /**
     * Finishes the operation through doFinal and returns its count. A CipherException is handed to
     * ExceptionThrower.throwUnchecked, and 0 is returned only if that call returns normally.
     */
    @Override
    public int update(final byte[] array) {
        try {
            return ((SocketFactory2)this.target).doFinal(array);
        }
        catch (final CipherException exception) {
            ExceptionThrower.throwUnchecked(exception);
            return 0;
        }
    }

    @Override
    public void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Stores the bitmap and its extras under bundleKey in the weak cache, together with the size
     * RowLayout.computeSize reports.
     */
    @Override
    public void putBitmap(final BundleKey bundleKey, final Bitmap bitmap, final Map map) {
        ((WeakCache)this.target).put(bundleKey, bitmap, map, RowLayout.computeSize(bitmap));
    }

    /**
     * Logs a profile-installer result under the ProfileInstaller tag, then stores the code on the
     * receiver. Codes 1 to 8, 10 and 11 have names; any other code, 9 included, logs an empty
     * message. Codes 6, 7 and 8 are logged as errors with o cast to Throwable, so for them o must
     * be a Throwable or null. Example: 7 logs RESULT_IO_EXCEPTION through Log.e along with the
     * exception.
     */
    @Override
    public void onResultCode(final int n, final Object o) {
        String tag;
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) {
                            if (n != 6) {
                                if (n != 7) {
                                    if (n != 8) {
                                        if (n != 10) {
                                            if (n != 11) {
                                                tag = "";
                                            }
                                            else {
                                                tag = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                                            }
                                        }
                                        else {
                                            tag = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                                        }
                                    }
                                    else {
                                        tag = "RESULT_PARSE_EXCEPTION";
                                    }
                                }
                                else {
                                    tag = "RESULT_IO_EXCEPTION";
                                }
                            }
                            else {
                                tag = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                            }
                        }
                        else {
                            tag = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        }
                    }
                    else {
                        tag = "RESULT_NOT_WRITABLE";
                    }
                }
                else {
                    tag = "RESULT_UNSUPPORTED_ART_VERSION";
                }
            }
            else {
                tag = "RESULT_ALREADY_INSTALLED";
            }
        }
        else {
            tag = "RESULT_INSTALL_SUCCESS";
        }
        if (n != 6 && n != 7 && n != 8) {
            Log.d("ProfileInstaller", tag);
        }
        else {
            Log.e("ProfileInstaller", tag, (Throwable)o);
        }
        ((ProfileInstallReceiver)this.target).setResultCode(n);
    }

    /**
     * This cache source never accepts a key; getEntry below returns nothing and trimMemory drops
     * nothing.
     */
    @Override
    public boolean canRun(final BundleKey k) {
        return false;
    }

    /**
     * Passes n bytes to the cipher state's putBytes, the same call initialize uses for initialIv.
     */
    @Override
    public void writeBytes(final int n, final byte[] array) {
        ((SocketFactory2)this.target).putBytes(n, array);
    }

    /**
     * Commits the editor and reads its entry back while holding the cache's lock, so no other
     * block locked on the same cache runs between the commit and the read. A missing entry gives
     * null rather than an empty handle.
     */
    public SnapshotHandle getCachedEntry() {
        final Editor editor = (Editor)this.target;
        final DiskCache state = (DiskCache)editor.state;
        final DiskSnapshot value;
        synchronized (state) {
            editor.commit(true);
            value = state.get(((DiskEntry)editor.owner).key);
        }
        if (value != null) {
            return new SnapshotHandle(value);
        }
        return null;
    }

    @Override
    public BitmapResult getEntry(final BundleKey bundleKey) {
        return null;
    }

    @Override
    public void trimMemory(final int n) {
    }

    /**
     * Looks up a bitmap for bundleKey and returns it only when it suits imageRequest at
     * targetSize. A disabled read policy or a missing cache snapshot gives null. The strong memory
     * cache is asked first. On a miss, the weak fallback is scanned under its lock for the first
     * entry whose bitmap has not been collected.
     */
    public BitmapResult readCachedBitmap(final ImageRequest imageRequest, final BundleKey bundleKey, final TargetSize targetSize, final ScaleResolver scaleResolver) {
        if (!imageRequest.cachePolicy.isReadEnabled()) {
            return null;
        }
        final CacheSnapshot cacheSnapshot = (CacheSnapshot)((OwnerRef)this.target).valueHolder.getValue();
        BitmapResult entry;
        if (cacheSnapshot != null) {
            entry = cacheSnapshot.memory.getEntry(bundleKey);
            if (entry == null) {
                final WeakCache fallback = cacheSnapshot.fallback;
                synchronized (fallback) {
                    final ArrayList list = (ArrayList)((LinkedHashMap)fallback.entries).get(bundleKey);
                    if (list != null) {
                        final int size = list.size();
                        int i = 0;
                        while (true) {
                            if (i >= size) {
                                entry = null;
                                break;
                            }
                            final CacheEntry cacheEntry = (CacheEntry)list.get(i);
                            final Bitmap reference = (Bitmap)cacheEntry.reference.get();
                            if (reference != null) {
                                entry = new BitmapResult(reference, cacheEntry.extras);
                            }
                            else {
                                entry = null;
                            }
                            if (entry != null) {
                                break;
                            }
                            ++i;
                        }
                        // The count is compared before it is incremented, so trim runs whenever
                        // the count before this lookup was 10 or more.
                        if (fallback.accessCount++ >= 10) {
                            fallback.trim();
                        }
                    }
                    else {
                        entry = null;
                    }
                }
            }
        }
        else {
            entry = null;
        }
        if (entry != null) {
            final Bitmap bitmap = entry.bitmap;
            final Bitmap.Config config = bitmap.getConfig();
            boolean valid;
            check: {
                // A hardware bitmap is refused unless the request allows an inexact size. A null
                // config is checked as ARGB_8888.
                if (!RowLayout.isHardwareConfig((config == null) ? Bitmap.Config.ARGB_8888 : config) || imageRequest.allowInexactSize) {
                    final Object value = entry.extras.get("coil#is_sampled");
                    Boolean b;
                    if (value instanceof Boolean) {
                        b = (Boolean)value;
                    }
                    else {
                        b = null;
                    }
                    final boolean sampled = b != null ? b : false;
                    // For the zero target size, only an unsampled bitmap fits. When the key stores
                    // a transformation size, it must equal the target size's text exactly.
                    if (UiComposables.equalsNullSafe(targetSize, TargetSize.ZERO)) {
                        valid = !sampled;
                    }
                    else {
                        final String obj = (String)bundleKey.extras.get("coil#transformation_size");
                        if (obj != null) {
                            valid = obj.equals(targetSize.toString());
                        }
                        else {
                            // A dimension that is not a PixelSize counts as Integer.MAX_VALUE,
                            // which the exact-size test below accepts as matching anything.
                            final int width = bitmap.getWidth();
                            final int height = bitmap.getHeight();
                            final Dimension width2 = targetSize.width;
                            int px;
                            if (width2 instanceof PixelSize) {
                                px = ((PixelSize)width2).px;
                            }
                            else {
                                px = Integer.MAX_VALUE;
                            }
                            final Dimension height2 = targetSize.height;
                            int px2;
                            if (height2 instanceof PixelSize) {
                                px2 = ((PixelSize)height2).px;
                            }
                            else {
                                px2 = Integer.MAX_VALUE;
                            }
                            final double computeScale = FileUtils.computeScale(width, height, px, px2, scaleResolver);
                            final boolean fullSize = RequestUtils.isFullSize(imageRequest);
                            // For a full-size request, the scale is capped at 1 and one dimension
                            // within a pixel is enough. Example: a 200-by-100 bitmap at scale 0.5
                            // fits a 100-pixel width target, since 200 × 0.5 = 100. Other requests
                            // need each dimension undefined or within one pixel. Failing both, the
                            // bitmap fits only at scale 1 or for a full-size request, and a
                            // sampled bitmap only when the scale is not above 1.
                            if (fullSize) {
                                double n4;
                                if (computeScale > 1.0) {
                                    n4 = 1.0;
                                }
                                else {
                                    n4 = computeScale;
                                }
                                if (Math.abs(px - width * n4) <= 1.0 || Math.abs(px2 - n4 * height) <= 1.0) {
                                    valid = true;
                                    break check;
                                }
                            }
                            else if ((px == Integer.MIN_VALUE || px == Integer.MAX_VALUE || Math.abs(px - width) <= 1) && (px2 == Integer.MIN_VALUE || px2 == Integer.MAX_VALUE || Math.abs(px2 - height) <= 1)) {
                                valid = true;
                                break check;
                            }
                            valid = (computeScale == 1.0 || fullSize) && (!(computeScale > 1.0) || !sampled);
                        }
                    }
                }
                else {
                    valid = false;
                }
            }
            if (valid) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Type 2 appends the SyncHandle's count, as in [Count = 3]; every other type uses Object's
     * default form.
     */
    @Override
    public String toString() {
        final int type = this.type;
        switch (type) {
            case 2: {
                return super.toString() + "[Count = " + ((SyncHandle) target).getCount() + "]";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Builds the memory-cache key for key. Registry entries are tried in order; the first whose
     * class accepts the key's runtime class and whose formatter returns non-null gives the base
     * string, and with no such result the method returns null. A request with no transformations
     * and no parameter entries is keyed on that string alone.
     */
    public BundleKey resolveCacheKey(final ImageRequest imageRequest, final Object key, final GenericMatcher genericMatcher, final Extras extras) {
        // getClass on a null request throws NullPointerException before the registry is read.
        imageRequest.getClass();
        final List f = imageRequest.transformations;
        final List entries = ((OwnerRef) this.target).registry.entries;
        final int size = entries.size();
        int i = 0;
        String format;
        while (true) {
            if (i >= size) {
                format = null;
                break;
            }
            final KeypadEntry keypadEntry = (KeypadEntry) entries.get(i);
            final ObjectStringFormatter objectStringFormatter = (ObjectStringFormatter) keypadEntry.getFirst();
            if (((Class) keypadEntry.getSecond()).isAssignableFrom(key.getClass())) {
                objectStringFormatter.getClass();
                format = objectStringFormatter.format(key, genericMatcher);
                if (format != null) {
                    break;
                }
            }
            ++i;
        }
        if (format == null) {
            return null;
        }
        final Map parameterEntries = imageRequest.parameters.entries;
        Map instance;
        if (parameterEntries.isEmpty()) {
            instance = EmptyMap.INSTANCE;
        }
        else {
            instance = new LinkedHashMap<>();
            for (final Map.Entry entry : (Set<Map.Entry>) parameterEntries.entrySet()) {
                ((TransformEntry) entry.getValue()).getClass();
            }
        }
        if (f.isEmpty() && instance.isEmpty()) {
            return new BundleKey(format);
        }
        final Map map = new LinkedHashMap<>(instance);
        if (!f.isEmpty()) {
            if (f.size() > 0) {
                f.get(0).getClass();
                Failures.unsupported();
                return null;
            }
            map.put("coil#transformation_size", genericMatcher.transformationSize.toString());
        }
        return new BundleKey(format, map);
    }

    public void stop() {
        ((StreamController)this.target).session.close();
    }

    /**
     * AutofillManager.notifyViewVisibilityChanged exists only from API 27, so older releases skip
     * the call.
     */
    public void notifyAutofillVisibility(final View view, final int n, final boolean b) {
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager)this.target).notifyViewVisibilityChanged(view, n, b);
        }
    }

    /**
     * Type 16 keeps ownerRef as the target, which the image-cache methods cast to OwnerRef.
     */
    public MultiTypeHolder(final OwnerRef ownerRef, final AeadParams aeadParams) {
        this.type = 16;
        this.target = ownerRef;
    }
    
    /**
     * Leaves target null, so this holder suits only methods that never read target.
     */
    public MultiTypeHolder(final int type, final boolean b) {
        this.type = type;
    }
    
    public MultiTypeHolder(final TextView textView) {
        this.type = 4;
        this.target = new TextViewHelper(textView);
    }
    
    public MultiTypeHolder(final EditText editText) {
        this.type = 3;
        this.target = new Connection(editText, 19);
    }
    
    /**
     * From SDK 25 the URI pair and clip description go into a ClipUriHolder; older releases get a
     * ConsoleManager.
     */
    public MultiTypeHolder(final Uri uri, final ClipDescription clipDescription, final Uri uri2) {
        this.type = 9;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ClipUriHolder(uri, clipDescription, uri2);
        }
        else {
            this.target = new ConsoleManager(uri, clipDescription, uri2, 14);
        }
    }
}
