package unnamed;

import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.widget.Toast;

import com.bellarex.psplay.GamepadActivity;
import com.score.rahasak.utils.OpusEncoder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import psplay.grill.com.R;

// The rest of GamepadTask (cases 5, 6 and the gamepad checker are in src/main): the microphone (0, 4, 7) waits for
// OpusEncoder, AudioPacket, StreamConnectionTask; pointer capture (2) for AppUtils3.capturePointer; 1, 3 and the
// layout (8) for the gamepad screen's layout members.
/**
 * Runs one of the {@link GamepadActivity} tasks, selected by {@code taskId}.
 */
public final class GamepadTask implements Runnable {
    public final int taskId;
    public final GamepadActivity activity;

    public GamepadTask(GamepadActivity gamepadActivity, int taskId) {
        this.taskId = taskId;
        this.activity = gamepadActivity;
    }

    /**
     * Cases 4 and the default loop until their flags clear, so each needs a thread of its own.
     * Case 7 shows a Toast and is posted to the main looper.
     */
    @Override
    public final void run() {
        GamepadActivity gamepadActivity = this.activity;
        switch (this.taskId) {
            case 0:
                // This is a toggle. An active, unmuted microphone is muted, and any other state
                // (inactive, or muted) goes through startMicrophone.
                if (gamepadActivity.microphoneActive && !gamepadActivity.microphoneMuted) {
                    gamepadActivity.muteMicrophone();
                } else {
                    gamepadActivity.startMicrophone();
                }
                return;
            case 1:
                gamepadActivity.handleDelayedAction();
                return;
            case 2:
                // View pointer capture exists only from API 26, so older devices skip this case.
                if (Build.VERSION.SDK_INT >= 26 && !gamepadActivity.pointerCaptureDisabled) {
                    AppUtils3.capturePointer(gamepadActivity.gamepadView);
                    return;
                }
                return;
            case 3:
                gamepadActivity.inputBlocked = false;
                return;
            case 4:
                // Any recorder left from an earlier run is stopped and released first. Errors are
                // swallowed because it may already be released.
                try {
                    AudioRecord audioRecord = gamepadActivity.audioRecord;
                    if (audioRecord != null) {
                        audioRecord.stop();
                        audioRecord.release();
                    }
                } catch (Throwable ignored) {
                }
                OpusEncoder opusEncoder = null;
                NoiseSuppressor noiseSuppressor = null;
                AcousticEchoCanceler acousticEchoCanceler = null;
                try {
                    boolean isPs5 = gamepadActivity.consoleInfo.isPS5();
                    Logger2.info("Microphone processing thread started");
                    if (gamepadActivity.streamConnection.state.equals(ConnectionState2.CONNECTED)) {
                        new Thread(new StreamConnectionTask(gamepadActivity.streamConnection, 2)).start();
                    }
                    // 48000 Hz, stereo (12), 16-bit PCM (2). The 9600-byte floor is 2400 stereo
                    // frames of 4 bytes each, which is 50 ms of audio.
                    int minBufSize = AudioRecord.getMinBufferSize(48000, 12, 2);
                    int inBufSize = Math.max(minBufSize, 9600);
                    // Any result other than 0 counts as not granted. The thread then ends without
                    // creating a recorder and clears both flags.
                    if (AlignmentBias.checkSelfPermission(gamepadActivity, "android.permission.RECORD_AUDIO") != 0) {
                        Logger2.warn("Could not start record audio thread. No RECORD_AUDIO permission");
                        Logger2.info("Microphone processing thread is closed, finally block is called");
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
                        // Every exit path clears both flags, so the next toggle in case 0 starts
                        // the microphone again.
                        gamepadActivity.microphoneActive = false;
                        gamepadActivity.microphoneMuted = false;
                        return;
                    }
                    // Source 7 is the voice-communication input. The session id of this recorder
                    // ties the effects below to it.
                    gamepadActivity.audioRecord = new AudioRecord(7, 48000, 12, 2, inBufSize);
                    // Either effect may be unavailable, or create may return null. Recording goes
                    // on without it in both cases.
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
                    opusEncoder = new OpusEncoder();
                    opusEncoder.c();
                    gamepadActivity.audioRecord.startRecording();
                    // These are read after startRecording. Anything but initialized (1) and
                    // recording (3) is a failed start.
                    int state = gamepadActivity.audioRecord.getState();
                    int recordingState = gamepadActivity.audioRecord.getRecordingState();
                    if (state != 1 || recordingState != 3) {
                        // The failure Toast needs a Looper thread, so it is posted to the main
                        // looper.
                        new Handler(Looper.getMainLooper()).post(new GamepadTask(gamepadActivity, 7));
                        Logger2.error("Could not start audio recording. State {}, Recording State {}", Integer.valueOf(state), Integer.valueOf(recordingState));
                        Logger2.info("Microphone processing thread is closed, finally block is called");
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
                    // Only PS5 consoles with protocolVersion 20 or higher get timestamps.
                    boolean sendTimestamp = isPs5 && gamepadActivity.protocolVersion >= 20;
                    AudioPacket packet = new AudioPacket(sendTimestamp);
                    // 960 shorts hold 480 interleaved stereo frames, which is 10 ms at 48 kHz.
                    short[] pcm = new short[960];
                    // Only encodes that return exactly 40 bytes are queued and sent.
                    byte[] encoded = new byte[40];
                    ArrayDeque packetQueue = new ArrayDeque();
                    // Packet timestamps are measured from this point.
                    long nanoTime = System.nanoTime();
                    while (gamepadActivity.microphoneActive) {
                        // While muted the recorder keeps running but is not read. The loop polls
                        // every 150 ms.
                        if (gamepadActivity.microphoneMuted) {
                            Thread.sleep(150L);
                        } else {
                            int remaining = 960;
                            int offset = 0;
                            // read may return fewer samples than asked for, so it repeats until
                            // all 960 are filled or the microphone stops.
                            while (remaining > 0 && gamepadActivity.microphoneActive) {
                                int read = gamepadActivity.audioRecord.read(pcm, offset, remaining);
                                // A negative result is an AudioRecord error code. The throw ends
                                // the thread through the generic handler below.
                                if (read < 0) {
                                    throw new RuntimeException("AudioRecord returned negative number, Error code: " + read);
                                }
                                remaining -= read;
                                offset += read;
                            }
                            // A frame left partly filled when the microphone stops is dropped.
                            if (!gamepadActivity.microphoneActive) {
                                break;
                            }
                            if (opusEncoder.b(pcm, encoded) == 40) {
                                // The counter steps once per encoded frame and wraps from 65535 to
                                // 0.
                                char sequence = gamepadActivity.audioSequence;
                                if (sequence >= 65535) {
                                    gamepadActivity.audioSequence = 0;
                                } else {
                                    gamepadActivity.audioSequence = (char) (sequence + 1);
                                }
                                arrayDeque_push:
                                {
                                    packetQueue.push(encoded);
                                }
                                // Once three frames are queued they are sent together in one packet
                                if (packetQueue.size() == 3) {
                                    byte[] first = (byte[]) packetQueue.poll();
                                    byte[] second = (byte[]) packetQueue.poll();
                                    byte[] third = (byte[]) packetQueue.poll();
                                    packet.setPayload(ByteUtils.concat(new byte[][]{first, second, third}), gamepadActivity.audioSequence, gamepadActivity.audioSequence + 1, isPs5);
                                    if (sendTimestamp) {
                                        // The difference in nanoseconds divided by 1000 gives
                                        // microseconds since recording began.
                                        packet.setTimestamp((System.nanoTime() - nanoTime) / 1000);
                                    }
                                    gamepadActivity.streamConnection.send(packet);
                                    // Pushing the two older entries back, oldest first, leaves two
                                    // in the queue. From then on each new frame fills it to three
                                    // and sends at once, newest first.
                                    packetQueue.push(third);
                                    packetQueue.push(second);
                                }
                            }
                        }
                    }
                    // This is a normal exit after microphoneActive was cleared. The effects are
                    // released before the recorder, and release happens only while it is still
                    // initialized.
                    Logger2.info("Microphone processing thread is closed, finally block is called");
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
                } catch (InterruptedException interrupted) {
                    Logger2.info("Microphone processing thread is closed, finally block is called");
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
                } catch (Throwable throwable) {
                    Logger2.exception("Microphone processing thread crashed", throwable);
                    Logger2.info("Microphone processing thread is closed, finally block is called");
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
            case 7:
                // Toast length 0 is the short duration. The microphone is then switched off.
                Toast.makeText(gamepadActivity, gamepadActivity.getString(R.string.couldNotStartAudioRecord), 0).show();
                gamepadActivity.setMicrophoneEnabled(false);
                return;
            case 8:
                // The flag is cleared before the checks, so a later update can be scheduled even
                // when this one is skipped.
                gamepadActivity.layoutUpdatePending = false;
                // Orientation 2 is landscape. Layout is rebuilt only there, and only while the
                // activity is resumed and the layout unlocked.
                if (!gamepadActivity.isFinishing() && !gamepadActivity.layoutLocked && gamepadActivity.activityResumed && gamepadActivity.getResources().getConfiguration().orientation == 2) {
                    gamepadActivity.updateLayout();
                    gamepadActivity.updateControls();
                    return;
                }
                return;
        }
    }
}
