/*
 * Runs microphone and controller work for the activity, chosen by taskId. Case 4 records PCM from
 * an AudioRecord, encodes each 960-sample block into a 40-byte Opus frame, and sends frames three
 * at a time through the activity's registrar until microphoneActive is cleared. Case 0 toggles the
 * microphone, and case 7 reports a failed start on the main thread. Cases 5 and 6 register the
 * activity as an input-device listener, then refresh its controller list on the UI handler. The
 * default case polls the activity's controller state every poll interval and queues pose and
 * input-event reports through controllerSender until checkerRunning is cleared; all shared state,
 * flags, queues, audioRecord and audioSequence, lives on the activity.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.widget.Toast;

import com.bellarex.psplay.GamepadActivity;
import com.bellarex.psplay.MicrophoneActivity;
import com.score.rahasak.utils.OpusEncoder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.content.ContextCompat;

import org.tinylog.Logger;

import psplay.grill.com.R;

/**
 * Runs one of the {@link GamepadActivity} tasks, selected by {@code taskId}.
 */
public final class GamepadTask implements Runnable {
    /**
     * Selects the branch run takes; it is set once at construction, so a task object always does
     * the same job.
     */
    public final int taskId;
    /**
     * Target of every branch; cases 5, 6 and the default use it only through padActivity, so those
     * tasks need to be built with a GamepadActivity.
     */
    public final MicrophoneActivity activity;

    public GamepadTask(MicrophoneActivity gamepadActivity, int taskId) {
        this.taskId = taskId;
        this.activity = gamepadActivity;
    }

    /**
     * Cases 4 and the default loop until their flags clear, so each needs a thread of its own.
     * Case 7 shows a Toast and is posted to the main looper. Cases 1 to 3 and 8 (pointer capture, the layout) wait in
     * GamepadTask.2.java; the microphone (0, 4, 7), the controllers' listener (5, 6) and the gamepad checker are here.
     */
    @Override
    public final void run() {
        MicrophoneActivity gamepadActivity = this.activity;
        // the microphone (0, 4, 7) runs on either screen; the controllers' cases on the gamepad screen
        GamepadActivity padActivity = gamepadActivity instanceof GamepadActivity pad ? pad : null;
        // Every case ends in a return, so no case falls through into the next.
        switch (this.taskId) {
            case 0:
                // Only an active, unmuted microphone is muted here; an inactive one, or an active
                // one that is muted, goes to startMicrophone instead.
                if (gamepadActivity.microphoneActive && !gamepadActivity.microphoneMuted) {
                    gamepadActivity.muteMicrophone();
                } else {
                    gamepadActivity.startMicrophone();
                }
                return;
            case 4:
                // Any record left on the activity from an earlier run is stopped and released
                // before a new one is made; failures here are ignored so a stale or already
                // released record cannot block the new start.
                try {
                    AudioRecord audioRecord = gamepadActivity.audioRecord;
                    if (audioRecord != null) {
                        audioRecord.stop();
                        audioRecord.release();
                    }
                } catch (Throwable ignored) {
                }
                // Declared outside the try so every exit path can release whatever was created;
                // they stay null when a failure comes before their creation.
                OpusEncoder opusEncoder = null;
                NoiseSuppressor noiseSuppressor = null;
                AcousticEchoCanceler acousticEchoCanceler = null;
                try {
                    // Read once: it picks the layout passed to packet.initialize and, together
                    // with the protocol version, whether timestamps are sent.
                    boolean isPs5 = gamepadActivity.registrationModel.isPS5();
                    Logger.info("Microphone processing thread started");
                    if (gamepadActivity.registrar.connectionState.equals(ConnectionState2.CONNECTED)) {
                        // The StreamConnectionTask runs on its own thread alongside capture, and
                        // is started only while the registrar reports CONNECTED.
                        new Thread(new StreamConnectionTask(gamepadActivity.registrar, 2)).start();
                    }
                    // Uses the same rate, channel and encoding arguments as the AudioRecord below.
                    // getMinBufferSize returns a negative error code for unsupported settings, and
                    // Math.max then still yields 9600; a device minimum of 3840 also gives 9600,
                    // while one above 9600 is used as is.
                    int minBufSize = AudioRecord.getMinBufferSize(48000, 12, 2);
                    int inBufSize = Math.max(minBufSize, 9600);
                    // A result other than 0 (PERMISSION_GRANTED) ends the task before any record,
                    // effect or encoder is made, so this cleanup touches only a record left from
                    // an earlier run.
                    if (ContextCompat.checkSelfPermission(gamepadActivity, "android.permission.RECORD_AUDIO") != 0) {
                        Logger.warn("Could not start record audio thread. No RECORD_AUDIO permission");
                        Logger.info("Microphone processing thread is closed, finally block is called");
                        AudioRecord recorder = gamepadActivity.audioRecord;
                        if (recorder != null) {
                            try {
                                if (recorder.getRecordingState() == 3) {
                                    gamepadActivity.audioRecord.stop();
                                }
                            } catch (Exception ignored) {
                            }
                            if (gamepadActivity.audioRecord.getState() == 1) {
                                gamepadActivity.audioRecord.release();
                            }
                        }
                        gamepadActivity.microphoneActive = false;
                        gamepadActivity.microphoneMuted = false;
                        return;
                    }
                    // The new record replaces the activity's field, which the read loop and every
                    // cleanup path then use.
                    gamepadActivity.audioRecord = new AudioRecord(7, 48000, 12, 2, inBufSize);
                    // Effects attach to the record's audio session only when the device offers
                    // them; create can still return null, hence the null checks.
                    if (NoiseSuppressor.isAvailable()) {
                        noiseSuppressor = NoiseSuppressor.create(gamepadActivity.audioRecord.getAudioSessionId());
                        if (noiseSuppressor != null) {
                            noiseSuppressor.setEnabled(true);
                        }
                    }
                    if (AcousticEchoCanceler.isAvailable()) {
                        acousticEchoCanceler = AcousticEchoCanceler.create(gamepadActivity.audioRecord.getAudioSessionId());
                        if (acousticEchoCanceler != null) {
                            acousticEchoCanceler.setEnabled(true);
                        }
                    }
                    // c() is called once before recording starts, and a() on each later exit that
                    // got past this point.
                    opusEncoder = new OpusEncoder();
                    opusEncoder.c();
                    gamepadActivity.audioRecord.startRecording();
                    // The values 1 and 3 are AudioRecord.STATE_INITIALIZED and
                    // RECORDSTATE_RECORDING; any other pair means the start failed.
                    int state = gamepadActivity.audioRecord.getState();
                    int recordingState = gamepadActivity.audioRecord.getRecordingState();
                    if (state != 1 || recordingState != 3) {
                        // The Toast in case 7 needs the main thread, so it is posted to the main
                        // looper while this thread cleans up and returns.
                        new Handler(Looper.getMainLooper()).post(new GamepadTask(gamepadActivity, 7));
                        Logger.error("Could not start audio recording. State {}, Recording State {}", Integer.valueOf(state), Integer.valueOf(recordingState));
                        Logger.info("Microphone processing thread is closed, finally block is called");
                        AudioRecord recorder = gamepadActivity.audioRecord;
                        if (recorder != null) {
                            try {
                                if (recorder.getRecordingState() == 3) {
                                    gamepadActivity.audioRecord.stop();
                                }
                            } catch (Exception ignored) {
                            }
                            if (noiseSuppressor != null) {
                                noiseSuppressor.release();
                            }
                            if (acousticEchoCanceler != null) {
                                acousticEchoCanceler.release();
                            }
                            if (gamepadActivity.audioRecord.getState() == 1) {
                                gamepadActivity.audioRecord.release();
                            }
                        }
                        opusEncoder.a();
                        gamepadActivity.microphoneActive = false;
                        gamepadActivity.microphoneMuted = false;
                        return;
                    }
                    // Timestamps are sent only to a PS5 with protocol version 20 or higher; for
                    // example, version 19 sends none.
                    boolean sendTimestamp = isPs5 && gamepadActivity.protocolVersion >= 20;
                    PacketHeader packet = new PacketHeader(sendTimestamp);
                    // Both buffers are reused for every frame: pcm holds one 960-sample block and
                    // encoded holds the 40-byte result, which is why encoded is cloned before it
                    // is queued.
                    short[] pcm = new short[960];
                    byte[] encoded = new byte[40];
                    ArrayDeque packetQueue = new ArrayDeque();
                    // Base for the timestamps, which count microseconds from this point.
                    long nanoTime = System.nanoTime();
                    // Cleared elsewhere to stop; the inner read loop checks it too, so a stop is
                    // seen in the middle of a block.
                    while (gamepadActivity.microphoneActive) {
                        if (gamepadActivity.microphoneMuted) {
                            // While muted, nothing is read or sent, and the queue and sequence
                            // number keep their values until unmuted.
                            Thread.sleep(150L);
                        } else {
                            // read may return fewer samples than asked, so the loop advances
                            // offset until 960 are in; for example, reads of 600 then 360.
                            int remaining = 960;
                            int offset = 0;
                            while (remaining > 0 && gamepadActivity.microphoneActive) {
                                int read = gamepadActivity.audioRecord.read(pcm, offset, remaining);
                                if (read < 0) {
                                    // A negative value is an AudioRecord error code; the throw
                                    // leads to the Throwable handler, which logs a crash and
                                    // cleans up.
                                    throw new RuntimeException("AudioRecord returned negative number, Error code: " + read);
                                }
                                remaining -= read;
                                offset += read;
                            }
                            // A block left partly filled by a stop is not encoded.
                            if (!gamepadActivity.microphoneActive) {
                                break;
                            }
                            // Only an exact 40-byte result is used; any other length drops the
                            // frame without advancing the sequence number.
                            if (opusEncoder.b(pcm, encoded) == 40) {
                                char sequence = gamepadActivity.audioSequence;
                                // audioSequence is a 16-bit char, so 65535 wraps to 0 and anything
                                // lower is incremented.
                                if (sequence >= 65535) {
                                    gamepadActivity.audioSequence = 0;
                                } else {
                                    gamepadActivity.audioSequence = (char) (sequence + 1);
                                }
                                arrayDeque_push:
                                {
                                    // push adds at the head and poll removes from the head, so the
                                    // newest frame comes out first.
                                    packetQueue.push(encoded.clone());
                                }
                                // Once three frames are queued they are sent together in one packet
                                if (packetQueue.size() == 3) {
                                    // Trace: frames A, B, C leave the queue as C, B, A and go out
                                    // as a 120-byte payload; after the push-back, D arrives and C,
                                    // B are joined to it, so every frame travels in three
                                    // consecutive packets and the first packet waits for the third
                                    // frame.
                                    byte[] first = (byte[]) packetQueue.poll();
                                    byte[] second = (byte[]) packetQueue.poll();
                                    byte[] third = (byte[]) packetQueue.poll();
                                    // The sequence number passed is the one just advanced,
                                    // followed by that value plus one.
                                    packet.initialize(ByteUtils.concatByteArrays(new byte[][]{first, second, third}), gamepadActivity.audioSequence, gamepadActivity.audioSequence + 1, isPs5);
                                    if (sendTimestamp) {
                                        // Microseconds elapsed since the capture loop began.
                                        packet.setTimestamp((System.nanoTime() - nanoTime) / 1000);
                                    }
                                    // The single PacketHeader built before the loop is initialized
                                    // again for each send rather than recreated.
                                    gamepadActivity.registrar.send(packet);
                                    // Pushing the two newer entries back, older first, leaves two
                                    // in the queue. From then on each new frame fills it to three
                                    // and sends at once, newest first.
                                    packetQueue.push(second);
                                    packetQueue.push(first);
                                }
                            }
                        }
                    }
                    // Normal exit after microphoneActive is cleared: stop only while recording
                    // (state 3), release both effects, release the record if initialized (state
                    // 1), then call a() on the encoder.
                    Logger.info("Microphone processing thread is closed, finally block is called");
                    AudioRecord recorder = gamepadActivity.audioRecord;
                    if (recorder != null) {
                        try {
                            if (recorder.getRecordingState() == 3) {
                                gamepadActivity.audioRecord.stop();
                            }
                        } catch (Exception ignored) {
                        }
                        if (noiseSuppressor != null) {
                            noiseSuppressor.release();
                        }
                        if (acousticEchoCanceler != null) {
                            acousticEchoCanceler.release();
                        }
                        if (gamepadActivity.audioRecord.getState() == 1) {
                            gamepadActivity.audioRecord.release();
                        }
                    }
                    opusEncoder.a();
                    // Clearing both flags makes the next case 0 call go to startMicrophone rather
                    // than muteMicrophone.
                    gamepadActivity.microphoneActive = false;
                    gamepadActivity.microphoneMuted = false;
                    return;
                } catch (InterruptedException interrupted) {
                    Logger.info("Microphone processing thread is closed, finally block is called");
                    AudioRecord recorder = gamepadActivity.audioRecord;
                    if (recorder != null) {
                        try {
                            if (recorder.getRecordingState() == 3) {
                                gamepadActivity.audioRecord.stop();
                            }
                        } catch (Exception ignored) {
                        }
                        if (noiseSuppressor != null) {
                            noiseSuppressor.release();
                        }
                        if (acousticEchoCanceler != null) {
                            acousticEchoCanceler.release();
                        }
                        if (gamepadActivity.audioRecord.getState() == 1) {
                            gamepadActivity.audioRecord.release();
                        }
                    }
                    // The encoder is still null when the interrupt came before it was created.
                    if (opusEncoder != null) {
                        opusEncoder.a();
                    }
                    gamepadActivity.microphoneActive = false;
                    gamepadActivity.microphoneMuted = false;
                    return;
                } catch (Throwable throwable) {
                    // Any other failure, including a negative read, is logged and then cleaned up
                    // the same way.
                    Logger.error(throwable, "Microphone processing thread crashed");
                    Logger.info("Microphone processing thread is closed, finally block is called");
                    AudioRecord recorder = gamepadActivity.audioRecord;
                    if (recorder != null) {
                        try {
                            if (recorder.getRecordingState() == 3) {
                                gamepadActivity.audioRecord.stop();
                            }
                        } catch (Exception ignored) {
                        }
                        if (noiseSuppressor != null) {
                            noiseSuppressor.release();
                        }
                        if (acousticEchoCanceler != null) {
                            acousticEchoCanceler.release();
                        }
                        if (gamepadActivity.audioRecord.getState() == 1) {
                            gamepadActivity.audioRecord.release();
                        }
                    }
                    if (opusEncoder != null) {
                        opusEncoder.a();
                    }
                    gamepadActivity.microphoneActive = false;
                    gamepadActivity.microphoneMuted = false;
                    return;
                }
            case 5:
                // The flag gates the whole case: nothing is registered once it is cleared or the
                // activity is finishing.
                AtomicBoolean listening = padActivity.inputDeviceListening;
                if (!listening.get() || padActivity.isFinishing()) {
                    return;
                }
                try {
                    // A null handler is passed; a failed registration is ignored, and the flag
                    // check below still runs.
                    padActivity.inputManager.registerInputDeviceListener(padActivity, null);
                } catch (Exception ignored) {
                }
                // Read again because it may have been cleared while registering: if still set, the
                // controller refresh (case 6) is posted to the UI handler; otherwise the listener
                // just added is unregistered.
                if (listening.get()) {
                    padActivity.uiHandler.post(new GamepadTask(padActivity, 6));
                    return;
                }
                try {
                    padActivity.inputManager.unregisterInputDeviceListener(padActivity);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 6:
                // Checked again because the posted refresh can run after the activity has started
                // finishing.
                if (!padActivity.isFinishing()) {
                    padActivity.refreshControllers();
                    return;
                }
                return;
            case 7:
                // Duration 0 is Toast.LENGTH_SHORT; after the message, the microphone is set
                // disabled on the activity.
                Toast.makeText(gamepadActivity, gamepadActivity.getString(R.string.couldNotStartAudioRecord), 0).show();
                gamepadActivity.setMicrophoneEnabled(false);
                return;
            default:
                // controllerState and transform are read on every pass; sentTransform keeps what
                // was last sent, so changes can be detected.
                TaskState controllerState = padActivity.controllerState;
                Transform transform = padActivity.motionTransform;
                Transform sentTransform = new Transform(0);
                // events holds up to 20 encoded reports, newest at index 0; each queued send is
                // the concatenation of all of them, and lastEvents keeps the most recent
                // concatenation for idle resends.
                ArrayList events = new ArrayList();
                byte[] lastEvents = new byte[0];
                try {
                    // Raises the thread's priority; a SecurityException leaves it at its default.
                    Process.setThreadPriority(-9);
                } catch (SecurityException ignored) {
                }
                try {
                    // Read once, in milliseconds, so a later change does not reach a running loop.
                    int pollInterval = padActivity.getPollInterval();
                    int leftStickX = 0;
                    byte leftTrigger = 0;
                    byte rightTrigger = 0;
                    int rightStickX = 0;
                    int rightStickY = 0;
                    int idleTime = 0;
                    int leftStickY = 0;
                    long buttons = 0;
                    // unchangedCount starts at 0, so with sticks at rest and an unchanged
                    // transform, passes 1 and 2 send nothing and pass 3 sends the pose.
                    long unchangedCount = 0;
                    while (true) {
                        long startTime = System.nanoTime();
                        boolean eventsSent = false;
                        // The analog state is resent at least every third pass even when nothing changed
                        if (controllerState.leftStickX != leftStickX || controllerState.leftStickY != leftStickY || controllerState.rightStickX != rightStickX || controllerState.rightStickY != rightStickY || Transform.differs(transform, sentTransform) || unchangedCount >= 2) {
                            padActivity.controllerSender.sendPose(controllerState.leftStickX, controllerState.leftStickY, controllerState.rightStickX, controllerState.rightStickY, transform.position, transform.scale, transform.rotation);
                            leftStickX = controllerState.leftStickX;
                            leftStickY = controllerState.leftStickY;
                            rightStickX = controllerState.rightStickX;
                            rightStickY = controllerState.rightStickY;
                            // sentTransform is updated from transform, so the next
                            // Transform.differs compares against what was just sent.
                            Transform.copyTransform(sentTransform, transform);
                            unchangedCount = 0;
                        } else {
                            unchangedCount++;
                        }
                        while (true) {
                            // All pending key codes are drained on each pass; the loop ends at the
                            // first null.
                            Integer keyCode = (Integer) padActivity.pendingKeyCodes.poll();
                            if (keyCode != null) {
                                // With 20 events stored, the full list is queued once more, then
                                // index 19, the oldest, is dropped and the new report is added,
                                // keeping the count at 20.
                                if (events.size() > 19) {
                                    padActivity.controllerSender.queueRaw(ByteUtils.concatByteList(events));
                                    events.remove(19);
                                }
                                events.add(0, ControllerMappingUtils.buildFeatureReport(keyCode.intValue()));
                                lastEvents = ByteUtils.concatByteList(events);
                                padActivity.controllerSender.queueRaw(lastEvents);
                                eventsSent = true;
                            }
                            if (keyCode == null) {
                                break;
                            }
                        }
                        byte currentLeftTrigger = controllerState.leftTrigger;
                        if (currentLeftTrigger != leftTrigger) {
                            // Triggers use bits 65536 (1 << 16) and 131072 (1 << 17), just above
                            // the 16 button bits, with the raw trigger byte as the value.
                            byte[] event = ControllerMappingUtils.encodeButtonReport(65536, currentLeftTrigger);
                            if (events.size() > 19) {
                                events.remove(19);
                            }
                            events.add(0, event);
                            lastEvents = ByteUtils.concatByteList(events);
                            padActivity.controllerSender.queueRaw(lastEvents);
                            // The trigger value is stored only after queuing, so each change is
                            // reported once.
                            leftTrigger = controllerState.leftTrigger;
                            eventsSent = true;
                        }
                        byte currentRightTrigger = controllerState.rightTrigger;
                        if (currentRightTrigger != rightTrigger) {
                            byte[] event = ControllerMappingUtils.encodeButtonReport(131072, currentRightTrigger);
                            if (events.size() > 19) {
                                events.remove(19);
                            }
                            events.add(0, event);
                            lastEvents = ByteUtils.concatByteList(events);
                            padActivity.controllerSender.queueRaw(lastEvents);
                            rightTrigger = controllerState.rightTrigger;
                            eventsSent = true;
                        }
                        while (true) {
                            // Every pending mask is drained; one equal to the last stored state
                            // produces nothing.
                            Long mask = (Long) padActivity.pendingButtonMasks.poll();
                            if (mask == null) {
                                break;
                            }
                            if (mask.longValue() != buttons) {
                                // Send an event for every one of the 16 buttons whose state changed
                                for (int bit = 0; bit < 16; bit++) {
                                    // Example: a stored 0b0101 and a new 0b0110 give a release (0)
                                    // for bit 0 and a press (-1) for bit 1, while bit 2 stays
                                    // silent.
                                    int button = 1 << bit;
                                    long buttonMask = button;
                                    boolean wasPressed = (buttons & buttonMask) == buttonMask;
                                    boolean pressed = (mask.longValue() & buttonMask) == buttonMask;
                                    if (wasPressed != pressed) {
                                        byte[] event = ControllerMappingUtils.encodeButtonReport(button, pressed ? (byte) -1 : (byte) 0);
                                        // Bits with no report (null) are skipped, but their state
                                        // is still stored below.
                                        if (event != null) {
                                            if (events.size() > 19) {
                                                events.remove(19);
                                            }
                                            events.add(0, event);
                                            lastEvents = ByteUtils.concatByteList(events);
                                            padActivity.controllerSender.queueRaw(lastEvents);
                                            eventsSent = true;
                                        }
                                    }
                                }
                                // The whole mask is stored, bits above 15 included, although only
                                // bits 0 to 15 produce events.
                                buttons = mask.longValue();
                            }
                        }
                        if (eventsSent) {
                            idleTime = 0;
                        } else {
                            // idleTime grows by 8 per quiet pass whatever pollInterval is: 12
                            // passes reach 96, and the 13th reaches 104 and resends lastEvents;
                            // any pass that sends something resets it.
                            idleTime += 8;
                            if (idleTime >= 100) {
                                padActivity.controllerSender.queueRaw(lastEvents);
                                idleTime = 0;
                            }
                        }
                        // Example: a pollInterval of 8 and a 1.5 ms pass leave 6,500,000 ns, slept
                        // as 6 ms plus 500,000 ns.
                        long remaining = (pollInterval * 1000000L) - (System.nanoTime() - startTime);
                        if (remaining > 0) {
                            Thread.sleep(remaining / 1000000, (int) (remaining % 1000000));
                        } else {
                            // A pass that overruns its interval still sleeps 2 ms, so the loop
                            // always yields.
                            Thread.sleep(2L);
                        }
                        // Checked after the sleep, so one full pass always runs and a stop takes
                        // effect within one interval.
                        if (!padActivity.checkerRunning) {
                            return;
                        }
                    }
                } catch (InterruptedException ignored) {
                } catch (Exception e) {
                    Logger.error(e, "Gamepad checker thread crashed");
                } finally {
                    // Runs on interrupt, crash or return, so the stored reports are dropped on
                    // every exit.
                    events.clear();
                }
                return;
        }
    }
}
