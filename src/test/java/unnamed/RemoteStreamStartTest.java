package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;
import com.google.gson.JsonObject;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import stub.console.ConsolePunchStandIn;
import stub.console.ConsoleSessionStandIn;
import stub.psn.SignInService;
import stub.psn.SignalingStandIn;

/** The stream screen with a registered console that is not on the local network: the remote session. */
@RunWith(RobolectricTestRunner.class)
public class RemoteStreamStartTest {
    private SignInService service;
    private ConsolePunchStandIn console;
    private ConsoleSessionStandIn streamSide;
    private SignalingStandIn signaling;
    private PSRegistrationModel registration;

    @Before
    public void start() throws Exception {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        service = new SignInService();
        console = new ConsolePunchStandIn();
        streamSide = new ConsoleSessionStandIn(null, 14, 1280, 720, StreamScreenDecodeTest.h264Stream()[0],
                ByteBuffer.allocate(14).put((byte) 2).put((byte) 16).putInt(48000).putInt(480).putInt(0).array());
        console.stream = streamSide;
        signaling = service.signaling(console);
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
        System.setProperty(HttpClients.PUSH_PROPERTY, signaling.endpoint());
        System.setProperty(StunDiscovery.ENDPOINT_PROPERTY, "127.0.0.1:" + service.stunPort());
        // the account the console is registered with is signed in
        TokenModel.TokenInfo token = PsnTokenMapper.toTokenInfo(new LoginRequest(service.issueCode("player@example.test", "secret"), null).send());
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).saveOrUpdateTokenInfo(token);
        registration = new PSRegistrationModel("Living Room PS5", "Living Room PS5", "a0b1c2d3e4f5", "", "", token.getOnlineId(),
                token.getAccountId(), true);
        // kept as the registration flow keeps it: the account's consoles are matched against the registrations
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).replaceRemotePlayRegistrations(List.of(registration));
    }

    @After
    public void stop() throws Exception {
        for (String property : new String[] {HttpClients.ENDPOINT_PROPERTY, HttpClients.PUSH_PROPERTY, StunDiscovery.ENDPOINT_PROPERTY,
                CryptoUtil.KEY_FILE_PROPERTY}) {
            System.clearProperty(property);
        }
        CryptoUtil.loadKeys();
        service.close();
        console.close();
        streamSide.close();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private ActivityController<RemoteActivity> open() {
        // an address outside the local network: the remote path
        Intent intent = RemoteLauncher.createIntent(RuntimeEnvironment.getApplication(),
                PreferenceManager.getInstance(RuntimeEnvironment.getApplication()), false, "Living Room PS5", "203.0.113.7", registration, false);
        return Robolectric.buildActivity(RemoteActivity.class, intent).setup();
    }

    private boolean accepted(int reqId) {
        return signaling.received.stream().anyMatch(m -> m.get("action").getAsString().equals("ACCEPT") && m.get("reqId").getAsInt() == reqId);
    }

    // Signalling, the control channel's punch, regist/init/ctrl over RUDP, the streaming channel's punch, then the
    // stream on the punched streaming channel; the ctrl thread's NAT keep-alive while it runs; closing the screen says
    // goodbye to the console and ends the keep-alive.
    @Test
    public void aRemoteConsoleStreamsOverTheStreamingChannelItPunched() throws Exception {
        streamSide.punchFor = console;
        ActivityController<RemoteActivity> screen = open();
        RemoteActivity activity = screen.get();
        await(() -> activity.streamControl != null && activity.streamControl.running);
        assertEquals(List.of("/sie/ps5/rp/sess/rgst 200", "/sie/ps5/rp/sess/init 200", "/sie/ps5/rp/sess/ctrl 200"), console.requests);
        assertEquals(ConnectionState2.CONNECTED, activity.registrar.connectionState);
        // the app accepted the stream side's endpoint (request 4) and its stream runs there, keyed by the ctrl cipher
        JsonObject accept = signaling.received.stream().filter(m -> m.get("action").getAsString().equals("ACCEPT")
                && m.get("reqId").getAsInt() == 4).findFirst().get();
        assertEquals(streamSide.socket.getLocalPort(), accept.getAsJsonObject("connRequest").getAsJsonArray("candidate").get(0)
                .getAsJsonObject().get("port").getAsInt());
        assertEquals(streamSide.socket.getLocalPort(), ((InetSocketAddress) activity.streamControl.socket.getRemoteSocketAddress()).getPort());
        assertTrue(streamSide.consoleKeys != null && streamSide.badTags == 0);
        // while the stream runs idle (no input), the NAT keep-alive goes on reaching the console on the punched channel
        int keepAlives = console.natKeepAlives;
        await(() -> console.natKeepAlives > keepAlives);
        Thread ctrl = activity.registrar.thread;
        activity.finish();
        screen.pause().stop().destroy();
        await(() -> streamSide.disconnected && !ctrl.isAlive());
        // and stops with the channel
        int atClose = console.natKeepAlives;
        Thread.sleep(1200);
        assertEquals(atClose, console.natKeepAlives);
    }

    // Two PS5s of the account carry the registration's name: the screen asks which one (each row with the console's
    // name and id), and the one picked is the console the remote session asks to join the signalling session.
    @Test
    public void twoMatchingConsolesAreOfferedAndThePickedOneIsCalled() throws Exception {
        String second = "0000000700410081FEDCBA9876543210FEDCBA9876543210";
        service.linkConsole("player@example.test", second, "PS5", "Living Room PS5", "a0:b1:c2:d3:e4:f7");
        ActivityController<RemoteActivity> screen = open();
        await(() -> screen.get().clientChooserDialog != null && screen.get().clientChooserDialog.isShowing());
        AlertDialog dialog = screen.get().clientChooserDialog;
        assertEquals("Connect to which PS5?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(2, dialog.getListView().getCount());
        // each row shows the console's name and, under it, its id: the two consoles are told apart
        android.view.View row = dialog.getListView().getAdapter().getView(1, null, dialog.getListView());
        assertEquals("Living Room PS5", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals(second, ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        Shadows.shadowOf(dialog.getListView()).performItemClick(1);
        await(() -> service.wakeUps.stream().anyMatch(w -> w[1].equals(second)));
        assertTrue(service.wakeUps.stream().noneMatch(w -> !w[1].equals(second)));
        screen.get().finish();
        screen.pause().stop().destroy();
    }

    // The stream side never answers the streaming channel's punch: no ACCEPT 4, the signalling closes while connecting,
    // and the screen ends with the WebSocket error.
    @Test
    public void anUnansweredStreamPunchClosesTheSignallingWithItsError() throws Exception {
        ActivityController<RemoteActivity> screen = open();
        RemoteActivity activity = screen.get();
        SessionErrorConsumerTest.Listener listener = new SessionErrorConsumerTest.Listener();
        activity.registrar.listeners.add(listener);
        await(() -> listener.events.stream().anyMatch(e -> e instanceof SessionErrorEvent));
        SessionErrorEvent error = (SessionErrorEvent) listener.events.stream().filter(e -> e instanceof SessionErrorEvent).findFirst().get();
        assertEquals(SessionErrorCode.REMOTE_WEB_SOCKET_ERROR, error.code);
        assertTrue(accepted(2) && !accepted(4));
        assertTrue(activity.isFinishing());
        assertEquals(null, activity.streamControl);
    }
}
