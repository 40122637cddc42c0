package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.ui.widget.console.ConsoleWidgetWakeTrampolineActivity;
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetReceiver;
import com.bellarex.remoteplay.registration.PSRegistrationModel;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import psplay.stubs.console.ConsoleStandIn;

@RunWith(RobolectricTestRunner.class)
public class ConsoleWidgetWakeTest {
    static final int OFFSET = 10000 + new java.util.Random().nextInt(13000);

    ConsoleStandIn console;

    @Before
    public void start() throws Exception {
        System.setProperty("psplay.console.host", "127.0.0.1");
        System.setProperty("psplay.console.portOffset", Integer.toString(OFFSET));
        console = new ConsoleStandIn("12345678", true, OFFSET);
        ConsoleDiscoveryTest.forgetPreferenceManager();
        SyncHolder.manager = null; // a manager of an earlier test holds that test's application
    }

    @After
    public void stop() {
        GameWidgetTest.dropWorkManager();
        console.close();
        System.clearProperty("psplay.console.host");
        System.clearProperty("psplay.console.portOffset");
    }

    /** Runs the main looper, its clock going with the wall clock, until done or millis passed. */
    static void await(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Keeps the registration and shows its console on widget 7, as the configuration screen saves it; starts the tap. */
    static String tapWidgetShowing(PSRegistrationModel model) {
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).replaceRemotePlayRegistrations(new ArrayList<>(List.of(model)));
        String consoleId = "1234567890123:" + model.getMac();
        RuntimeEnvironment.getApplication().getSharedPreferences("pxplay_console_widget_config", 0).edit()
                .putLong(ByteUtils.accountPrefKey(7), 1234567890123L).putString(ByteUtils.consolePrefKey(7), consoleId).commit();
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), ConsoleWidgetWakeTrampolineActivity.class)
                .putExtra("com.bellarex.psplay.widget.EXTRA_APP_WIDGET_ID", 7);
        assertTrue(Robolectric.buildActivity(ConsoleWidgetWakeTrampolineActivity.class, tap).create().get().isFinishing());
        return consoleId;
    }

    @Test
    public void theWidgetsTapWakesThePairedConsole() throws Exception {
        ConsoleDiscoveryTest.ownAddress();
        List<Object> results = new ArrayList<>();
        PairingManager pairing = new PairingManager();
        ResponseSource listener = (code, data) -> results.add(data);
        pairing.tasks.add(new WeakReference(listener));
        new Thread(new ConsolePairingTask(pairing, FirmwareType.PS5_FIRMWARE_1_0_AND_NEWER, PlatformType.PS5, "",
                1234567890123L, "127.0.0.1", 12345678, null)).start();
        await(() -> !results.isEmpty(), 15000);
        ShadowAppWidgetManager widgets = addConsoleWidget7();
        String consoleId = tapWidgetShowing(new Gson().fromJson((String) results.get(0), PSRegistrationModel.class));

        await(() -> console.wakeUps.get() > 0, 10000);
        assertEquals(200, console.state);
        assertEquals("Wake-up signal sent", ShadowToast.getTextOfLatestToast());
        ConsoleSyncManager manager = SyncHolder.manager;
        // While the wake-up runs its console is busy (the home's wake-up button reads wakeUiBusyIds) and the widget,
        // drawn again, shows its wake-up button without its tap.
        assertEquals(Set.of(consoleId), manager.wakeUiBusyIds.getValue());
        await(() -> widgets.getViewFor(7) != null && starts(widgets.getViewFor(7)).contains("com.bellarex.psplay.MainActivity"), 5000);
        assertEquals(Set.of("com.bellarex.psplay.MainActivity"), starts(widgets.getViewFor(7)));
        // Five seconds later the console is searched again at its address: awake; DispatchTask2 7 ends the wake-up.
        await(() -> ((Set) manager.wakeUiBusyIds.getValue()).isEmpty(), 10000);
        assertEquals(Integer.valueOf(200), manager.consoleStates.get(ConsoleStandIn.ownNetworkAddress().getHostAddress()));
        String wakeTap = ConsoleWidgetWakeTrampolineActivity.class.getName();
        await(() -> starts(widgets.getViewFor(7)).contains(wakeTap), 5000);
        assertTrue(starts(widgets.getViewFor(7)).contains(wakeTap));
        // The widget's Glance session (a WorkManager job) ends here, not in a later test.
        androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork();
        await(() -> false, 1000);
    }

    /** The console widget 7 on the home screen, set to show its wake-up button; WorkManager as the app starts it. */
    static ShadowAppWidgetManager addConsoleWidget7() {
        GameWidgetTest.dropWorkManager();
        androidx.work.WorkManager.initialize(RuntimeEnvironment.getApplication(), new androidx.work.Configuration.Builder().build());
        RuntimeEnvironment.getApplication().getSharedPreferences("pxplay_console_widget_config", 0).edit()
                .putBoolean(ByteUtils.showWakePrefKey(7), true).commit();
        ComponentName receiver = new ComponentName(RuntimeEnvironment.getApplication(), PxPlayConsoleWidgetReceiver.class);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = receiver;
        info.minWidth = 250;
        info.minHeight = 180;
        widgets.addInstalledProvider(info);
        widgets.bindAppWidgetId(7, receiver);
        return widgets;
    }

    /** The activities the widget's taps start, each tap once. */
    static Set<String> starts(View view) {
        Set<String> started = new HashSet<>();
        List<View> views = new ArrayList<>(List.of(view));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
            }
            if (v.hasOnClickListeners()) {
                v.performClick();
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) started.add(next.getComponent().getClassName());
            }
        }
        return started;
    }

    @Test
    public void aConsoleTheSearchDoesNotFindIsNotWoken() throws Exception {
        ConsoleDiscoveryTest.ownAddress();
        // Registered once, but the console answering on this network has another MAC.
        tapWidgetShowing(new PSRegistrationModel("PS5-elsewhere", null, "0A0B0C0D0E0F", "3132", null, null, 1234567890123L, true));
        await(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("PS5-elsewhere was not found on this network", ShadowToast.getTextOfLatestToast());
        assertEquals(0, console.wakeUps.get());
        assertEquals(620, console.state);
    }
}
