package psplay.grill.com.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import psplay.stubs.console.ConsoleStandIn;
import stub.psn.SignInService;
import stub.router.UpnpRouterStandIn;
import stub.update.ReleaseFeedServer;
import stub.values.RemoteValuesServer;
import unnamed.ConsolePairingTask;
import unnamed.FirmwareType;
import unnamed.PairingManager;
import unnamed.PlatformType;
import unnamed.PsnLoginResult;
import unnamed.PsnTokenMapper;
import unnamed.RecentPlayedGamesTest;
import unnamed.ResponseSource;

/**
 * The start command's stand-ins for one hand run, each started when its property says {@code stub}:
 * <ul>
 * <li>{@code -Dpsplay.update.feed=stub} (the shipped feed) or {@code stub:FILE}: the release feed;</li>
 * <li>{@code -Dpsplay.values.url=stub:KEY=VALUE,KEY=VALUE}: the remote values;</li>
 * <li>{@code -Dpsplay.psn.endpoint=stub}: the sign-in service ({@code stub:signed-in}: its account signed in and
 * its PS5 registered before this start; {@code stub:expired}: the same, its tokens then expired at the service);</li>
 * <li>{@code -Dpsplay.console.portOffset=stub}: a PS5 stand-in (PIN 12345678) that the app registered before this
 * start (its own pairing request); {@code stub:awake}: the same, awake (no wake-up before Connect);</li>
 * <li>{@code -Dpsplay.ssdp.endpoint=stub} (or {@code stub:refuse}, a router that refuses each mapping): the router,
 * a PS5 stand-in (PIN 12345678) that the search finds, the sign-in service for the public address, and a Wi-Fi
 * network for the app's screens ({@code stub:no-console}: the same without the PS5).</li>
 * </ul>
 * Each property then holds the stand-in's address for the run; closing ends them and clears those properties.
 */
final class StartStandIns implements AutoCloseable {
    private final List<AutoCloseable> running = new ArrayList<>();
    private final List<String> set = new ArrayList<>();

    StartStandIns() throws Exception {
        String feed = stub("psplay.update.feed");
        if (feed != null) {
            Path file = feed.isEmpty() ? copy("/stub/update/releases.json") : Paths.get(feed);
            put("psplay.update.feed", started(new ReleaseFeedServer(file, 0)).baseUrl());
        }
        String values = stub("psplay.values.url");
        if (values != null) {
            Path file = Files.createTempFile("values", ".properties");
            Files.writeString(file, values.replace(',', '\n'));
            put("psplay.values.url", started(new RemoteValuesServer(file, 0)).baseUrl());
        }
        String router = stub("psplay.ssdp.endpoint");
        String console = stub("psplay.console.portOffset");
        if (console != null || router != null && !router.equals("no-console")) {
            int offset = 10000 + new Random().nextInt(13000);
            ConsoleStandIn standIn = started(new ConsoleStandIn("12345678", true, offset));
            standIn.state = "awake".equals(console) ? 200 : 620;
            running.add(0, () -> System.out.println("console stand-in: " + standIn.wakeUps.get() + " wake-up(s), state " + standIn.state));
            put("psplay.console.host", "127.0.0.1");
            put("psplay.console.portOffset", Integer.toString(offset));
            if (console != null) {
                pair();
            }
        }
        String psn = stub("psplay.psn.endpoint");
        SignInService service = psn != null || router != null ? started(new SignInService()) : null;
        if (service != null) {
            put("psplay.psn.endpoint", service.endpoint());
            running.add(0, () -> System.out.println("sign-in stand-in: " + service.launches.size() + " game start command(s)"
                    + service.launches.values().stream().map(java.util.Arrays::toString).collect(java.util.stream.Collectors.toList())));
        }
        if ("signed-in".equals(psn) || "expired".equals(psn)) {
            signIn();
        }
        if ("expired".equals(psn)) {
            expire(service);
        }
        if (router != null) {
            UpnpRouterStandIn gateway = started(new UpnpRouterStandIn());
            gateway.externalAddress("127.0.0.1");
            if (router.equals("refuse")) {
                gateway.refuse(718, "ConflictInMappingEntry");
            }
            put("psplay.ssdp.endpoint", gateway.ssdpEndpoint());
            onWifi();
            System.out.println("router stand-in: " + gateway.ssdpEndpoint());
            running.add(0, () -> System.out.println("router stand-in mappings: " + gateway.mappings()));
        }
    }

    /** The stand-in's account signed in through the sign-in page and its PS5 registered, before this start. */
    static void signIn() {
        PsnLoginResult result = new RecentPlayedGamesTest().webSignIn();
        PreferenceManager prefs = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveOrUpdateTokenInfo(PsnTokenMapper.toTokenInfo(result));
        prefs.replaceRemotePlayRegistrations(new ArrayList<>(List.of(new PSRegistrationModel("Living Room PS5",
                "Living Room PS5", "a0:b1:c2:d3:e4:f5", "rk", "rp", "StandInPlayer", result.getAccountId(), true))));
        System.out.println("signed in: account " + result.getAccountId());
    }

    /** The signed-in account's tokens (sign-in and PSN API) end at the stand-in, as if their lifetime had run out. */
    static void expire(SignInService service) {
        for (com.bellarex.psplay.preference.TokenModel.TokenInfo account
                : PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getAllTokenInfos()) {
            service.expire(account.getAccessToken());
            service.expire(account.getPsnApiAccessToken());
        }
        System.out.println("tokens expired at the sign-in stand-in");
    }

    /** The app's own registration with the PS5 stand-in (its PIN), kept as a console registered before this start. */
    static void pair() throws InterruptedException {
        List<Object> results = new ArrayList<>();
        PairingManager pairing = new PairingManager();
        ResponseSource listener = (code, data) -> results.add(data);
        pairing.tasks.add(new WeakReference<>(listener));
        new Thread(new ConsolePairingTask(pairing, FirmwareType.PS5_FIRMWARE_1_0_AND_NEWER, PlatformType.PS5, "",
                1234567890123L, "127.0.0.1", 12345678, null)).start();
        for (int i = 0; i < 300 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        PSRegistrationModel model = new Gson().fromJson((String) results.get(0), PSRegistrationModel.class);
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).replaceRemotePlayRegistrations(new ArrayList<>(List.of(model)));
        System.out.println("console stand-in registered: " + model.getNickname());
    }

    /** The part after "stub" ("" for a plain "stub"), or null when the property names no stand-in. */
    private static String stub(String property) {
        String value = System.getProperty(property);
        return value == null || !value.startsWith("stub") ? null : value.substring(4).replaceFirst("^:", "");
    }

    private <T extends AutoCloseable> T started(T standIn) {
        running.add(standIn);
        return standIn;
    }

    private void put(String property, String value) {
        System.setProperty(property, value);
        set.add(property);
    }

    private static Path copy(String resource) throws Exception {
        Path file = Files.createTempDirectory("feed").resolve("releases.json");
        try (InputStream in = StartStandIns.class.getResourceAsStream(resource)) {
            Files.copy(in, file);
        }
        return file;
    }

    /** The host is on Wi-Fi: each screen's connectivity manager reports a Wi-Fi network. */
    private static void onWifi() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle state) {
                ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
                NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
                shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
                shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
            }

            @Override public void onActivityCreated(Activity activity, Bundle state) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    @Override
    public void close() throws Exception {
        for (AutoCloseable standIn : running) {
            standIn.close();
        }
        set.forEach(System::clearProperty);
    }
}
