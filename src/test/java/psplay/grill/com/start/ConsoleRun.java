package psplay.grill.com.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.media.ImageReader;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

import com.bellarex.psplay.preference.TokenModel;

import psplay.stubs.console.ConsoleStandIn;
import stub.console.ConsoleCtrlStandIn;
import stub.console.ConsolePunchStandIn;
import stub.console.ConsoleSessionStandIn;
import stub.psn.SignInService;
import stub.psn.SignalingStandIn;
import unnamed.CryptoUtil;
import unnamed.CryptoUtilKeyFileTest;
import unnamed.HexUtils;
import unnamed.HttpClients;
import unnamed.LoginRequest;
import unnamed.PsnTokenMapper;
import unnamed.StunDiscovery;
import unnamed.StreamScreenDecodeTest;

/**
 * The start's console ({@code -Dstart.console=PS5} or {@code PS4}): a console on this network, linked before the
 * start, for a run by hand. Its stand-ins listen on loopback at the console's ports plus a free offset: search and
 * wake-up (ConsoleStandIn, awake), session init and ctrl on the same TCP port (ConsoleCtrlStandIn; with
 * -Dstart.console.refuse=REASON it refuses the session init), stream and network test (ConsoleSessionStandIn); the app
 * reaches them through psplay.console.host and psplay.console.portOffset. Without -Dpsplay.keys it writes a key file
 * of random tables (both sides read it). The host's parts: a decoder (Robolectric's MediaCodec) and a window surface
 * for each SurfaceView. Once the client acknowledged the stream info, the console sends its small H.264 stream (a key
 * frame and two more) and two Opus audio units every half second.
 * <p>{@code -Dstart.console=PS5:remote}: the console is not on this network (no search answers); its account
 * (player@example.test) is signed in at the sign-in stand-in, which runs the signalling (SignalingStandIn) and STUN;
 * the console side is ConsolePunchStandIn (the punch, regist/init/ctrl over RUDP) with the stream stand-in behind its
 * punched streaming channel.
 */
public final class ConsoleRun implements Closeable {
    public final ConsoleStandIn console;
    public final ConsoleCtrlStandIn ctrl;
    public final ConsoleSessionStandIn stream;
    public final ConsoleSessionStandIn networkTest;
    /** The remote run's console side, sign-in server and signalling (null on this network). */
    public final ConsolePunchStandIn punch;
    public final SignInService signIn;
    public final SignalingStandIn signaling;
    public final BlockingQueue<byte[]> decoded = StreamScreenDecodeTest.testDecoder(new AtomicReference<>());
    private final List<Surface> surfaces = new ArrayList<>();
    private final Thread sender;

    /** The console's stand-ins for this run, or null when type is null. */
    public static ConsoleRun start(String type) throws Exception {
        if (type == null || type.isEmpty()) {
            return null;
        }
        if (System.getProperty(CryptoUtil.KEY_FILE_PROPERTY) == null) {
            System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        }
        CryptoUtil.loadKeys();
        if (type.toLowerCase(java.util.Locale.ROOT).endsWith(":remote")) {
            return new ConsoleRun();
        }
        for (int attempt = 0; ; attempt++) {
            try {
                return new ConsoleRun(!type.equalsIgnoreCase("PS4"), 10000 + new SecureRandom().nextInt(13000));
            } catch (IOException e) {
                if (attempt == 20) {
                    throw e;
                }
            }
        }
    }

    /** A remote run: the console's stand-ins reached through the sign-in server's signalling only. */
    private ConsoleRun() throws Exception {
        console = null;
        ctrl = null;
        networkTest = null;
        byte[][] h264 = StreamScreenDecodeTest.h264Stream();
        punch = new ConsolePunchStandIn();
        stream = new ConsoleSessionStandIn(null, 14, 1280, 720, h264[0], audioHeader());
        punch.stream = stream;
        stream.punchFor = punch;
        signIn = new SignInService();
        signaling = signIn.signaling(punch);
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, signIn.endpoint());
        System.setProperty(HttpClients.PUSH_PROPERTY, signaling.endpoint());
        System.setProperty(StunDiscovery.ENDPOINT_PROPERTY, "127.0.0.1:" + signIn.stunPort());
        Application app = RuntimeEnvironment.getApplication();
        TokenModel.TokenInfo token = PsnTokenMapper.toTokenInfo(new LoginRequest(signIn.issueCode("player@example.test", "secret"), null).send());
        PreferenceManager.getInstance(app).saveOrUpdateTokenInfo(token);
        PreferenceManager.getInstance(app).replaceRemotePlayRegistrations(List.of(new PSRegistrationModel(punch.nickname,
                punch.nickname, punch.mac.toLowerCase(java.util.Locale.ROOT), "", "", token.getOnlineId(), token.getAccountId(), true)));
        sender = started(h264, app);
        System.out.println("remote console stand-in " + punch.nickname + " of " + token.getOnlineId() + ", sign-in " + signIn.endpoint());
    }

    private ConsoleRun(boolean ps5, int offset) throws Exception {
        punch = null;
        signIn = null;
        signaling = null;
        SecureRandom random = new SecureRandom();
        byte[] rpKey = new byte[16];
        random.nextBytes(rpKey);
        byte[][] h264 = StreamScreenDecodeTest.h264Stream();
        console = new ConsoleStandIn("12345678", ps5, offset);
        try {
            console.state = 200;
            console.registKey = HexUtils.toHex(new byte[] {(byte) random.nextInt(), 1, 2, 3});
            String registrationKey = HexUtils.toHex(console.registKey.getBytes(StandardCharsets.US_ASCII));
            ctrl = new ConsoleCtrlStandIn(registrationKey, rpKey, 1);
            console.sessionSide = ctrl::take;
            if (System.getProperty("start.console.refuse") != null) {
                ctrl.refuse(System.getProperty("start.console.refuse"));
            }
            stream = new ConsoleSessionStandIn(9296 + offset, null, 14, 1280, 720, h264[0], audioHeader());
            stream.ctrlSide = ctrl;
            networkTest = new ConsoleSessionStandIn(9297 + offset, 14, 1200);
        } catch (IOException e) {
            console.close();
            throw e;
        }
        System.setProperty("psplay.console.host", "127.0.0.1");
        System.setProperty("psplay.console.portOffset", Integer.toString(offset));
        Application app = RuntimeEnvironment.getApplication();
        // The console is linked with the account signed in before the start (-Dpsplay.psn.endpoint=stub:signed-in), if any.
        List<TokenModel.TokenInfo> signedIn = PreferenceManager.getInstance(app).getAllTokenInfos();
        PreferenceManager.getInstance(app).replaceRemotePlayRegistrations(List.of(new PSRegistrationModel(console.hostName,
                console.hostName, console.hostId, HexUtils.toHex(console.registKey.getBytes(StandardCharsets.US_ASCII)),
                HexUtils.toHex(rpKey), "StandInPlayer", signedIn.isEmpty() ? 1234567890123L : signedIn.get(0).getAccountId(), ps5)));
        sender = started(h264, app);
        System.out.println("console stand-in " + console.hostName + " on 127.0.0.1, port offset " + offset);
    }

    private static byte[] audioHeader() {
        return ByteBuffer.allocate(14).put((byte) 2).put((byte) 16).putInt(48000).putInt(480).putInt(0).array();
    }

    /** The host's window surfaces and the console's stream sender for this run. */
    private Thread started(byte[][] h264, Application app) {
        app.registerActivityLifecycleCallbacks(new WindowSurfaces());
        Thread thread = new Thread(() -> sendStream(h264), "console-run-stream");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    private void sendStream(byte[][] h264) {
        try {
            // once the client acknowledged the stream info (STREAMINFOACK), its receive loop reads the stream
            while (!stream.messageTypes.contains(14)) {
                Thread.sleep(20);
            }
            // its stream goes on: a key frame and two more frames, two audio units, every half second
            for (int frame = 1, audio = 1; ; audio += 2) {
                Thread.sleep(frame == 1 ? 200 : 500);
                for (int i = 1; i < h264.length; i++) {
                    stream.sendVideoFrame(frame++, h264[i], 40, 1, -1);
                }
                stream.sendAudioUnits(audio, 2);
            }
        } catch (IOException e) {
            if (!stream.socket.isClosed()) {
                System.out.println("console stand-in: the stream ended: " + e);
            }
        } catch (InterruptedException e) {
            // the run is over
        }
    }

    /** Input datagrams that start with a touch pad event (ControllerMappingUtils.buildFeatureReport: -48 or -64 first). */
    public long touchInputs() {
        return java.util.Arrays.stream(stream.inputs.toArray(new byte[0][])).filter(in -> in.length > 0 && (in[0] == -48 || in[0] == -64)).count();
    }

    /** The first pad's states (49 bytes, pad 0) with a turn of the gyroscope (floats at 9, 13, 17). */
    public long motionInputs() {
        return java.util.Arrays.stream(stream.inputs.toArray(new byte[0][])).filter(in -> in.length == 49 && in[0] == 0
                && (java.nio.ByteBuffer.wrap(in).getFloat(9) != 0f || java.nio.ByteBuffer.wrap(in).getFloat(13) != 0f
                || java.nio.ByteBuffer.wrap(in).getFloat(17) != 0f)).count();
    }

    /** The d-pad directions the first pad's button events pressed (encodeButtonReport: -128 up, -127 down, -126 left, -125 right). */
    public java.util.Set<String> dpadPressed() {
        java.util.Set<String> pressed = new java.util.TreeSet<>();
        for (byte[] in : stream.inputs.toArray(new byte[0][])) {
            for (int i = 0; i + 2 < in.length && in[i] == -128; i += 3) {
                if (in[i + 1] >= -128 && in[i + 1] <= -125 && in[i + 2] == -1) {
                    pressed.add(new String[] {"up", "down", "left", "right"}[in[i + 1] + 128]);
                }
            }
        }
        return pressed;
    }

    /** Prints what the console and the host's decoder and audio saw. */
    public void report(Activity current) {
        System.out.println("console: requests " + (ctrl != null ? ctrl.requests : punch.requests) + ", stream version " + stream.version
                + ", network test " + (networkTest != null ? networkTest.senkusha.size() : 0) + " probe(s), input " + stream.inputs.size()
                + " datagram(s), " + java.util.Arrays.stream(stream.inputs.toArray(new byte[0][])).filter(input -> input.length > 0 && input[0] == -128).count()
                + " with button events" + (stream.controllerConnections.isEmpty() ? "" : ", pads " + stream.controllerConnections
                + " (pad 1: " + java.util.Arrays.stream(stream.inputs.toArray(new byte[0][])).filter(input -> input.length > 0 && input[0] == -127).count()
                + " with button events)") + (stream.disconnected ? ", disconnected" : ""));
        System.out.println("console: input " + touchInputs() + " with touch events, " + motionInputs() + " pad state(s) with motion"
                + (dpadPressed().isEmpty() ? "" : ", d-pad pressed " + dpadPressed()));
        System.out.println("decoder: " + decoded.size() + " unit(s)");
        if (current instanceof RemoteActivity && ((RemoteActivity) current).streamControl != null
                && ((RemoteActivity) current).streamControl.settings != null) {
            unnamed.StreamSettings settings = ((RemoteActivity) current).streamControl.settings;
            System.out.println("network test: rtt " + settings.rtt + " ms, mtu in " + settings.mtuIn + ", out " + settings.mtuOut);
        }
        unnamed.StreamCutoutManager cutouts = current instanceof RemoteActivity ? ((RemoteActivity) current).streamCutoutManager : null;
        if (cutouts != null && cutouts.outputSurface != null && cutouts.cutoutLayout != null) {
            System.out.println("second display: cutouts of layout " + cutouts.cutoutLayout.label + ", " + cutouts.cutoutLayout.shapes.size() + " region(s)");
        }
        if (current instanceof RemoteActivity && ((RemoteActivity) current).streamControl != null
                && ((RemoteActivity) current).streamControl.audioSink != null) {
            AudioTrack track = ((RemoteActivity) current).streamControl.audioSink.handler.audioTrack;
            System.out.println("audio: " + (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING ? "playing" : "stopped"));
        }
    }

    @Override
    public void close() throws IOException {
        sender.interrupt();
        stream.close();
        for (AutoCloseable standIn : new AutoCloseable[] {networkTest, ctrl, console, punch, signIn}) {
            try {
                if (standIn != null) {
                    standIn.close();
                }
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        surfaces.forEach(Surface::release);
        for (String property : new String[] {"psplay.console.host", "psplay.console.portOffset", HttpClients.ENDPOINT_PROPERTY,
                HttpClients.PUSH_PROPERTY, StunDiscovery.ENDPOINT_PROPERTY}) {
            System.clearProperty(property);
        }
    }

    /** The host's window: a resumed screen's SurfaceViews get a surface of 1280x720. */
    private final class WindowSurfaces implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            View root = activity.getWindow().getDecorView();
            root.post(() -> giveSurfaces(root));
        }

        private void giveSurfaces(View view) {
            if (view instanceof SurfaceView) {
                Surface surface = new Surface(new SurfaceTexture(surfaces.size() + 1));
                if (!surface.isValid()) {
                    // native graphics (the start command's): a texture's surface has no buffer queue, an image reader's has
                    surface = ImageReader.newInstance(1280, 720, PixelFormat.RGBA_8888, 2).getSurface();
                }
                surfaces.add(surface);
                SurfaceHolder holder = new StreamScreenDecodeTest.WindowHolder(surface);
                for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks()) {
                    callback.surfaceCreated(holder);
                    callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 1280, 720);
                }
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    giveSurfaces(((ViewGroup) view).getChildAt(i));
                }
            }
        }

        @Override public void onActivityCreated(Activity activity, Bundle state) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
