/*
 * Runs a further set of deferred jobs chosen by caseId, casting the same untyped target, payload
 * and extra fields per case; any id not listed falls to the default native-handle fetch. Short
 * cases start a floating action mode, relay consistency checks, or pick a console address from a
 * device list by MAC. Others load the emoji font, detach a view, refresh a token and start
 * registration on a new thread, or forward renderer errors. Cases 11 and 12 are long loops for a
 * stream's feedback sender and audio receiver; each runs until the worker's running flag is false,
 * an interrupt or an exception, and cleans up in finally. Case 18 reconciles newly found
 * controllers with the RemoteActivity's maps through syncInputDevices.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.InputDevice;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bellarex.consistency.ConsistencyManager;
import com.bellarex.consistency.ConsistencyVerification;
import com.bellarex.psplay.GamepadActivity;
import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.TvPsnLoginActivity;
import com.bellarex.psplay.component.CursorLayout;
import com.bellarex.psplay.infrastucture.AppManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.psplay.renderer.UpscaleRendererErrorListener;
import com.bellarex.psplay.renderer.vk.nat.VulkanNativeRenderer;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayloadWrapper;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Ref;

import psplay.grill.com.R;

/*
 * The rest of TaskRunnable2: the parts whose names are not in the build yet. Each moves into TaskRunnable2
 * (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
 */
public final class TaskRunnable2 implements Runnable {

    public final int caseId;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public TaskRunnable2(Object target, Object payload, Object extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * payload holds the profiles and extra the device ids at matching indexes. Stale entries are
     * pruned first, then new ids are stored. A final pass starts one reconfiguration if a stored
     * profile asks for it.
     */
    private final void syncInputDevices() {
        RemoteActivity remoteActivity = (RemoteActivity) this.target;
        ArrayList profiles = (ArrayList) this.payload;
        ArrayList deviceIds = (ArrayList) this.extra;
        // A finishing activity stores nothing, and the vibration controller of every passed
        // profile is closed.
        if (remoteActivity.isFinishing()) {
            for (int i = 0; i < profiles.size(); i++) {
                ControllerMappingUtils.closeVibrationController((ControllerProfile) profiles.get(i));
            }
            return;
        }
        // forget devices that are no longer connected
        Iterator it = remoteActivity.knownDeviceIds.values().iterator();
        while (it.hasNext()) {
            // InputDevice.getDevice returns null for ids the system no longer knows, which marks
            // that entry for removal through the iterator.
            if (InputDevice.getDevice(((Integer) it.next()).intValue()) == null) {
                it.remove();
            }
        }
        if (remoteActivity.multiControllerSession != null) {
            // The loop walks from the last index down, so if onInputDeviceRemoved drops the
            // current key, entries still to visit keep their indexes. A device is dropped only
            // when it is absent from this batch and unknown to the system.
            for (int index = remoteActivity.controllers.size() - 1; index >= 0; index--) {
                int keyAt = remoteActivity.controllers.keyAt(index);
                if (!deviceIds.contains(Integer.valueOf(keyAt)) && InputDevice.getDevice(keyAt) == null) {
                    remoteActivity.onInputDeviceRemoved(keyAt);
                }
            }
        }
        if (remoteActivity.inputPaused.get()) {
            remoteActivity.inputTimeoutAt = Long.MAX_VALUE;
        }
        for (int i = 0; i < deviceIds.size(); i++) {
            int deviceId = ((Integer) deviceIds.get(i)).intValue();
            ControllerProfile profile = (ControllerProfile) profiles.get(i);
            // An id already stored keeps its profile, and the new duplicate's vibration controller
            // is closed.
            if (remoteActivity.controllers.get(deviceId) != null) {
                ControllerMappingUtils.closeVibrationController(profile);
            } else {
                remoteActivity.controllers.put(deviceId, profile);
                boolean assigned = remoteActivity.assignController(deviceId, profile);
                // In a multi-controller session, a device that could not be assigned goes into the
                // unassigned pool, and the slots are refreshed after each new device; without a
                // session the activity is simply told of the connection.
                if (remoteActivity.multiControllerSession != null) {
                    if (!assigned) {
                        remoteActivity.multiControllerSession.slotManager.addUnassignedDevice(deviceId);
                    }
                    remoteActivity.refreshControllerSlots();
                } else {
                    remoteActivity.onControllerConnected(profile.device);
                }
            }
        }
        // The first stored profile flagged needsReconfigure triggers a single
        // reconfigureControllers call, and the rest are not checked.
        if (remoteActivity.controllers.size() > 0) {
            SparseArray<ControllerProfile> controllers = remoteActivity.controllers;
            for (int i = 0; i < controllers.size(); i++) {
                if (controllers.get(controllers.keyAt(i)).needsReconfigure) {
                    remoteActivity.reconfigureControllers();
                    return;
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0: {
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.target;
                ActionCallbackHolder actionCallbackHolder = (ActionCallbackHolder) this.payload;
                ScopeHolder scopeHolder = (ScopeHolder) this.extra;
                // Type 1 is ActionMode.TYPE_FLOATING; the result replaces currentMode even when it
                // is null.
                ActionMode startActionMode = actionModeHolder.view.startActionMode(new ActionModeCallback(actionCallbackHolder), 1);
                UiComposables.equalsNullSafe(actionModeHolder.currentMode, startActionMode);
                actionModeHolder.currentMode = startActionMode;
                // When the view refuses to start the mode, the scope is closed.
                if (startActionMode == null) {
                    scopeHolder.close();
                    return;
                }
                return;
            }
            case 1:
                AppManager.runVerification((ConsistencyVerification) this.payload, (AppManager) this.target, (Runnable) this.extra);
                return;
            case 2:
                ConsistencyManager.deliverResult((ResultConsumer) this.target, (ConsistencyVerification) this.payload, (String) this.extra);
                return;
            case 3: {
                WifiAddressProvider addressProvider = (WifiAddressProvider) this.target;
                ArrayList devices = (ArrayList) this.payload;
                ConsoleSyncManager consoleSyncManager = (ConsoleSyncManager) this.extra;
                String address = "";
                // A cancelled provider does nothing, not even the fallback.
                if (!addressProvider.cancelled) {
                    String mac = addressProvider.device.getMac();
                    // MACs on both sides are trimmed and lower-cased with Locale.ROOT, so case and
                    // surrounding spaces do not affect the match; a null or blank device MAC skips
                    // the search.
                    String normalizedMac = mac != null ? StringUtils.trim(mac).toString().toLowerCase(Locale.ROOT) : null;
                    if (normalizedMac == null) {
                        normalizedMac = "";
                    }
                    DeviceInfo deviceInfo = null;
                    if (!devices.isEmpty()) {
                        consoleSyncManager.getClass();
                        if (!StringUtils.isBlank(normalizedMac)) {
                            Iterator it = devices.iterator();
                            while (it.hasNext()) {
                                DeviceInfo candidate = (DeviceInfo) it.next();
                                String candidateMac = StringUtils.trim(candidate.macAddress).toString().toLowerCase(Locale.ROOT);
                                if (!StringUtils.isBlank(candidateMac) && candidateMac.equals(normalizedMac)) {
                                    deviceInfo = candidate;
                                    break;
                                }
                            }
                        }
                    }
                    // The first matching entry's trimmed IP is used. No match, a null IP or a
                    // blank IP all end in useFallback(true).
                    String deviceAddress = (deviceInfo != null && deviceInfo.ipAddress != null)
                            ? StringUtils.trim(deviceInfo.ipAddress).toString() : null;
                    if (deviceAddress != null) {
                        address = deviceAddress;
                    }
                    if (!StringUtils.isBlank(address)) {
                        addressProvider.useAddress(address, true);
                    } else {
                        addressProvider.useFallback(true);
                    }
                }
                return;
            }
            case 5: {
                EmojiCompatInitializer2 emojiCompatInitializer = (EmojiCompatInitializer2) this.target;
                AppUtils2 loaderCallback = (AppUtils2) this.payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                try {
                    FontProviderResult fontProvider = AppUtilsKt.findEmojiFontProvider(emojiCompatInitializer.context);
                    // A missing provider is thrown so that it shares the catch path: the callback
                    // gets onFailure and the executor is shut down.
                    if (fontProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    EmojiCompatState state = (EmojiCompatState) (MetadataLoader) fontProvider.loader;
                    // The executor is set under the state's lock before load is called, so it is
                    // in place when loading starts.
                    synchronized (state.lock) {
                        state.executor = threadPoolExecutor;
                    }
                    ((MetadataLoader) fontProvider.loader).load(new EmojiLoadCallback(loaderCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    loaderCallback.onFailure(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 11: {
                StreamWorker streamWorker = (StreamWorker) this.target;
                StreamConfig streamConfig = (StreamConfig) this.payload;
                DatagramChannel datagramChannel = (DatagramChannel) this.extra;
                try {
                    // On Android a negative value means higher priority; if the change is refused,
                    // the loop still runs at the current priority.
                    android.os.Process.setThreadPriority(-9);
                } catch (SecurityException ignored) {
                }
                TimingClock timingClock = new TimingClock();
                boolean resendEnabled = streamConfig.hasRetransmission();
                ControlPacket controlPacket = new ControlPacket((byte) 6, streamConfig.hasRetransmission());
                TimedPacket timedPacket = new TimedPacket((byte) 1, streamConfig.hasRetransmission());
                PoseMessageQueue poseMessageQueue = PoseMessageQueue.getInstance(0);
                poseMessageQueue.clearQueue();
                byte[] queueBuffer = poseMessageQueue.buffer;
                // older protocol versions carry a shorter control payload
                int controlLength = streamConfig.protocolVersion >= 12 ? queueBuffer.length : queueBuffer.length - 3;
                ArrayBlockingQueue sendQueue = PoseMessageQueue.sendQueue;
                // controlPayload and scratch are allocated once and reused for every packet, so a
                // control message must hold at least controlLength + 1 bytes.
                byte[] controlPayload = new byte[controlLength];
                byte[] timedPayload = null;
                // Because packetsInSequence starts at 256, the first control packet alone uses the
                // initial sequence; after it, each run of 256 packets shares one value.
                int sequence = 1537;
                int packetsInSequence = 256;
                try {
                    MultiTypeHolder sender = new MultiTypeHolder(SocketFactory2.create(new SocketOptions()), 7);
                    byte[] scratch = new byte[16];
                    while (true) {
                        // Each poll waits at most 200 ms, or less when a resend is due sooner, so
                        // resends and the running check still happen without new messages.
                        long timeout = 200000000L;
                        if (resendEnabled) {
                            timeout = Math.min(timingClock.nanosUntilNextResend(System.nanoTime()), 200000000L);
                        }
                        byte[] message = (byte[]) sendQueue.poll(timeout, TimeUnit.NANOSECONDS);
                        // Null messages and messages shorter than 3 bytes count as type 0; nothing
                        // is sent for them and only the resend pass runs.
                        byte type = ((message == null || message.length < 3) ? (byte) 0 : message[0]);
                        if (type == 6) {
                            System.arraycopy(message, 1, controlPayload, 0, controlLength);
                            controlPacket.sequence = sequence;
                            controlPacket.payload = controlPayload;
                            StreamWorker.sendControlPacket(sender, controlPacket, datagramChannel, streamConfig, scratch);
                            // the sequence number advances after every 256 control packets
                            int sentCount = packetsInSequence + 1;
                            if (sentCount >= 256) {
                                // Wraps from 65534 straight to 0, so 65535 is never used.
                                sequence = sequence >= 65534 ? 0 : sequence + 1;
                                packetsInSequence = 0;
                            } else {
                                packetsInSequence = sentCount;
                            }
                        } else if (type == 1) {
                            int length = message.length - 1;
                            byte[] data = timedPayload;
                            // A new buffer is allocated only when the payload length differs from
                            // the previous one.
                            if (data == null || data.length != length) {
                                data = new byte[length];
                            }
                            System.arraycopy(message, 1, data, 0, data.length);
                            timingClock.record(data, System.nanoTime());
                            // With resends on, a packet goes out now only if its sequence does not
                            // exceed the acknowledged one; otherwise the resend pass sends it. The
                            // wire field is (lastSequence - 1) & 65535, so 1 gives 0 and 65536
                            // gives 65535.
                            if (!resendEnabled || timingClock.lastSequence <= timingClock.ackedSequence) {
                                timedPacket.setPayload((int) ((timingClock.lastSequence - 1) & 65535), data);
                                StreamWorker.sendTimedPacket(sender, timedPacket, datagramChannel, streamConfig, scratch);
                            }
                            timedPayload = data;
                        }
                        if (resendEnabled) {
                            long nanoTime = System.nanoTime();
                            for (PendingPacket pending : (List<PendingPacket>) timingClock.collectResends(nanoTime, streamWorker.resendWindow)) {
                                timedPacket.setPayload(pending.sequence, pending.data);
                                StreamWorker.sendTimedPacket(sender, timedPacket, datagramChannel, streamConfig, scratch);
                            }
                        }
                        // running is checked once per pass, so stopping can take up to one poll
                        // timeout.
                        if (!streamWorker.running) {
                            break;
                        }
                    }
                } catch (InterruptedException e) {
                    // interruption ends the feedback loop
                } catch (Exception e) {
                    Logger2.error("The feedback handle throw an exception", e);
                    streamWorker.reportError(new SessionErrorEvent(SessionErrorCode.FEEDBACK_HANDLER_EXCEPTION, e.toString()));
                } finally {
                    // The shared queue is emptied however the loop ends, so leftover messages do
                    // not reach the next user of the queue.
                    poseMessageQueue.clearQueue();
                }
                return;
            }
            case 12: {
                StreamWorker streamWorker = (StreamWorker) this.target;
                StreamConfig streamConfig = (StreamConfig) this.payload;
                AudioFrameHandler audioFrameHandler = (AudioFrameHandler) this.extra;
                try {
                    android.os.Process.setThreadPriority(-16);
                } catch (SecurityException ignored) {
                }
                ByteSource2 byteSource = new ByteSource2(new byte[0], 0);
                PacketHeader packetHeader = new PacketHeader(streamConfig.hasRetransmission());
                try {
                    AudioSink audioSink = new AudioSink();
                    while (true) {
                        boolean paused = streamWorker.paused;
                        ArrayBlockingQueue audioQueue = streamWorker.audioQueue;
                        // While paused, queued packets are discarded and the render side is
                        // prepared again every 10 ms.
                        if (paused) {
                            audioQueue.clear();
                            audioFrameHandler.prepareRender();
                            Thread.sleep(10L);
                        } else {
                            // take blocks until a packet arrives, so once unpaused, the running
                            // check waits for the next packet or an interrupt.
                            byte[] packet = (byte[]) audioQueue.take();
                            ByteBuffer wrap = ByteBuffer.wrap(packet, 0, packet.length);
                            byteSource.buffer = wrap;
                            // The reused byte source points at each new packet, and header fields
                            // are read big-endian.
                            wrap.order(ByteOrder.BIG_ENDIAN);
                            packetHeader.parse(byteSource);
                            int frameIndex = packetHeader.frameIndex;
                            // Frame index 0 is skipped, and 2 to 5 are always handled; any other
                            // index is handled only when the payload exceeds 80. Example: index 7
                            // with 60 bytes is dropped, and index 7 with 120 bytes is handled.
                            if (frameIndex != 0 && ((frameIndex >= 2 && frameIndex <= 5) || packetHeader.payloadSize > 80)) {
                                streamWorker.handleAudioPacket(packetHeader, streamConfig, audioSink);
                            }
                        }
                        if (!streamWorker.running) {
                            break;
                        }
                    }
                } catch (InterruptedException e) {
                    // interruption ends the audio loop
                } catch (Exception e) {
                    Logger2.error("The gamepad audio stream handler throw an exception", e);
                    streamWorker.reportError(new SessionErrorEvent(SessionErrorCode.AUDIO_STREAM_HANDLER_EXCEPTION, e.toString()));
                } finally {
                    // Audio resources are released on every exit path, including an interrupt.
                    audioFrameHandler.releaseResources();
                }
                return;
            }
            case 15: {
                RemoteActivity remoteActivity = (RemoteActivity) this.target;
                View view = (View) this.payload;
                ViewParent viewParent = (ViewParent) this.extra;
                // The view is removed only when its parent is a ViewGroup; the activity is marked
                // detached and notified either way.
                if ((viewParent != null) & (viewParent instanceof ViewGroup)) {
                    ((ViewGroup) viewParent).removeView(view);
                }
                remoteActivity.viewDetached = true;
                remoteActivity.onViewDetached();
                return;
            }
            case 17: {
                RemoteActivity remoteActivity = (RemoteActivity) this.target;
                TokenModel.TokenInfo refreshedToken = (TokenModel.TokenInfo) this.payload;
                TokenModel.TokenInfo tokenInfo = (TokenModel.TokenInfo) this.extra;
                if (remoteActivity.isFinishing()) {
                    return;
                }
                // Only a valid refreshed token is merged into the existing one and saved;
                // otherwise the old token is used for the registration below.
                if (refreshedToken != null && refreshedToken.isValidTokenInfo()) {
                    tokenInfo.updateTokenInfo(refreshedToken);
                    remoteActivity.preferenceStore.saveOrUpdateTokenInfo(tokenInfo);
                }
                RemotePlayRegistrar remotePlayRegistrar = remoteActivity.remotePlayRegistrar;
                WifiManager wifiManager = null;
                // A failure getting the Wi-Fi service is ignored, and null is passed on.
                try {
                    wifiManager = (WifiManager) remoteActivity.getApplicationContext().getSystemService("wifi");
                } catch (Exception ignored) {
                }
                ConsoleManager consoleManager = new ConsoleManager(tokenInfo.getAccessToken(), tokenInfo.getOnlineId());
                PSRegistrationModel registrationModel = remoteActivity.registrationModel;
                StreamSettings streamSettings = remoteActivity.streamSettings;
                remotePlayRegistrar.getClass();
                // Registration runs on a new thread so it does not block the thread running this
                // task.
                new Thread(new RegistrationTask2(remotePlayRegistrar, registrationModel, streamSettings, wifiManager, consoleManager, 4)).start();
                return;
            }
            case 18:
                syncInputDevices();
                return;
            case 20:
                VulkanNativeRenderer.notifyFatalError((UpscaleRendererErrorListener) this.target, (UpscaleRendererErrorListener.UpscaleError) this.payload, (String) this.extra);
                return;
            default:
                // Every id without its own case lands here, passing the renderer, the handle
                // arrays and the latch to fetchNativeHandles.
                VulkanNativeRenderer.fetchNativeHandles((VulkanNativeRenderer) this.target, (long[][]) this.payload, (CountDownLatch) this.extra);
                return;
        }
    }
}
