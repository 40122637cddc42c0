/*
 * Packs and unpacks big-endian integers and byte arrays, parses simple "Key: value" header blocks,
 * reads and clears per-widget settings in one private SharedPreferences file, and renders the
 * self-update status as Compose dialogs. The preference helpers share that file and a family of
 * per-widget key builders, so every reader, writer and clearer must build keys the same way.
 * UpdateStatusContent collects SelfUpdater.uiState and shows at most one dialog per state. Each
 * dialog composable gets a FocusRequester from rememberFocusRequester and hands its buttons and
 * text to ComposeWidgets.alertDialog. Most composables here compute Compose changed flags and
 * register themselves for restart through endRestartGroup.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import psplay.grill.com.R;

/**
 * All members are static and no fields are declared, so calls share no state apart from the
 * preferences file they read or write.
 */
public abstract class ByteUtils {

    /**
     * b2 is the high byte and b3 the low byte. Masking with 255 stops sign extension, so (0x12,
     * 0x34) gives 4660 and (0xFF, 0xFF) gives 65535, not -1. The result is always in 0..65535.
     */
    public static int bytesToUnsignedShort(byte b2, byte b3) {
        return ((b2 & 255) << 8) + (b3 & 255);
    }

    /**
     * Writes only the low 32 bits of j, most significant byte first, into a new 4-byte array.
     * Higher bits are dropped, so 0x1_0000_0001 and 1 both give 00 00 00 01, while 0x12345678
     * gives 12 34 56 78. For values in 0..4294967295 it is the inverse of bytesToUnsignedLong.
     */
    public static byte[] longToBytes(long j) {
        byte[] bArr = new byte[4];
        // Each byte cast keeps only the low 8 bits of the shifted value, so the masks on the next
        // lines restate the same truncation.
        bArr[0] = (byte) (j >> 24);
        bArr[1] = (byte) ((j & 16711680) >> 16);
        bArr[2] = (byte) ((65280 & j) >> 8);
        bArr[3] = (byte) (j & 255);
        return bArr;
    }

    /**
     * Reads exactly bArr[0..3] big-endian. Extra bytes are ignored, and an array shorter than 4
     * throws ArrayIndexOutOfBoundsException.
     */
    public static long bytesToUnsignedLong(byte[] bArr) {
        // The shifts and additions run in int, so a first byte of 0x80 or more makes the sum
        // negative. The final mask with 4294967295L widens it to long and clears the sign-extended
        // upper half. Example: FF 00 00 01 sums to the int -16777215 and comes out as 4278190081.
        return ((bArr[0] & 255) << 24) + ((bArr[1] & 255) << 16) + ((bArr[2] & 255) << 8) + (bArr[3] & 255) & 4294967295L;
    }

    /**
     * Same big-endian order as bytesToUnsignedLong, but the signed int is kept: FF FF FF FF gives
     * -1 and 80 00 00 00 gives Integer.MIN_VALUE.
     */
    public static int bytesToInt(byte b2, byte b3, byte b4, byte b5) {
        return ((b2 & 255) << 24) + ((b3 & 255) << 16) + ((b4 & 255) << 8) + (b5 & 255);
    }

    /**
     * With no arguments, returns a new empty array. With one argument, returns that same array
     * instance, not a copy, so later writes to the result change the caller's array. Otherwise the
     * parts are joined in argument order, and a null part throws NullPointerException.
     */
    public static byte[] concatByteArrays(byte[]... bArr) {
        if (bArr.length == 0) {
            return new byte[0];
        }
        if (bArr.length == 1) {
            return bArr[0];
        }
        int length = 0;
        // The first pass only sums the lengths, so the output is allocated once at its final size
        // and the copy loop never grows it.
        for (byte[] bArr2 : bArr) {
            length += bArr2.length;
        }
        byte[] bArr3 = new byte[length];
        int i = 0;
        for (byte[] bArr4 : bArr) {
            // i is the running write offset: after parts of length 3 and 2, the next part starts
            // at index 5.
            System.arraycopy(bArr4, 0, bArr3, i, bArr4.length);
            i += bArr4.length;
        }
        return bArr3;
    }

    /**
     * Removes every key kept for widgetId from the widget config preferences file, opened in mode
     * 0 (private), including the interaction cool-down key. That key is built inline with the "w_"
     * prefix instead of through WidgetPrefs.joinKey. Keys that were never written are simply
     * ignored by remove, so clearing an unconfigured widget is harmless.
     */
    public static void clearWidgetConfig(int widgetId, Context context, boolean commit) {
        SharedPreferences.Editor editor = context
                .getApplicationContext()
                .getSharedPreferences("pxplay_console_widget_config", 0)
                .edit()
                .remove(accountPrefKey(widgetId))
                .remove(consolePrefKey(widgetId))
                .remove(bodyPrefKey(widgetId))
                .remove(remoteModePrefKey(widgetId))
                .remove(remoteManualHostPrefKey(widgetId))
                .remove(localManualHostPrefKey(widgetId))
                .remove(showWakePrefKey(widgetId))
                .remove("w_" + widgetId + "_interaction_cool_until");
        // commit writes synchronously on the calling thread, and its boolean result is ignored
        // here. apply queues the write and returns at once, so a read made right after sees the
        // in-memory change, but the file may not be written yet.
        if (commit) {
            editor.commit();
            return;
        }
        editor.apply();
    }

    /**
     * Each key builder passes widgetId, the "w_" prefix and a fixed suffix to WidgetPrefs.joinKey.
     * Writers, clearWidgetConfig and loadWidgetConfig must all go through these builders. Renaming
     * a suffix leaves values saved under the old key unreadable and also uncleared.
     */
    public static String consolePrefKey(int widgetId) {
        return WidgetPrefs.joinKey(widgetId, "w_", "_console");
    }

    public static String accountPrefKey(int widgetId) {
        return WidgetPrefs.joinKey(widgetId, "w_", "_account");
    }

    public static String bodyPrefKey(int widgetId) {
        return WidgetPrefs.joinKey(widgetId, "w_", "_body");
    }

    public static String remoteModePrefKey(int widgetId) {
        return WidgetPrefs.joinKey(widgetId, "w_", "_remote_mode");
    }

    public static String remoteManualHostPrefKey(int widgetId) {
        return WidgetPrefs.joinKey(widgetId, "w_", "_remote_manual_host");
    }

    public static String localManualHostPrefKey(int widgetId) {
        return WidgetPrefs.joinKey(widgetId, "w_", "_local_manual_host");
    }

    public static String showWakePrefKey(int widgetId) {
        return WidgetPrefs.joinKey(widgetId, "w_", "_show_wake");
    }

    /**
     * Returns null unless a non-blank console string and an account entry both exist for widgetId.
     * Every other field falls back to a default when absent, so a config written before those keys
     * existed still loads.
     */
    public static SavedConfig loadWidgetConfig(Context context, int widgetId) {
        // getClass() works as an explicit null check: a null context throws NullPointerException
        // here, before any preference access.
        context.getClass();
        SharedPreferences sharedPreferences = context.getApplicationContext()
                .getSharedPreferences("pxplay_console_widget_config", 0);
        String consoleKey = consolePrefKey(widgetId);
        // Stays null unless the remote-mode scan below finds a RemoteConnectMode whose code equals
        // the stored one.
        Object remoteModeMatch = null;
        String console = sharedPreferences.getString(consoleKey, null);
        if (console != null) {
            // A blank console such as "   " counts as missing, so the method returns null for it.
            if (StringsKt.isBlank(console)) {
                console = null;
            }
            // contains is checked first because getLong would return 0 for a missing account and
            // build a config with account 0.
            if (console != null && sharedPreferences.contains(accountPrefKey(widgetId))) {
                long account = sharedPreferences.getLong(accountPrefKey(widgetId), 0L);
                String bodyKey = bodyPrefKey(widgetId);
                BodyAction noAction = BodyAction.NO_ACTION;
                // The stored int is matched against BodyAction.allValues by code(). A missing key
                // reads as NO_ACTION's code, and a stored code with no match also falls back to
                // NO_ACTION instead of failing.
                int bodyCode = sharedPreferences.getInt(bodyKey, noAction.code());
                Iterator iterator = BodyAction.allValues.iterator();
                Object bodyMatch;
                // This do-while leaves bodyMatch as the first value whose code equals bodyCode, or
                // null once the iterator is exhausted, which includes an empty allValues.
                do {
                    if (!iterator.hasNext()) {
                        bodyMatch = null;
                        break;
                    }
                    bodyMatch = iterator.next();
                } while (((BodyAction) bodyMatch).code() != bodyCode);
                BodyAction bodyAction = (BodyAction) bodyMatch;
                if (bodyAction == null) {
                    bodyAction = noAction;
                }
                String remoteModeKey = remoteModePrefKey(widgetId);
                RemoteConnectMode automaticPsn = RemoteConnectMode.AUTOMATIC_PSN;
                // Same lookup for the remote mode. AUTOMATIC_PSN is used both when the key is
                // missing and when the stored code matches no RemoteConnectMode.
                int remoteModeCode = sharedPreferences.getInt(remoteModeKey, automaticPsn.code());
                Iterator iterator1 = RemoteConnectMode.allValues.iterator();
                while (iterator1.hasNext()) {
                    Object candidate = iterator1.next();
                    if (((RemoteConnectMode) candidate).code() == remoteModeCode) {
                        remoteModeMatch = candidate;
                        break;
                    }
                }
                RemoteConnectMode storedMode = (RemoteConnectMode) remoteModeMatch;
                RemoteConnectMode remoteMode = storedMode == null ? automaticPsn : storedMode;
                String storedRemoteHost = sharedPreferences.getString(remoteManualHostPrefKey(widgetId), "");
                // Both manual hosts default to the empty string, so SavedConfig never receives a
                // null host.
                String remoteHost = storedRemoteHost == null ? "" : storedRemoteHost;
                String storedLocalHost = sharedPreferences.getString(localManualHostPrefKey(widgetId), "");
                String localHost = storedLocalHost == null ? "" : storedLocalHost;
                // A widget saved without this key does not show the wake option.
                boolean showWake = sharedPreferences.getBoolean(showWakePrefKey(widgetId), false);
                // The SavedConfig constructor is positional: account, console, body action, remote
                // mode, remote host, local host, showWake. Swapping the two host strings would
                // compile but exchange their meaning.
                return new SavedConfig(account, console, bodyAction, remoteMode, remoteHost, localHost, showWake);
            }
        }
        return null;
    }

    /**
     * Same contract as concatByteArrays, for a list. An empty list gives a new empty array, and a
     * single element is returned as the same array instance. Every element must be a byte[], or a
     * ClassCastException is thrown during the sizing pass.
     */
    public static byte[] concatByteList(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return new byte[0];
        }
        if (arrayList.size() == 1) {
            return (byte[]) arrayList.get(0);
        }
        int length = 0;
        for (Object obj : arrayList) {
            length += ((byte[]) obj).length;
        }
        byte[] bArr2 = new byte[length];
        int i = 0;
        for (Object obj : arrayList) {
            byte[] bArr3 = (byte[]) obj;
            System.arraycopy(bArr3, 0, bArr2, i, bArr3.length);
            i += bArr3.length;
        }
        return bArr2;
    }

    /**
     * Returns the 16 bytes of a random version-4 UUID, most significant half first, because
     * ByteBuffer writes big-endian by default.
     */
    public static byte[] randomUuidBytes() {
        UUID uuidRandomUUID = UUID.randomUUID();
        return ByteBuffer.allocate(16).putLong(uuidRandomUUID.getMostSignificantBits()).putLong(uuidRandomUUID.getLeastSignificantBits()).array();
    }

    // The main screen's self-update box and its dialogs (from ByteUtils.2.java).

    public static final FocusRequester rememberFocusRequester(boolean z, Composer composer) {
        Composer composerImpl = composer;
        // Reads the next remembered slot. On first composition it is empty, so a new
        // FocusRequester is created and stored through rememberNew, and later compositions get the
        // same instance back.
        Object objQ = composerImpl.rememberedValue();
        Object emptyValue = Composer.Companion.getEmpty();
        FocusRequester focusHandle = (FocusRequester) (objQ == emptyValue ? rememberNew(new FocusRequester(), composerImpl) : objQ);
        // When z is true, a focus-request effect from UpdateStatusBits.requestFocusEffect is
        // remembered once and launched with focusHandle as its key. It therefore runs again only
        // when the requester instance changes, not on every recomposition.
        if (z) {
            // The two branches use different replace-group keys, so the remembered effect inside
            // the true branch does not collide with the empty false branch when z flips between
            // compositions.
            composerImpl.startReplaceGroup(857832767);
            Object objQ2 = composerImpl.rememberedValue();
            if (objQ2 == emptyValue) {
                objQ2 = UpdateStatusBits.requestFocusEffect(focusHandle);
                composerImpl.updateRememberedValue(objQ2);
            }
            EffectsKt.LaunchedEffect(focusHandle, (Function2) objQ2, composerImpl, 0);
            composerImpl.endReplaceGroup();
            return focusHandle;
        }
        composerImpl.startReplaceGroup(858054758);
        composerImpl.endReplaceGroup();
        return focusHandle;
    }

    /**
     * Shows the dialog matching the current SelfUpdater.uiState and passes enabled to each dialog
     * as its z flag. Only enabled's changed bits and the force bit are read from i.
     */
    public static final void UpdateStatusContent(boolean enabled, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1365672701);
        // (i & 3) == 2 means bit 1 (enabled reported unchanged) is set and the force bit 0 is
        // clear. Only then may the body be skipped; in every other case it runs.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean zF = composerImpl.changed(context);
            Object objQ = composerImpl.rememberedValue();
            Float noProgress = null;
            Object emptyValue = Composer.Companion.getEmpty();
            // Runs only on first composition or when the local context changes. It walks the
            // ContextWrapper chain to the first Activity and remembers that, or remembers the
            // original context when the chain ends without one. Every dialog below receives this
            // remembered context.
            if (zF || objQ == emptyValue) {
                Context activityContext = context;
                Activity activity;
                while (true) {
                    if (activityContext instanceof Activity) {
                        activity = (Activity) activityContext;
                        break;
                    }
                    if (!(activityContext instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    activityContext = ((ContextWrapper) activityContext).getBaseContext();
                    // The base context is null-checked, so a wrapper whose base is null throws
                    // NullPointerException instead of ending the walk.
                    activityContext.getClass();
                }
                if (activity != null) {
                    context = activity;
                }
                composerImpl.updateRememberedValue(context);
                objQ = context;
            }
            Context context2 = (Context) objQ;
            // Subscribes to SelfUpdater.uiState, so each new state value recomposes this function
            // and can switch the dialog.
            State mutableStateX = SnapshotStateKt.collectAsState(SelfUpdater.uiState, null, composerImpl, 0, 1);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // The effect's lambda is rebuilt when either the context or the lifecycle owner
            // changes instance. DisposableEffect is keyed on the same two values, so it is
            // disposed and started again together with the rebuild.
            boolean zF2 = composerImpl.changedInstance(context2) | composerImpl.changedInstance(lifecycleOwner);
            Object objQ2 = composerImpl.rememberedValue();
            if (zF2 || objQ2 == emptyValue) {
                objQ2 = new FlowCollectorAdapter(2, lifecycleOwner, context2);
                composerImpl.updateRememberedValue(objQ2);
            }
            EffectsKt.DisposableEffect(lifecycleOwner, context2, (Function1) objQ2, composerImpl, 0);
            SelfUpdateState updateState = (SelfUpdateState) mutableStateX.getValue();
            // One branch runs per state, each inside its own replace group. Switching states
            // therefore replaces the previous dialog's slots instead of reusing them.
            if (updateState instanceof SelfUpdateState.UpdateAvailable) {
                composerImpl.startReplaceGroup(1848549873);
                UpdateAvailableContent(((SelfUpdateState.UpdateAvailable) updateState).getRelease(), context2, enabled, composerImpl, 384);
                composerImpl.endReplaceGroup();
            } else if (updateState instanceof DownloadingState) {
                composerImpl.startReplaceGroup(1848553526);
                DownloadingState downloadingState = (DownloadingState) updateState;
                long j = downloadingState.downloadedBytes;
                long j2 = downloadingState.totalBytes;
                String strJ;
                // With a positive total, the text shows downloaded and total sizes, and a fraction
                // is passed as progress. With a total of 0 or less, only the downloaded size is
                // shown and progress is null.
                if (j2 > 0L) {
                    composerImpl.startReplaceGroup(1470636385);
                    strJ = StringResources_androidKt.stringResource(R.string.apk_update_downloading_progress, new Object[]{Formatter.formatShortFileSize(context2, j), Formatter.formatShortFileSize(context2, j2)}, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1470920035);
                    composerImpl.endReplaceGroup();
                    strJ = Formatter.formatShortFileSize(context2, j);
                }
                strJ.getClass();
                // coerceIn keeps the fraction in 0..1 even when downloadedBytes exceeds
                // totalBytes. For example, 5 MB of 20 MB gives 0.25, and 25 MB of 20 MB gives 1.0.
                UpdateProgressContent(strJ, j2 > 0L ? Float.valueOf(RangesKt.coerceIn((float) j / j2, 0.0f, 1.0f)) : noProgress, context2, enabled, composerImpl, 3072);
                composerImpl.endReplaceGroup();
            } else if (updateState instanceof SelfUpdateState.Success) {
                composerImpl.startReplaceGroup(1848577596);
                // Success and Installing both show a fixed message with null progress. Only the
                // downloading state supplies a fraction.
                UpdateProgressContent(StringResources_androidKt.stringResource(R.string.apk_update_verifying, composerImpl, 0), null, context2, enabled, composerImpl, 3120);
                composerImpl.endReplaceGroup();
            } else if (updateState instanceof SelfUpdateState.Installing) {
                composerImpl.startReplaceGroup(1848588740);
                UpdateProgressContent(StringResources_androidKt.stringResource(R.string.apk_update_preparing_install, composerImpl, 0), null, context2, enabled, composerImpl, 3120);
                composerImpl.endReplaceGroup();
            } else if (updateState instanceof NeedsInstallPermission) {
                composerImpl.startReplaceGroup(1848596654);
                UpdateReadyContent((NeedsInstallPermission) updateState, context2, enabled, composerImpl, 384);
                composerImpl.endReplaceGroup();
            } else if (updateState instanceof AwaitingConfirmation) {
                composerImpl.startReplaceGroup(1848600257);
                // The confirmation effect is rebuilt when the state object or the context changes,
                // and it is keyed on the state. A new AwaitingConfirmation instance therefore
                // launches it again, even if it equals the previous one.
                boolean zF3 = composerImpl.changedInstance(updateState) | composerImpl.changedInstance(context2);
                Object objQ3 = composerImpl.rememberedValue();
                if (zF3 || objQ3 == emptyValue) {
                    objQ3 = UpdateStatusBits.confirmInstallEffect((AwaitingConfirmation) updateState, context2);
                    composerImpl.updateRememberedValue(objQ3);
                }
                EffectsKt.LaunchedEffect(updateState, (Function2) objQ3, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (updateState instanceof SelfUpdateState.Failure) {
                composerImpl.startReplaceGroup(1848616490);
                UpdateErrorContent((SelfUpdateState.Failure) updateState, context2, enabled, composerImpl, 384);
                composerImpl.endReplaceGroup();
            } else {
                // Idle renders nothing. Any SelfUpdateState subtype not handled above reaches the
                // throw, so each new state type needs its own branch here.
                if (updateState != SelfUpdateState.Idle.INSTANCE) {
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(1848618887);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Nothing changed and no force was requested, so the previous output of this group is
            // kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when this call can be recomposed on its own. The lambda
        // calls the function again with the same arguments and i | 1, setting the force bit so the
        // replay is never skipped.
        ScopeUpdateScope scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope((c, f) -> { UpdateStatusContent(enabled, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows the update-available dialog with the release version and, when known, its size. z
     * feeds the auto-focus request and the third dialog flag.
     */
    public static final void UpdateAvailableContent(ApkRelease apkRelease, Context context, boolean z, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-2114251829);
        int i2;
        // Each parameter owns a 3-bit slot: apkRelease at bits 1-3, context at 4-6 and z at 7-9. A
        // slot is filled only when the caller left it empty. Values 4, 32 and 256 mean changed,
        // and 2, 16 and 128 mean unchanged.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(apkRelease) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(context) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(z) ? 256 : 128;
        }
        // 147 masks the force bit plus one bit per slot. The body is skipped only when the result
        // is 146 = 2 + 16 + 128, meaning all three arguments are unchanged and nothing is forced.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            FocusRequester focusHandle = rememberFocusRequester(z, composerImpl);
            boolean zF = composerImpl.changed(context);
            Object objQ = composerImpl.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // Whether any installed activity can handle a browsable VIEW intent for the release
            // page is checked once per context and remembered, which avoids a package-manager
            // query on every recomposition. The boolean is handed to UpdateDialogContent.
            if (zF || objQ == emptyValue) {
                objQ = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://updates.example/releases/latest"))
                        .addCategory("android.intent.category.BROWSABLE").resolveActivity(context.getPackageManager())
                        != null;
                composerImpl.updateRememberedValue(objQ);
            }
            boolean zBooleanValue = (Boolean) objQ;
            long size = apkRelease.sizeBytes;
            String version = apkRelease.versionName;
            String strJ;
            // A sizeBytes of 0 or less is treated as unknown and selects the message without a
            // size. Otherwise formatShortFileSize renders the size for the user's locale.
            if (size > 0L) {
                composerImpl.startReplaceGroup(19402166);
                strJ = StringResources_androidKt.stringResource(R.string.apk_update_available_message, new Object[]{version, Formatter.formatShortFileSize(context, apkRelease.sizeBytes)}, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(19596629);
                strJ = StringResources_androidKt.stringResource(R.string.apk_update_available_message_no_size, new Object[]{version}, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // In DialogProperties, back press may dismiss (first flag true) and outside taps may
            // not (second flag false). The third flag is the inverse of z.
            DialogProperties buttonConfig = new DialogProperties(true, false, !z);
            boolean zF2 = composerImpl.changedInstance(context);
            Object objQ2 = composerImpl.rememberedValue();
            // The dismiss action is remembered per context instance, so alertDialog receives the
            // same object across recompositions until the context changes.
            if (zF2 || objQ2 == emptyValue) {
                objQ2 = new NavigationTask(context, 0);
                composerImpl.updateRememberedValue(objQ2);
            }
            // The buttons come from UpdateDialogContent and the text from
            // UpdateStatusBits.messageText(strJ), each wrapped in a remembered composable lambda.
            // The fixed lambda keys must stay distinct within this function.
            ComposeWidgets.alertDialog((Function0) objQ2, ComposableLambdaKt.rememberComposableLambda(2079030291, true, new UpdateDialogContent(z, context, zBooleanValue, apkRelease, focusHandle, 0), composerImpl, 0), null, null, UpdateStatusBits.availableTitle,
                    ComposableLambdaKt.rememberComposableLambda(-1126400424, true, UpdateStatusBits.messageText(strJ), composerImpl, 0), null, 0L, 0L, 0L, 0L, buttonConfig, composerImpl, 1769520, 0, 8092);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope((c, f) -> { UpdateAvailableContent(apkRelease, context, z, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows an error dialog whose message depends on the failure kind, with optional retry and
     * browser actions.
     */
    public static final void UpdateErrorContent(SelfUpdateState.Failure updateErrorState, Context context, boolean z, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1534773344);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(updateErrorState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(context) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(z) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            FocusRequester focusHandle = rememberFocusRequester(z, composerImpl);
            // release may be null. Its only use here is deciding whether retry is offered.
            ApkRelease release = updateErrorState.release;
            DownloadState error = updateErrorState.error;
            int messageRes;
            // The message is chosen by ordinal, so it depends on DownloadState's declaration
            // order. Reordering its constants silently changes the text shown, and any ordinal
            // above 5 throws NoWhenBranchMatchedException.
            switch (error.ordinal()) {
                case 0:
                    messageRes = R.string.apk_update_failed_download;
                    break;
                case 1:
                    messageRes = R.string.apk_update_failed_invalid;
                    break;
                case 2:
                    messageRes = R.string.apk_update_failed_storage;
                    break;
                case 3:
                    messageRes = R.string.apk_update_failed_incompatible;
                    break;
                case 4:
                    messageRes = R.string.apk_update_failed_install;
                    break;
                case 5:
                    messageRes = R.string.apk_update_stream_running;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Retry needs a known release and a failure of either DOWNLOAD or INVALID_FILE. Every
            // other error kind, or a missing release, disables it.
            boolean canRetry = release != null && (error == DownloadState.DOWNLOAD || error == DownloadState.INVALID_FILE);
            boolean zF = composerImpl.changed(context);
            Object objQ = composerImpl.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (zF || objQ == emptyValue) {
                objQ = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://updates.example/releases/latest"))
                        .addCategory("android.intent.category.BROWSABLE").resolveActivity(context.getPackageManager())
                        != null;
                composerImpl.updateRememberedValue(objQ);
            }
            // The browser action needs a resolvable browser, checked once per context as above. It
            // is also withheld for STREAM_RUNNING and INCOMPATIBLE, even when a browser exists.
            boolean canOpenBrowser = (Boolean) objQ && error != DownloadState.STREAM_RUNNING && error != DownloadState.INCOMPATIBLE;
            DialogProperties buttonConfig = new DialogProperties(true, false, !z);
            boolean zF2 = composerImpl.changedInstance(context);
            Object objQ2 = composerImpl.rememberedValue();
            if (zF2 || objQ2 == emptyValue) {
                objQ2 = new NavigationTask(context, 1);
                composerImpl.updateRememberedValue(objQ2);
            }
            ComposeWidgets.alertDialog((Function0) objQ2, ComposableLambdaKt.rememberComposableLambda(-910232488, true, new ApkUpdateDialogContent(z, focusHandle, context, canOpenBrowser, release, canRetry, 0), composerImpl, 0), null, null,
                    UpdateStatusBits.failureTitle, ComposableLambdaKt.rememberComposableLambda(405643315, true, UpdateStatusBits.messageText(messageRes), composerImpl, 0), null, 0L, 0L, 0L, 0L,
                    buttonConfig, composerImpl, 1769520, 0, 8092);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope((c, f) -> { UpdateErrorContent(updateErrorState, context, z, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows the dialog used when installing needs permission first. Its text is derived from the
     * NeedsInstallPermission state.
     */
    public static final void UpdateReadyContent(NeedsInstallPermission needsInstallPermission, Context context, boolean z, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1868286146);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(needsInstallPermission) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(context) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(z) ? 256 : 128;
        }
        // Same skip rule as UpdateAvailableContent: 146 means all three arguments are reported
        // unchanged and no force bit is set.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            FocusRequester focusHandle = rememberFocusRequester(z, composerImpl);
            DialogProperties buttonConfig = new DialogProperties(true, false, !z);
            boolean zF = composerImpl.changedInstance(context);
            Object objQ = composerImpl.rememberedValue();
            if (zF || objQ == Composer.Companion.getEmpty()) {
                objQ = new NavigationTask(context, 8);
                composerImpl.updateRememberedValue(objQ);
            }
            // The buttons come from UpdateDialogContent2 and the body from
            // UpdateStatusBits.permissionText, both built from needsInstallPermission. A new state
            // instance therefore rebuilds both.
            ComposeWidgets.alertDialog((Function0) objQ, ComposableLambdaKt.rememberComposableLambda(1100507126, true, new UpdateDialogContent2(needsInstallPermission, z, focusHandle, context, 1), composerImpl, 0), null, null, UpdateStatusBits.readyTitle,
                    ComposableLambdaKt.rememberComposableLambda(-2254767, true, UpdateStatusBits.permissionText(needsInstallPermission), composerImpl, 0), null, 0L, 0L, 0L, 0L, buttonConfig, composerImpl, 1769520, 0, 8092);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope((c, f) -> { UpdateReadyContent(needsInstallPermission, context, z, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows a non-dismissable progress dialog with a message and an optional fraction.
     */
    public static final void UpdateProgressContent(String message, Float progress, Context context, boolean z, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1168614636);
        int i2;
        // This function has four slots (message, progress, context, z), so the skip mask is 1171.
        // The all-unchanged value is 1170 = 2 + 16 + 128 + 1024.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(message) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(progress) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(context) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(z) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            FocusRequester focusHandle = rememberFocusRequester(z, composerImpl);
            // The first flag is false, so unlike the other update dialogs back press does not
            // dismiss it. The dismiss request below does nothing, so the dialog disappears only
            // when UpdateStatusContent stops calling this function.
            DialogProperties buttonConfig = new DialogProperties(false, false, !z);
            // The no-op lambda captures nothing, so it is remembered once with no key.
            Object objQ = composerImpl.rememberedValue();
            if (objQ == Composer.Companion.getEmpty()) {
                objQ = (Function0) () -> Unit.INSTANCE;
                composerImpl.updateRememberedValue(objQ);
            }
            ComposeWidgets.alertDialog((Function0) objQ, ComposableLambdaKt.rememberComposableLambda(1766186956, true, UpdateStatusBits.progressButtons(z, focusHandle, context), composerImpl, 0), null, null, UpdateStatusBits.progressTitle,
                    ComposableLambdaKt.rememberComposableLambda(-161185625, true, UpdateStatusBits.progressText(progress, message), composerImpl, 0), null, 0L, 0L, 0L, 0L, buttonConfig, composerImpl, 1769526, 0, 8092);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope((c, f) -> { UpdateProgressContent(message, progress, context, z, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one dialog button, filled when z is true and a text button otherwise. Bit 4 of i1
     * marks modifier2 as omitted.
     */
    public static final void DialogButton(int i, int i1, Composer composer, Function0 onClick, Modifier modifier2, String text, boolean z) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1335167378);
        // z sits in slot 0 and text in slot 1. Both are always compared, whatever the caller put
        // in those slots of i.
        int i2 = i | (composerImpl.changed(z) ? 4 : 2) | (composerImpl.changed(text) ? 32 : 16);
        // When modifier2 was omitted, its slot is set to 384 without comparing, and
        // Modifier.Companion replaces it once the body runs.
        int i3 = i1 & 4;
        int i4;
        Modifier modifier22;
        if (i3 != 0) {
            i4 = i2 | 384;
            modifier22 = modifier2;
        } else {
            modifier22 = modifier2;
            i4 = i2 | (composerImpl.changed(modifier2) ? 256 : 128);
        }
        // onClick takes slot 3, so 1171 and 1170 are the skip mask and the all-unchanged value for
        // four slots.
        int i5 = i4 | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i5 & 1171) != 1170, i5 & 1)) {
            if (i3 != 0) {
                modifier22 = Modifier.Companion;
            }
            // Both button styles receive the same click action, modifier and text. Only the
            // replace-group key and the UpdateStatusBits call differ.
            if (z) {
                composerImpl.startReplaceGroup(279383907);
                modifier22.getClass();
                UpdateStatusBits.dialogFilledButton(onClick, modifier22, text, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(279528491);
                UpdateStatusBits.dialogTextButton(onClick, modifier22, text, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            // The restart lambda captures the resolved modifier, so on replay Modifier.Companion
            // is passed explicitly while i1 still marks it as omitted.
            Modifier modifier23 = modifier22;
            scopeUpdateT.updateScope((c, f) -> { DialogButton(RecomposeScopeImplKt.updateChangedFlags(i | 1), i1, c, onClick, modifier23, text, z); return Unit.INSTANCE; });
        }
    }

    /** The dialogs' button row (the code's renderSurface / DialogContentCard / buttonRow): the buttons at its end. */
    public static final void DialogContentCard(Function2 content, Composer composer, int i) {
        // Only the content slot's bits (i & 14) are forwarded. The force bit and any higher bits
        // are dropped.
        UpdateStatusBits.updateButtonRow(content, composer, i & 14);
    }

    /**
     * Stores value in the slot that rememberedValue() just reported as empty, then returns it. It
     * has to follow that read directly, or the value is written to a different slot.
     */
    private static <T> T rememberNew(T value, Composer composer) {
        composer.updateRememberedValue(value);
        return value;
    }

    /**
     * Writes the low 16 bits of j, big-endian, into a new 2-byte array. Higher bits are dropped:
     * 0x1234 gives 12 34, and 70000 (0x11170) gives 11 70. For 0..65535 it is the inverse of
     * bytesToUnsignedShort.
     */
    public static byte[] shortToBytes(int j) {
        byte[] bArr = new byte[2];
        bArr[0] = (byte) ((j & 65280) >> 8);
        bArr[1] = (byte) (j & 255);
        return bArr;
    }

    /**
     * Decodes the bytes as UTF-8 and splits lines on LF or CRLF. A line is kept only if it contains
     * ':'; it is split at the first ':' only, so "Host: a:80" keeps "a:80" as its value. "Key:" and
     * "Key: " keep an empty value. A repeated key keeps its last value.
     */
    public static HashMap parseHeaders(byte[] bArr) {
        // Malformed UTF-8 sequences decode to the replacement character instead of throwing, so
        // odd bytes can only corrupt a key or value, not abort the parse.
        String str = new String(bArr, StandardCharsets.UTF_8);
        HashMap map = new HashMap();
        // A carriage return not followed by a newline stays inside its line and is stripped later
        // by trim(). Trailing empty lines are dropped by split.
        for (String str2 : str.split("\\r?\\n")) {
            String[] strArrSplit = str2.split(":", 2);
            if (strArrSplit.length == 2) {
                // Keys are trimmed as well as values, so " Host : a " stores "Host" mapped to "a".
                // Keys remain case-sensitive, so "host" and "Host" become separate entries.
                map.put(strArrSplit[0].trim(), strArrSplit[1].trim());
            }
        }
        return map;
    }
}
