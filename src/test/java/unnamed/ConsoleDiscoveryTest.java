package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.bouncycastle.util.encoders.Hex;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import psplay.stubs.console.ConsoleStandIn;

@RunWith(RobolectricTestRunner.class)
public class ConsoleDiscoveryTest {
    static final int OFFSET = 10000 + new java.util.Random().nextInt(13000);

    ConsoleStandIn console;
    final List<String> events = new ArrayList<>();
    final DiscoveryListener listener = new DiscoveryListener() {
        @Override public void onStatus(String address, boolean ready) { events.add("status " + address + " " + ready); }
        @Override public void onErrorReceived(MultiHolder error) { events.add("error " + error.first + " " + error.second); }
        @Override public void onClientsFound(ArrayList clients) { events.add("found " + clients); }
        @Override public void onComplete() { events.add("none"); }
    };

    @Before
    public void start() throws Exception {
        System.setProperty("psplay.console.host", "127.0.0.1");
        System.setProperty("psplay.console.portOffset", Integer.toString(OFFSET));
        console = new ConsoleStandIn("12345678", true, OFFSET);
    }

    @After
    public void stop() {
        console.close();
        System.clearProperty("psplay.console.host");
        System.clearProperty("psplay.console.portOffset");
    }

    void await(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void parseResponseReadsStatusAndHeaders() {
        DiscoveryResponse r = ConsoleManager.parseResponse("HTTP/1.1 620 Server Standby\r\nhost-type:PS5\r\nhost-id:AB\nno colon\n");
        assertEquals(620, r.status);
        // Values keep a trailing carriage return; lines without a colon are skipped.
        assertEquals("PS5\r", r.properties.get("host-type"));
        assertEquals("AB", r.properties.get("host-id"));
        assertEquals(2, r.properties.size());
        assertNull(ConsoleManager.parseResponse(" \n "));
        assertNull(ConsoleManager.parseResponse("HTTP/1.1 Ok\n"));
        assertNull(ConsoleManager.parseResponse("HTTP/1.1\n"));
    }

    /**
     * The app drops search answers from loopback (a console is never the phone itself), so the stand-in answers
     * from this machine's own IPv4 address; the answer still stays on this machine.
     */
    static InetAddress ownAddress() throws Exception {
        InetAddress own = ConsoleStandIn.ownNetworkAddress();
        assertNotNull("The search tests need a network interface besides loopback that is up and has an IPv4 address:"
                + " the app disregards search answers from loopback, so the stand-in answers from that address", own);
        return own;
    }

    @Test
    public void searchFindsTheStandIn() throws Exception {
        InetAddress own = ownAddress();
        ConsoleManager manager = new ConsoleManager(22);
        manager.addReceiver(listener);
        new Thread(new RunnableTask(manager, 1800, 3)).start();
        await(() -> !events.isEmpty(), 6000);
        assertEquals(List.of("found [Type=PS5\nName=" + console.hostName + "\nIP=" + own.getHostAddress() + "\nStatus=620]"), events);
    }

    @Test
    public void directSearchByAddressFindsTheStandIn() throws Exception {
        ownAddress();
        ConsoleManager manager = new ConsoleManager(22);
        manager.addReceiver(listener);
        new Thread(new DispatchRunnable(manager, "127.0.0.1", 1800, 5)).start();
        await(() -> !events.isEmpty(), 6000);
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("found [Type=PS5\nName=" + console.hostName));
    }

    @Test
    public void searchWithoutAnswerEndsWithNoConsole() throws Exception {
        console.close();
        ConsoleManager manager = new ConsoleManager(22);
        manager.addReceiver(listener);
        new Thread(new RunnableTask(manager, 1800, 3)).start();
        await(() -> !events.isEmpty(), 6000);
        assertEquals(List.of("none"), events);
    }

    @Test
    public void registrationKeyThatIsNoNumberIsReported() throws Exception {
        ConsoleManager manager = new ConsoleManager(22);
        manager.addReceiver(listener);
        manager.startConsolePolling("127.0.0.1", Hex.toHexString("xyz".getBytes(StandardCharsets.US_ASCII)), PlatformType.PS4, false, true);
        await(() -> !events.isEmpty(), 5000);
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("error MALFORMED_REGISTRATION_KEY java.lang.NumberFormatException"));
        assertEquals(0, console.wakeUps.get());
    }

    final List<Object[]> results = new ArrayList<>();
    final ResponseSource pairingListener = (code, data) -> results.add(new Object[] {code, data});

    PairingManager pairWith(int pin) throws InterruptedException {
        PairingManager pairing = new PairingManager();
        pairing.tasks.add(new WeakReference(pairingListener));
        new Thread(new ConsolePairingTask(pairing, FirmwareType.PS5_FIRMWARE_1_0_AND_NEWER, PlatformType.PS5, "",
                1234567890123L, "127.0.0.1", pin, null)).start();
        await(() -> !results.isEmpty(), 15000);
        return pairing;
    }

    @Test
    public void pairingWithThePinGivesTheConsolesRegistrationThatWakesIt() throws Exception {
        pairWith(12345678);
        assertEquals(200, results.get(0)[0]);
        PSRegistrationModel model = new Gson().fromJson((String) results.get(0)[1], PSRegistrationModel.class);
        assertEquals(Hex.toHexString(console.registKey.getBytes(StandardCharsets.US_ASCII)), model.getRegistrationKey());
        assertEquals(console.hostName, model.getNickname());
        assertEquals(1234567890123L, model.getAccountId());
        assertTrue(model.isPS5());

        ConsoleManager manager = new ConsoleManager(22);
        manager.addReceiver(listener);
        manager.startConsolePolling("127.0.0.1", model.getRegistrationKey(), PlatformType.PS5, false, true);
        await(() -> !events.isEmpty(), 15000);
        assertEquals(200, console.state);
        assertTrue(console.wakeUps.get() > 0);
    }

    static void forgetPreferenceManager() throws Exception {
        java.lang.reflect.Field instance = PreferenceManager.class.getDeclaredField("managerInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void storedRegistrationIsListedAfterARestart() throws Exception {
        pairWith(12345678);
        PSRegistrationModel model = new Gson().fromJson((String) results.get(0)[1], PSRegistrationModel.class);
        forgetPreferenceManager(); // an instance from an earlier test holds that test's application
        PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        List<PSRegistrationModel> kept = preferences.loadRemotePlayProfilePreferences();
        kept.add(model);
        preferences.replaceRemotePlayRegistrations(kept);

        forgetPreferenceManager(); // as after a restart of the app
        List<PSRegistrationModel> listed = PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).loadRemotePlayProfilePreferences();
        assertEquals(1, listed.size());
        assertEquals(model.getRegistrationKey(), listed.get(0).getRegistrationKey());
        assertEquals(console.hostName, listed.get(0).getNickname());
        assertTrue(listed.get(0).isPS5());

        // The console list's item for it: named after the console, PS5, the account in its line, not yet seen.
        RegisteredConsole item = ConsoleInfoFactory.createConsoleInfo(listed.get(0),
                PreferenceManager.getInstance(RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication());
        assertEquals("1234567890123:" + model.getMac(), item.id);
        assertEquals(console.hostName, item.name);
        assertEquals(ConsoleType.PS5, item.consoleType);
        assertEquals(PresenceStatus.Unavailable, item.connectionStatus);
        assertEquals("Account 1234567890123", item.metadata);
    }

    @Test
    public void pairingWithAnotherPinIsRefused() throws Exception {
        pairWith(87654321);
        assertEquals(403, results.get(0)[0]);
        assertEquals("Forbidden", results.get(0)[1]);
        assertEquals(0, console.registrations.get());
        assertNull(console.registKey);
    }

    @Test
    public void pairingWithoutConsoleAnsweringTimesOut() throws Exception {
        console.close();
        pairWith(12345678);
        assertEquals(408, results.get(0)[0]);
        assertTrue((String) results.get(0)[1], ((String) results.get(0)[1]).contains("No console answered the registration search at 127.0.0.1"));
    }

    @Test
    public void oldPs4PairsByOnlineId() throws Exception {
        console.close();
        // Ports of their own: sockets of the closed stand-in or of earlier tests may still hold the shared ones.
        System.setProperty("psplay.console.portOffset", Integer.toString(OFFSET + 1));
        console = new ConsoleStandIn("00001234", false, OFFSET + 1);
        PairingManager pairing = new PairingManager();
        pairing.tasks.add(new WeakReference(pairingListener));
        new Thread(new OnlinePairingTask(pairing, "player-one", "127.0.0.1", 1234, null)).start();
        await(() -> !results.isEmpty(), 15000);
        assertEquals(200, results.get(0)[0]);
        PSRegistrationModel model = new Gson().fromJson((String) results.get(0)[1], PSRegistrationModel.class);
        assertEquals("player-one", model.getOnlineId());
        assertEquals(0L, model.getAccountId());
        assertEquals(false, model.isPS5());
    }
}
