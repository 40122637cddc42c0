/*
 * Runs one of many separate actions when its a() method is called, picked by the kind stored at
 * construction and applied to the receiver, which each branch casts to its own type. The branches
 * close or cancel resources, finish activities, read or update Compose and UI state, and send a
 * pending intent. Others open the stream cutout editor, scan the class loader's roots by reading
 * each jar's zip central directory, and report whether a grid page needs more rows than it shows.
 * Many branches return ec6.a; others return a computed value, a Boolean or null. Any Throwable,
 * checked ones included, leaves a() unchanged through rethrow$.
 */
package unnamed;

import kotlin.Unit;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bellarex.psplay.SettingsActivity;
import com.bellarex.psplay.TvConsoleSettingsActivity;
import com.bellarex.psplay.TvMainActivity;
import com.bellarex.psplay.TvPsnTroubleshootActivity;
import com.bellarex.psplay.TvSettingsActivity;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import psplay.grill.com.R;

/**
 * Implements ts1 through its single a() method; which branch runs depends only on kind.
 */
public final class TaskDispatcher implements ts1 {
    /**
     * Selects the branch; values without their own case, 25 and 27 among them, fall to the default
     * page-overflow check.
     */
    public final int kind;
    /**
     * Cast per branch, so a receiver that does not match its kind fails at the cast.
     */
    public final Object receiver;

    /**
     * Stores both values as given; nothing is validated here.
     */
    public TaskDispatcher(Object obj, int i) {
        kind = i;
        receiver = obj;
    }

    /**
     * The whole switch sits in one try, so checked exceptions from the zip scan, such as
     * IOException, reach the caller without a throws clause.
     */
    @Override
    public final Object a() {
        try {
            switch (kind) {
                case 0:
                    CloseUtils.closeQuietly((Closeable) ((sg4) receiver).element);
                    return ec6.a;
                case 1:
                    HttpCall call = ((wc4) receiver).call;
                    call.cancel();
                    return ec6.a;
                case 2: {
                    // Collects classpath roots in two passes: directory roots from
                    // getResources(""), and jar roots found through each META-INF/MANIFEST.MF.
                    // Each jar is read into a ZipArchive index before it is paired with
                    // ClasspathScanner.ROOT.
                    ClasspathScanner classpathScanner = (ClasspathScanner) receiver;
                    ClassLoader classLoader = classpathScanner.classLoader;
                    ck1 fileSystem = classpathScanner.fileSystem;
                    Enumeration<URL> resources2 = classLoader.getResources("");
                    ArrayList<URL> urls = Collections.list(resources2);
                    ArrayList<PairValue> arrayList = new ArrayList<>();
                    for (URL url : urls) {
                        PairValue pathEntry;
                        // Only file: URLs become directory roots; other protocols, such as jar:,
                        // are skipped here.
                        if (!UiComposables.equalsNullSafe(url.getProtocol(), "file")) {
                            pathEntry = null;
                        } else {
                            FsPath path2 = FsPaths.fromFile(new File(url.toURI()));
                            pathEntry = new PairValue(fileSystem, path2);
                        }
                        if (pathEntry != null) {
                            arrayList.add(pathEntry);
                        }
                    }
                    Enumeration<URL> resources3 = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList<URL> urls2 = Collections.list(resources3);
                    ArrayList<PairValue> zipEntries = new ArrayList<>();
                    for (URL url2 : urls2) {
                        String url2Str = url2.toString();
                        PairValue pathEntry = null;
                        int lastIndexOf;
                        // Only manifests inside a jar on the local file system qualify.
                        // substring(4, lastIndexOf) drops the leading "jar:" and everything from
                        // the last "!"; for jar:file:/app/lib.jar!/META-INF/MANIFEST.MF the URI
                        // passed on is file:/app/lib.jar.
                        if (StringReplacer.startsWith(url2Str, "jar:file:", false)
                                && (lastIndexOf = url2Str.lastIndexOf("!", url2Str.length() - 1)) != -1) {
                            FsPath path3 = FsPaths.fromFile(new File(URI.create(url2Str.substring(4, lastIndexOf))));
                            CloseableRandomAccessFile openZip = fileSystem.p(path3);
                            ZipArchive zipArchive;
                            try {
                                long size = openZip.size();
                                // The fixed part of the end record read below is 22 bytes: a
                                // 4-byte signature, four 2-byte counts, 4 skipped bytes, a 4-byte
                                // offset and a 2-byte comment length. A smaller file cannot hold
                                // one.
                                long scanOffset = size - 22L;
                                if (scanOffset < 0L) {
                                    throw new IOException("not a zip: size=" + openZip.size());
                                }
                                // The record starts at most 65558 bytes from the end, which is 22
                                // fixed bytes plus a comment of up to 65535 bytes, the largest
                                // 16-bit length. For a 100-byte file the scan tries offsets 78
                                // down to 0.
                                long stopOffset = Math.max(size - 65558L, 0L);
                                int commentLength = 0;
                                EocdRecord eocdRecord = null;
                                // Scan backwards for the end of central directory record
                                while (true) {
                                    // Each offset opens a fresh stream; on a signature match the
                                    // record is parsed, otherwise eocdRecord stays null and the
                                    // scan moves back one byte.
                                    LittleEndianReader reader = new LittleEndianReader(openZip.openStream(scanOffset));
                                    try {
                                        if (reader.readInt() == 101010256) {
                                            int diskNumber = reader.readShort() & 0xffff;
                                            int diskWithCentralDir = reader.readShort() & 0xffff;
                                            long entryCount = reader.readShort() & 0xffff;
                                            // Both entry counts must agree and both disk numbers
                                            // must be 0, so archives split over several disks are
                                            // rejected.
                                            if (entryCount != (reader.readShort() & 0xffff) || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw new IOException("unsupported zip: spanned");
                                            }
                                            reader.skip(4L);
                                            // The offset is read as unsigned 32 bits, so values up
                                            // to 4294967295 stay positive in the long.
                                            long centralDirOffset = reader.readInt() & 0xffffffffL;
                                            commentLength = reader.readShort() & 0xffff;
                                            eocdRecord = new EocdRecord(commentLength, entryCount, centralDirOffset);
                                            reader.skipBytes(commentLength);
                                        }
                                    } catch (Throwable e) {
                                        reader.close();
                                        throw e;
                                    }
                                    reader.close();
                                    if (eocdRecord != null) {
                                        break;
                                    }
                                    scanOffset -= 1L;
                                    if (scanOffset < stopOffset) {
                                        throw new IOException("not a zip: end of central directory signature not found");
                                    }
                                }
                                // A zip64 locator, if present, replaces the entry count and offset
                                long zip64LocatorOffset = scanOffset - 20L;
                                // The locator is 20 bytes (4 signature, 4 disk, 8 offset, 4 disk
                                // count) and is read only when it would start after offset 0.
                                if (zip64LocatorOffset > 0L) {
                                    LittleEndianReader locatorReader = new LittleEndianReader(openZip.openStream(zip64LocatorOffset));
                                    try {
                                        if (locatorReader.readInt() == 117853008) {
                                            int diskWithZip64 = locatorReader.readInt();
                                            long zip64Offset = locatorReader.readLong();
                                            int diskCount = locatorReader.readInt();
                                            // Exactly one disk is accepted, and the zip64 record
                                            // must be on disk 0.
                                            if (diskCount != 1 || diskWithZip64 != 0) {
                                                throw new IOException("unsupported zip: spanned");
                                            }
                                            LittleEndianReader zip64Reader = new LittleEndianReader(openZip.openStream(zip64Offset));
                                            try {
                                                int signature = zip64Reader.readInt();
                                                if (signature != 101075792) {
                                                    throw new IOException("bad zip: expected " + ByteUtils2.hex(101075792)
                                                            + " but was " + ByteUtils2.hex(signature));
                                                }
                                                // After the signature, 12 bytes are skipped before
                                                // the disk numbers; counts and offset here are 8
                                                // bytes each, so archives beyond 32-bit sizes keep
                                                // exact values.
                                                zip64Reader.skip(12L);
                                                int diskNumber = zip64Reader.readInt();
                                                int diskWithCentralDir = zip64Reader.readInt();
                                                long entryCount = zip64Reader.readLong();
                                                if (entryCount != zip64Reader.readLong() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                zip64Reader.skip(8L);
                                                long centralDirOffset = zip64Reader.readLong();
                                                // The comment length from the end record is kept;
                                                // only the entry count and directory offset are
                                                // taken from the zip64 record.
                                                eocdRecord = new EocdRecord(commentLength, entryCount, centralDirOffset);
                                            } catch (Throwable e) {
                                                try {
                                                    zip64Reader.close();
                                                } catch (Throwable closeError) {
                                                    // A close failure is attached to the original error
                                                    // as suppressed, so the error from reading is the
                                                    // one thrown.
                                                    ThrowableHelper.addSuppressed(e, closeError);
                                                }
                                                throw e;
                                            }
                                            zip64Reader.close();
                                        }
                                    } catch (Throwable e) {
                                        try {
                                            locatorReader.close();
                                        } catch (Throwable closeError) {
                                            ThrowableHelper.addSuppressed(e, closeError);
                                        }
                                        throw e;
                                    }
                                    locatorReader.close();
                                }
                                ArrayList<CentralEntry> entries = new ArrayList<>();
                                LittleEndianReader centralReader = new LittleEndianReader(openZip.openStream(eocdRecord.centralDirOffset));
                                try {
                                    // Entries are read back to back from the directory start, once
                                    // for each of entryCount.
                                    for (long index = 0L; index < eocdRecord.entryCount; index++) {
                                        CentralEntry centralEntry = ByteUtils2.readCentralEntry(centralReader);
                                        // An entry whose local header would start at or after the
                                        // central directory makes the whole archive fail as
                                        // corrupt.
                                        if (centralEntry.localHeaderOffset >= eocdRecord.centralDirOffset) {
                                            throw new IOException("bad zip: local file header offset >= central directory offset");
                                        }
                                        // Entries that fail EntryFilter.isValidName are still read
                                        // from the stream but left out of the index.
                                        if (EntryFilter.isValidName(centralEntry.name)) {
                                            entries.add(centralEntry);
                                        }
                                    }
                                } catch (Throwable e) {
                                    try {
                                        centralReader.close();
                                    } catch (Throwable closeError) {
                                        ThrowableHelper.addSuppressed(e, closeError);
                                    }
                                    throw e;
                                }
                                centralReader.close();
                                LinkedHashMap central = ByteUtils2.buildIndex(entries);
                                // The archive keeps the path and file system rather than the open
                                // file, which is closed right after.
                                zipArchive = new ZipArchive(path3, fileSystem, central);
                            } catch (Throwable th) {
                                if (openZip != null) {
                                    try {
                                        openZip.close();
                                    } catch (Throwable th3) {
                                        ThrowableHelper.addSuppressed(th, th3);
                                    }
                                }
                                throw th;
                            }
                            // Errors while closing after a successful read are ignored
                            try {
                                // At this point the index is built, so a failure while closing
                                // cannot affect the result.
                                openZip.close();
                            } catch (Throwable ignored) {
                            }
                            // Each jar contributes one entry, pairing its archive with
                            // ClasspathScanner.ROOT.
                            pathEntry = new PairValue(zipArchive, ClasspathScanner.ROOT);
                        }
                        if (pathEntry != null) {
                            zipEntries.add(pathEntry);
                        }
                    }
                    // Jar roots go to yc0.r0 first and directory roots second.
                    return yc0.r0(zipEntries, arrayList);
                }
                case 3:
                    DecodeContext decodeContext = (DecodeContext) receiver;
                    Decoder decoder = decodeContext.decoder;
                    Object value = decodeContext.value;
                    // Decoding runs only on a set value; with null, h.j gets the message and null
                    // is returned if it comes back.
                    if (value != null) {
                        return decoder.decode(decodeContext, value);
                    }
                    h.j("Value should be initialized");
                    return null;
                case 4:
                    MultiHolder multiHolder = ((StateOwner) receiver).holder;
                    if (multiHolder != null) {
                        // saveState fills a new empty bundle. A missing holder and an empty bundle
                        // both return null, so a bundle comes back only when some state was
                        // written.
                        Bundle bundleOf = FillMaxSizeKt.bundleOf(Arrays.copyOf(new PairValue[0], 0));
                        multiHolder.saveState(bundleOf);
                        if (!bundleOf.isEmpty()) {
                            return bundleOf;
                        }
                    }
                    return null;
                case 5:
                    return ValueConverters.toValue((SerializableHolder) receiver);
                case 6:
                    ViewModelHost viewModelHost = (ViewModelHost) receiver;
                    // Adds a new ObserverCallback built with 0 to the host's lifecycle on every
                    // call.
                    viewModelHost.getLifecycle().addObserver(new ObserverCallback(viewModelHost, 0));
                    return ec6.a;
                case 7:
                    HostState hostState = (HostState) receiver;
                    // Both fields are set together, so padData is null exactly when no resolve
                    // state is found; otherwise it copies that state's context, density, size and
                    // padding.
                    PageResolveState pageResolveState = (PageResolveState) eb.R(hostState, StateKeys.DEFAULT);
                    hostState.resolveState = pageResolveState;
                    hostState.padData = pageResolveState != null ? new SpacePadData(pageResolveState.context, pageResolveState.density, pageResolveState.size, pageResolveState.padding) : null;
                    return ec6.a;
                case 8:
                    TimerState timerState = (TimerState) receiver;
                    ClockState clockState = timerState.clockState;
                    // Without a clock, the elapsed time is reset to 0.
                    timerState.elapsedMillis = clockState != null ? ((Number) clockState.millis.getValue()).longValue() : 0L;
                    return ec6.a;
                case 9:
                    // Returns the receiver itself.
                    return receiver;
                case 10:
                    SettingsActivity settingsActivity = (SettingsActivity) receiver;
                    settingsActivity.finish();
                    return ec6.a;
                case 11:
                    GradientTextStyle gradientTextStyle = (GradientTextStyle) receiver;
                    // Returns null when the packed colour equals one fixed value or
                    // ColorValue.isEmpty accepts it; otherwise source.create builds the result
                    // from that packed value.
                    return ((ColorValue) gradientTextStyle.colorState.getValue()).packedValue == 9205357640488583168L
                            || ColorValue.isEmpty(((ColorValue) gradientTextStyle.colorState.getValue()).packedValue) ? null
                            : gradientTextStyle.source.create(((ColorValue) gradientTextStyle.colorState.getValue()).packedValue);
                case 12:
                    return ((ModalSheetState) receiver).stateHolder;
                case 13:
                    SheetHolder sheetHolder = (SheetHolder) receiver;
                    // onDispose runs only while the sheet is not dismissed, and only if one is
                    // set.
                    if (!((Boolean) sheetHolder.dismissed.getValue()).booleanValue()) {
                        ts1 onDispose = sheetHolder.onDispose;
                        if (onDispose != null) {
                            onDispose.a();
                        }
                    }
                    return ec6.a;
                case 14:
                    ((Closeable2) receiver).run();
                    // Returns TRUE once run returns.
                    return Boolean.TRUE;
                case 15: {
                    // The flag c, read and set under the lock on g, keeps a nested call on the
                    // same thread from dispatching again while callbacks run. When it is already
                    // set, nothing is dispatched and only the loop test below runs.
                    fb5 mutex = (fb5) receiver;
                    while (true) {
                        synchronized (mutex.g) {
                            if (!mutex.c) {
                                mutex.c = true;
                                try {
                                    EntryList entryList = mutex.f;
                                    Object[] items = entryList.items;
                                    int size = entryList.size;
                                    for (int index = 0; index < size; index++) {
                                        EntryItem entryItem = (EntryItem) items[index];
                                        sb3 invalidated = entryItem.invalidated;
                                        vs1 onChanged = entryItem.onChanged;
                                        Object[] elements = invalidated.b;
                                        long[] meta = invalidated.a;
                                        // meta holds one control byte per slot, eight per long;
                                        // since lastIndex is length minus 2 and the loop stops
                                        // there, the last long is never read.
                                        int lastIndex = meta.length - 2;
                                        if (lastIndex >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long cursor = meta[group];
                                                // Skip groups whose slots are all empty or deleted
                                                if ((((~cursor) << 7) & cursor & (-9187201950435737472L)) != -9187201950435737472L) {
                                                    // Groups before lastIndex have 8 slots and the group
                                                    // at lastIndex has 7. With lastIndex 5, at group 3
                                                    // ~(3-5) is 1, shifting gives 0 and the count is 8;
                                                    // at group 5 ~0 is -1, shifting gives 1 and the
                                                    // count is 7.
                                                    int slotCount = 8 - ((~(group - lastIndex)) >>> 31);
                                                    for (int idx = 0; idx < slotCount; idx++) {
                                                        // A control byte below 128 marks a filled slot; its
                                                        // element sits at group times 8 plus slot, so slot 3
                                                        // of group 2 is element 19.
                                                        if ((255 & cursor) < 128) {
                                                            onChanged.g(elements[(group << 3) + idx]);
                                                        }
                                                        cursor >>= 8;
                                                    }
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastIndex) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Clears the entry's set after every filled slot has been
                                        // passed to onChanged.
                                        invalidated.e();
                                    }
                                } finally {
                                    mutex.c = false;
                                }
                            }
                        }
                        // Runs after the lock is released; the whole pass repeats for as long as
                        // mutex.c() returns true.
                        if (!mutex.c()) {
                            return ec6.a;
                        }
                    }
                }
                case 16: {
                    // Opens the cutout editor only when availability is EDITABLE, no session is
                    // open, and both displayOn and displayKeys are set; otherwise nothing changes.
                    StreamCutoutManager streamCutoutManager = (StreamCutoutManager) receiver;
                    CutoutRepository cutoutRepository = streamCutoutManager.cutoutRepository;
                    BinderPair connection;
                    DisplayKey displayKey;
                    if (streamCutoutManager.availability != AvailabilityState.EDITABLE || streamCutoutManager.editSession != null
                            || (connection = streamCutoutManager.displayOn) == null || (displayKey = streamCutoutManager.displayKeys) == null) {
                        return ec6.a;
                    }
                    // touchById is keyed by display id. A missing entry means the pair is not
                    // turned off, and a disabled one swaps in an "off" layout built from fixed
                    // defaults.
                    CutoutTouch cutoutTouch = (CutoutTouch) ((LinkedHashMap) cutoutRepository.getConfig().touchById).get(displayKey.getId());
                    boolean turnedOff = cutoutTouch != null && cutoutTouch.disabled;
                    CutoutLayout cutoutLayout = turnedOff ? new CutoutLayout("off", null, AlignmentBias.NONE, AccountIds.EMPTY) : cutoutRepository.layoutFor(displayKey.getId());
                    // The draft is taken out of savedEdits before it is checked, so one made for a
                    // different layout, or not restorable, is discarded.
                    LayoutSelected restoredSelection = (LayoutSelected) streamCutoutManager.savedEdits.remove(displayKey.getId());
                    if (restoredSelection == null || !UiComposables.equalsNullSafe(restoredSelection.layout, cutoutLayout) || !restoredSelection.isRestorable()) {
                        restoredSelection = null;
                    }
                    LayoutSelected selection;
                    if (restoredSelection == null) {
                        selection = new LayoutSelected(cutoutLayout);
                    } else {
                        selection = restoredSelection;
                    }
                    // Cutouts are hidden before editing; clearSelection runs only when the pair is
                    // not turned off.
                    streamCutoutManager.hideCutouts();
                    if (!turnedOff) {
                        streamCutoutManager.clearSelection();
                    }
                    DisplayLayoutBinder themeIcons = connection.first;
                    DisplayLayoutBinder displayLayoutBinder = connection.second;
                    boolean placedByHand = streamCutoutManager.placedByHand;
                    // Hints default to on when the setting is null.
                    Boolean bool = (Boolean) cutoutRepository.getConfig().hintsEnabled;
                    View anchorView = streamCutoutManager.screen.container.anchorView;
                    CutoutPanel cutoutPanel = new CutoutPanel(streamCutoutManager, themeIcons, displayLayoutBinder, selection, placedByHand, bool != null ? bool.booleanValue() : true, anchorView);
                    // Setting editSession before the views are built makes a repeat call return at
                    // the first check.
                    streamCutoutManager.editSession = cutoutPanel;
                    View view = cutoutPanel.displayOverlay;
                    View view2 = cutoutPanel.dimView;
                    Context context = cutoutPanel.context;
                    FrameLayout frameLayout = cutoutPanel.container;
                    // attached limits the view building below to a single pass per panel.
                    if (!cutoutPanel.attached) {
                        cutoutPanel.attached = true;
                        float f = EffectKt.dpToPx(context, 12.0f);
                        frameLayout.setTranslationZ(f);
                        frameLayout.addView(cutoutPanel.editorView, new FrameLayout.LayoutParams(-1, -1));
                        TextView textView = cutoutPanel.hintView;
                        textView.setText(R.string.stream_cutout_hint);
                        textView.setTextColor(-218103809);
                        textView.setTextSize(2, 14.0f);
                        textView.setGravity(17);
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(-653258476);
                        gradientDrawable.setCornerRadius(EffectKt.dpToPx(context, 12.0f));
                        gradientDrawable.setStroke(Math.max(1, Math.round(EffectKt.dpToPx(context, 1.0f))), 536870911);
                        textView.setBackground(gradientDrawable);
                        int f2 = cutoutPanel.dp(12.0f);
                        textView.setPadding(f2, f2, f2, f2);
                        // The hint wraps at 60 percent of the screen width, 1152 px on a 1920 px
                        // screen.
                        textView.setMaxWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.6f));
                        frameLayout.addView(textView, new FrameLayout.LayoutParams(-2, -2, 17));
                        LinearLayout linearLayout = cutoutPanel.chipRow;
                        linearLayout.setOrientation(0);
                        linearLayout.setGravity(16);
                        int f3 = cutoutPanel.dp(6.0f);
                        linearLayout.setPadding(f3, f3, f3, f3);
                        HorizontalScrollView horizontalScrollView = cutoutPanel.chipScroller;
                        horizontalScrollView.setHorizontalScrollBarEnabled(false);
                        horizontalScrollView.setFillViewport(false);
                        GradientDrawable gradientDrawable2 = new GradientDrawable();
                        gradientDrawable2.setColor(-653258476);
                        gradientDrawable2.setCornerRadius(EffectKt.dpToPx(context, 12.0f));
                        gradientDrawable2.setStroke(Math.max(1, Math.round(EffectKt.dpToPx(context, 1.0f))), 536870911);
                        horizontalScrollView.setBackground(gradientDrawable2);
                        horizontalScrollView.addView(linearLayout, new FrameLayout.LayoutParams(-2, -2));
                        frameLayout.addView(horizontalScrollView, cutoutPanel.chipScrollerParams());
                        int f4 = cutoutPanel.dp(44.0f);
                        int f5 = cutoutPanel.dp(10.0f);
                        ImageButton imageButton = cutoutPanel.deleteButton;
                        imageButton.setImageResource(R.drawable.ic_cutout_delete);
                        imageButton.setColorFilter(-38037);
                        GradientDrawable gradientDrawable3 = new GradientDrawable();
                        gradientDrawable3.setColor(-653258476);
                        gradientDrawable3.setCornerRadius(EffectKt.dpToPx(context, 22.0f));
                        gradientDrawable3.setStroke(Math.max(1, Math.round(EffectKt.dpToPx(context, 1.0f))), 536870911);
                        imageButton.setBackground(gradientDrawable3);
                        imageButton.setPadding(f5, f5, f5, f5);
                        imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageButton.setContentDescription(context.getString(R.string.stream_cutout_delete));
                        imageButton.setOnClickListener(new CutoutClickListener(cutoutPanel, 2));
                        Rect e = themeIcons.getInsets();
                        int f6 = cutoutPanel.dp(12.0f);
                        // Top-end gravity places the delete button; its margins add 12 dp to the
                        // top and right insets, so an inset top of 24 and 12 dp of 24 px give 48.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(f4, f4, 8388661);
                        layoutParams.topMargin = e.top + f6;
                        layoutParams.rightMargin = f6 + e.right;
                        frameLayout.addView(imageButton, layoutParams);
                        // The dim view starts as 8, View.GONE, and is added last so it covers the
                        // other children once shown.
                        view2.setVisibility(8);
                        frameLayout.addView(view2, new FrameLayout.LayoutParams(-1, -1));
                        // createMarginParams receives each root; the first root gets no insets,
                        // while the overlay on the second root gets that binder's insets.
                        themeIcons.getRoot().addView(frameLayout, AppUtilsKt.createMarginParams(themeIcons.getRoot(), null));
                        view.setTranslationZ(f);
                        displayLayoutBinder.getRoot().addView(view, AppUtilsKt.createMarginParams(displayLayoutBinder.getRoot(), displayLayoutBinder.getInsets()));
                        if (anchorView != null) {
                            anchorView.addOnLayoutChangeListener(cutoutPanel.layoutListener);
                        }
                        // refresh runs once, after every view and the layout listener are in
                        // place.
                        cutoutPanel.refresh();
                    }
                    streamCutoutManager.updateControls();
                    if (restoredSelection != null) {
                        try {
                            // A failure to show the toast is swallowed, since the editor is
                            // already open by now.
                            Toast.makeText(streamCutoutManager.context, R.string.stream_cutout_draft_restored, Toast.LENGTH_LONG).show();
                        } catch (Throwable unused) {
                        }
                    }
                    Logger2.debug("[STREAM CUTOUTS]: Editing a layout of {} cutouts, placed {}", selection.draft.cutouts.size(),
                            streamCutoutManager.placedByHand ? "by hand" : "by template");
                    return ec6.a;
                }
                case 17:
                    lp5 element = (lp5) receiver;
                    // Clearing X and then invalidating measurement, draw and semantics makes the
                    // node redo all three; the branch returns TRUE.
                    element.X = null;
                    ComposeHelpersKt.invalidateMeasurement(element);
                    ByteUtils.invalidateDraw(element);
                    AppUtilsKt.invalidateSemantics(element);
                    return Boolean.TRUE;
                case 18:
                    PendingIntent pendingIntent = ((RemoteAction) receiver).getActionIntent();
                    // From API 34 the intent is sent with basic ActivityOptions adjusted by
                    // allowBackgroundStart; a cancelled intent is only logged.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(ActivityOptionsApi34.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                        }
                    } else {
                        // Below API 34, the send carries no options. A cancelled intent is only
                        // logged.
                        try {
                            pendingIntent.send();
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                        }
                    }
                    return ec6.a;
                case 19:
                    BaseNode2 baseNode2 = (BaseNode2) receiver;
                    // A detached node reports NodeBounds.ZERO rather than computing bounds.
                    return baseNode2.isAttached ? NodeBoundsKt.boundsOf(baseNode2) : NodeBounds.ZERO;
                case 20:
                    long time = ((ClockSource) receiver).currentTime();
                    // Wraps the clock's current time in a new TimeStamp on each call.
                    return new TimeStamp(time);
                case 21:
                    tt5 element2 = (tt5) receiver;
                    // Same steps as the lp5 branch, clearing T instead of X.
                    element2.T = null;
                    ComposeHelpersKt.invalidateMeasurement(element2);
                    ByteUtils.invalidateDraw(element2);
                    AppUtilsKt.invalidateSemantics(element2);
                    return Boolean.TRUE;
                case 22:
                    ToggleNode toggleNode = (ToggleNode) receiver;
                    // Passes the opposite of checked to the callback; checked itself is not
                    // changed here.
                    toggleNode.onCheckedChange.g(!toggleNode.checked);
                    return ec6.a;
                case 23:
                    TvConsoleSettingsActivity tvConsoleSettingsActivity = (TvConsoleSettingsActivity) receiver;
                    tvConsoleSettingsActivity.finish();
                    return ec6.a;
                case 24:
                    TvHomeChannelHost tvHomeChannelHost = (TvHomeChannelHost) receiver;
                    // A sync job starts only when the channel is enabled and no sync is running;
                    // the state is read separately for each test.
                    if (((HomeChannelState) tvHomeChannelHost.state.getValue()).enabled && !((HomeChannelState) tvHomeChannelHost.state.getValue()).syncing) {
                        u6.H(y33.v(tvHomeChannelHost), null, new ChannelSyncJob(tvHomeChannelHost, null), 3);
                    }
                    return ec6.a;
                case 26:
                    TvPsnTroubleshootActivity tvPsnTroubleshootActivity = (TvPsnTroubleshootActivity) receiver;
                    tvPsnTroubleshootActivity.finish();
                    return ec6.a;
                default:
                    // Every kind without its own case, 25 and 27 included, lands here and reports
                    // whether the page needs more rows than it shows.
                    ActionHandler actionHandler = (ActionHandler) receiver;
                    MeasuredPage g = actionHandler.getMeasuredPage();
                    List list2 = g.items;
                    int p = g.totalCount;
                    // An empty page or a total of 0 counts as not overflowing.
                    boolean overflows = true;
                    if (!list2.isEmpty() && p != 0) {
                        Iterator it3 = list2.iterator();
                        if (!it3.hasNext()) {
                            ExceptionThrower.noSuchElement();
                            return null;
                        }
                        int v = ((PageItem) it3.next()).column;
                        while (it3.hasNext()) {
                            int v2 = ((PageItem) it3.next()).column;
                            if (v < v2) {
                                v = v2;
                            }
                        }
                        // The column count is the highest column index plus one, never below 1,
                        // and the needed rows round up.
                        int columns = v + 1;
                        if (columns < 1) {
                            columns = 1;
                        }
                        // Worked case: columns 0 to 2 give 3 columns, so a total of 10 needs
                        // (10+2)/3 = 4 rows; items on rows 0 to 2 show 3, so the result is true.
                        int neededRows = (p + columns - 1) / columns;
                        // The visible rows are the row of the item yc0.n0 returns, minus the row
                        // of the item yc0.g0 returns, plus one; the count is never taken below 1.
                        int visibleRows = ((PageItem) yc0.n0(list2)).row - ((PageItem) yc0.g0(list2)).row + 1;
                        if (neededRows <= (visibleRows < 1 ? 1 : visibleRows)) {
                            overflows = false;
                        }
                    } else {
                        overflows = false;
                    }
                    return overflows;
            }
        } catch (Throwable undeclared) {
            // Hands any Throwable, checked or not, to rethrow$, which throws it unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Erasure turns the cast to T into no check at all, so the original Throwable is thrown
     * without wrapping. The declared RuntimeException only lets callers write throw; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

}
