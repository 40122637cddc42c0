package com.bellarex.psplay;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioRecord;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import unnamed.GamepadTask;
import unnamed.RemotePlayRegistrar;
import unnamed.StreamWorker;

/**
 * A screen with a session that sends the phone's microphone to the console (missing from the first commit, written
 * from GamepadTask 0/4/7, which record, encode and send it): the gamepad screen (its on-screen toggle) and the stream
 * screen (a controller key mapped to the microphone input, ResetTask 28) both. Holds the console, the session, the
 * recorder and its state; GamepadTask 0 toggles it, 4 records, encodes and sends, 7 reports a failed start.
 */
public abstract class MicrophoneActivity extends AppCompatActivity {
    public static final int RECORD_AUDIO_REQUEST = 1;
    /** The console the intent names, and the session with it. */
    public PSRegistrationModel registrationModel;
    public RemotePlayRegistrar registrar;
    /** The recorder, whether it runs and is muted, the sequence number of its last Opus frame, the session's protocol
     * version (a PS5 from 20 on gets timestamps). */
    public AudioRecord audioRecord;
    public volatile boolean microphoneActive;
    public volatile boolean microphoneMuted;
    public char audioSequence;
    public int protocolVersion;

    /**
     * Turns the microphone on: a muted one is unmuted; otherwise its thread (GamepadTask 4) starts with the session's
     * protocol version. Without the record permission the user is asked for it; the thread then ends at once on its
     * own check, and the next toggle starts it.
     */
    public void startMicrophone() {
        microphoneMuted = false;
        if (!microphoneActive) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_REQUEST);
            }
            StreamWorker worker = registrar == null ? null : registrar.streamWorker;
            protocolVersion = worker != null && worker.config != null ? worker.config.protocolVersion : 0;
            microphoneActive = true;
            new Thread(new GamepadTask(this, 4), "Microphone").start();
        }
    }

    /** Mutes the microphone: its recorder keeps running, nothing is read or sent until it is turned on again. */
    public void muteMicrophone() {
        microphoneMuted = true;
    }

    /** Turns the microphone on, or off (its thread ends and releases the recorder). */
    public void setMicrophoneEnabled(boolean enabled) {
        if (enabled) {
            startMicrophone();
            return;
        }
        microphoneActive = false;
        microphoneMuted = false;
    }
}
