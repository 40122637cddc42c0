package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import psplay.grill.com.stubs.LicenseServerStub;
import psplay.stubs.console.ConsoleStandIn;

/**
 * The home's console jobs from the launcher, as a new user takes them, against the console stand-in: the home lists
 * the linked consoles only, so the console on the network shows once it is linked by its PIN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class HomeLinkTest {
    // The main screen's start screen, shown at each start.
    static final String START = "click:I have read and accept the privacy policy and the licence agreement, and I use this app"
            + " only with consoles I own.;click:Continue;wait:3000";
    static final String ACCEPT = "click:I have read and accept the privacy policy and the licence agreement.;click:Accept and continue;wait:3000;"
            + START;

    final StartDriver driver = new StartDriver();
    LicenseServerStub license;
    ConsoleStandIn console;

    // Each test starts as a new user (the settings singleton of an earlier test holds that test's application), with the
    // licence server's and the console's stand-ins on loopback.
    @org.junit.Before
    public void start() throws Exception {
        newUser();
        int offset = 10000 + new java.util.Random().nextInt(13000);
        license = new LicenseServerStub();
        console = new ConsoleStandIn("12345678", true, offset);
        System.setProperty("psplay.license.url", license.url());
        System.setProperty("psplay.console.host", "127.0.0.1");
        System.setProperty("psplay.console.portOffset", Integer.toString(offset));
    }

    /** Drops the app's settings singleton, as a new process would (the settings themselves stay stored). */
    static void newUser() throws Exception {
        java.lang.reflect.Field instance = com.bellarex.psplay.preference.PreferenceManager.class.getDeclaredField("managerInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @org.junit.After
    public void close() {
        driver.close();
        license.close();
        console.close();
        System.clearProperty("psplay.license.url");
        System.clearProperty("psplay.console.host");
        System.clearProperty("psplay.console.portOffset");
    }

    @Test
    public void aNewUserLinksTheConsoleOnTheNetworkByItsPinWakesItFromItsRowAndFindsItAfterARestart() throws Exception {
        driver.launch(null, false);
        driver.run("wait:3000;" + ACCEPT);
        // The home lists the linked consoles: none yet.
        assertFalse(driver.texts().contains("Registered consoles"));

        // A wrong PIN: the console refuses, the home's dialog gives the code's message and nothing is listed.
        link(driver, "87654321", "Link a console");
        awaitAnswer(driver, () -> console.lastError != null);
        assertEquals(List.of("Registration", "PS5 registration was not successful: error code 403", "OK"), dialogTexts());
        dismiss(driver);
        awaitText(driver, "Link a console");
        assertFalse(driver.texts().contains("Registered consoles"));

        link(driver, "12345678", "Link a console");
        awaitAnswer(driver, () -> console.registrations.get() > 0);
        assertEquals(List.of("Registration", "Registration successful.", "OK"), dialogTexts());
        dismiss(driver);
        awaitText(driver, console.hostName);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Registered consoles", "PS5",
                console.hostName, "Account 1234567890123", "Wake up")));

        // Wake up: the row's button searches the network for the console by its MAC and wakes it.
        driver.run("click:Wake up");
        for (int i = 0; i < 200 && console.wakeUps.get() == 0; i++) {
            driver.run("wait:50");
        }
        assertTrue(console.wakeUps.get() > 0);
        assertEquals(200, console.state);
        assertEquals("Wake-up signal sent", ShadowToast.getTextOfLatestToast());

        // After a restart of the app the home lists the console again.
        driver.close();
        newUser();
        StartDriver restarted = new StartDriver();
        try {
            restarted.launch(null, false);
            restarted.run("wait:3000;" + START);
            awaitText(restarted, console.hostName);
            assertTrue(restarted.texts().toString(), restarted.texts().containsAll(List.of("Registered consoles", console.hostName)));
        } finally {
            restarted.close();
        }
    }

    // The TV launcher's home: the remote's D-pad opens the form from its link card and fills it (the PIN, then the
    // advanced settings' account id), Register registers and the home shows the console.
    @Test
    @Config(qualifiers = "w960dp-h540dp")
    public void onATvTheLinkCardRegistersTheConsoleByItsPin() throws Exception {
        driver.launch(null, true);
        driver.run("wait:3000;" + ACCEPT + ";click:Activate;wait:2000;click:Not now;wait:2000");
        // The link card has the first focus; in the form PS5 has it, the mode below, the PIN field to the right; below
        // it the advanced switch, which shows the ways to name the account (the account id third) and its field.
        driver.run("key:DPAD_CENTER;wait:1000;key:DPAD_DOWN;key:DPAD_RIGHT;key:DPAD_CENTER;wait:300;type:12345678;"
                + "key:DPAD_DOWN;key:DPAD_CENTER;wait:300;key:DPAD_DOWN;key:DPAD_DOWN;key:DPAD_DOWN;key:DPAD_CENTER;wait:300;"
                + "key:DPAD_DOWN;key:DPAD_CENTER;type:1234567890123;key:DPAD_DOWN;key:DPAD_CENTER");
        awaitAnswer(driver, () -> console.registrations.get() > 0);
        assertEquals(List.of("Registration", "Registration successful.", "OK"), dialogTexts());
        driver.run("key:DPAD_CENTER");
        awaitText(driver, console.hostName);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of(console.hostName, "Connect")));
    }

    // The licence check stays in force: the home asks for a licence, its Activate opens the licence screen, whose
    // activation the licence server stand-in refuses.
    @Test
    public void theHomesLicenceDialogLeadsToTheLicenceScreenWhoseActivationIsRefused() throws Exception {
        driver.launch(null, false);
        driver.run("wait:3000;" + ACCEPT);
        assertEquals("Activate your licence", dialogTexts().get(0));
        press(driver, "Activate");
        assertEquals("com.bellarex.psplay.LicenseActivationActivity", driver.current().getClass().getName());
        driver.run("click:Activate licence");
        assertEquals("Enter the e-mail address and the licence key.", ShadowToast.getTextOfLatestToast());
        driver.run("click:E-mail address;type:user@example.org;click:Licence key;type:ABCD-1234;click:Activate licence");
        for (int i = 0; i < 200 && license.requests.isEmpty(); i++) {
            driver.run("wait:25");
        }
        driver.run("wait:500");
        assertEquals(1, license.requests.size());
        assertEquals("The licence could not be activated.", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the link form from the home, types the PIN with the account id (advanced settings) and registers. */
    static void link(StartDriver driver, String pin, String linkEntry) throws Exception {
        awaitText(driver, linkEntry);
        driver.run("click:" + linkEntry + ";wait:1000");
        if (!driver.texts().contains("Account id")) {
            clickAfter(driver, "Advanced settings");
        }
        driver.run("click:Account id;wait:300");
        setField(driver, "Account id", "1234567890123");
        setField(driver, "Registration PIN", pin);
        driver.run("click:Register PS5");
    }

    /** Waits for the console's answer to the registration's request and for the home to show its outcome. */
    static void awaitAnswer(StartDriver driver, java.util.function.BooleanSupplier answered) throws Exception {
        for (int i = 0; i < 300 && !answered.getAsBoolean(); i++) {
            driver.run("wait:50");
        }
        driver.run("wait:3000");
    }

    /** The Compose dialog's nodes, none without a dialog on screen. */
    static List<SemanticsNode> dialogNodes() {
        List<SemanticsNode> all = new ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            StartDriver.collectComposeRoots(dialog.getWindow().getDecorView(), all);
        }
        return all;
    }

    /** Presses the dialog's OK. */
    static void dismiss(StartDriver driver) throws Exception {
        press(driver, "OK");
    }

    /** Presses the dialog's button that shows label. */
    static void press(StartDriver driver, String label) throws Exception {
        for (SemanticsNode node : dialogNodes()) {
            if (label.equals(text(node))) {
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        click(driver, n);
                        return;
                    }
                }
            }
        }
        throw new IllegalStateException("no " + label + " in a dialog: " + dialogTexts());
    }

    /** The texts of the Compose dialog on screen, if any. */
    static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : dialogNodes()) {
            if (text(node) != null) {
                out.add(text(node));
            }
        }
        return out;
    }

    /**
     * Lets time pass until the home shows the text. Under Robolectric the activity's window is laid out again, after a
     * dialog over it closed, only when it is drawn: this draws it as the screen would.
     */
    static void awaitText(StartDriver driver, String text) throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 200 && !driver.texts().contains(text); i++) {
            driver.current().getWindow().getDecorView().draw(new android.graphics.Canvas(bitmap));
            driver.run("wait:50");
        }
    }

    /** Puts the value into the first text field after the text that starts with label, through its semantics. */
    static void setField(StartDriver driver, String label, String pin) {
        List<SemanticsNode> all = new ArrayList<>();
        StartDriver.collectComposeRoots(driver.current().getWindow().getDecorView(), all);
        boolean pastTitle = false;
        for (SemanticsNode node : all) {
            pastTitle |= text(node) != null && text(node).startsWith(label);
            if (pastTitle && node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                AccessibilityAction<Function1<AnnotatedString, Boolean>> set = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
                set.getAction().invoke(new AnnotatedString(pin, new ArrayList<>(), new ArrayList<>()));
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return;
            }
        }
        throw new IllegalStateException("no field after " + label + ": " + driver.texts());
    }

    /** Clicks the first clickable node from the one showing label on (a switch beside its label). */
    static void clickAfter(StartDriver driver, String label) throws Exception {
        List<SemanticsNode> all = new ArrayList<>();
        StartDriver.collectComposeRoots(driver.current().getWindow().getDecorView(), all);
        boolean past = false;
        for (SemanticsNode node : all) {
            past |= label.equals(text(node));
            if (past && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                click(driver, node);
                return;
            }
        }
        throw new IllegalStateException("nothing to click at " + label + ": " + driver.texts());
    }

    private static void click(StartDriver driver, SemanticsNode node) throws Exception {
        AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        driver.run("wait:300");
    }

    private static String text(SemanticsNode node) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return text == null || text.isEmpty() ? null : text.get(0).getText();
    }
}
