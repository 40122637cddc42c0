package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import psplay.stubs.console.ConsoleStandIn;

@RunWith(RobolectricTestRunner.class)
public class ConsoleRegistrarTest {
    static final int OFFSET = 10000 + new java.util.Random().nextInt(13000);

    ConsoleStandIn console;
    final List<Object> messages = new ArrayList<>();
    final List<Object> finished = new ArrayList<>();
    final ProgressDialog progress = new ProgressDialog();
    ConsoleRegistrar registrar;

    Function1 record(List<Object> into) {
        return value -> {
            into.add(value);
            return Unit.INSTANCE;
        };
    }

    @Before
    public void start() throws Exception {
        System.setProperty("psplay.console.host", "127.0.0.1");
        System.setProperty("psplay.console.portOffset", Integer.toString(OFFSET));
        console = new ConsoleStandIn("12345678", true, OFFSET);
        ConsoleDiscoveryTest.forgetPreferenceManager();
        Function1 ignore = value -> Unit.INSTANCE;
        // The screen's texts (RegistrationScreenKt): not successful, unexpected error, no registration number,
        // successful, already registered, error code, no user name, invalid account id.
        registrar = new ConsoleRegistrar(RuntimeEnvironment.getApplication(), new TokenViewModel(), new ConsoleRepository(),
                progress, new PairingManager(), new Handler(Looper.getMainLooper()), CoroutineScopeKt.MainScope(),
                new AtomicBoolean(), new AtomicBoolean(), new AtomicReference(), new AtomicReference(), new AtomicReference(),
                ignore, ignore, record(finished), record(messages), ignore, ignore, ignore, ignore,
                "%1$s registration was not successful: %2$s", "unexpected error", "please enter the registration number",
                "registration successful", "console already registered", "error code %1$d", "please enter a user name",
                "invalid account id", (a, b, c) -> Unit.INSTANCE, ignore);
    }

    @After
    public void stop() {
        console.close();
        System.clearProperty("psplay.console.host");
        System.clearProperty("psplay.console.portOffset");
    }

    void register(String pin) throws InterruptedException {
        registrar.onPairingRequest(new ConsoleSettings(ConsoleType.PS5, RegistrationMode.LOCAL, pin, FirmwareRange.FW_8_PLUS,
                true, PairingMode.ACCOUNT_ID, "127.0.0.1", "", "1234567890123", false));
        long end = System.currentTimeMillis() + 15000;
        while (finished.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void anEmptyPinIsAskedFor() throws Exception {
        register("");
        assertEquals(List.of("PS5 registration was not successful: please enter the registration number"), messages);
        assertEquals(List.of(true), finished);
        assertEquals(0, console.registrations.get());
    }
}
