package psplay.grill.com.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: {@code mvn -q test -Dtest=AppStart [-Dstart.activity=CLASS] [-Dstart.tv=true]
 * [-Dstart.steps="click:TEXT;type:TEXT;key:ENTER;wait:500"]}. Starts the manifest's launcher (or the named
 * activity) under Robolectric, takes the steps, saves a PNG of the window under target/ after the start and after
 * each run of steps, and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = {DualSenseStandIn.Connection.class, DualSenseStandIn.Manager.class})
public class AppStart {
    @Test
    public void start() throws Exception {
        // -Dpsplay.license.url=stub (or none given): the licence server's stand-in answers on loopback for this run.
        psplay.grill.com.stubs.LicenseServerStub license = null;
        String licenseUrl = System.getProperty("psplay.license.url");
        if (licenseUrl == null || "stub".equals(licenseUrl)) {
            license = new psplay.grill.com.stubs.LicenseServerStub();
            System.setProperty("psplay.license.url", license.url());
        }
        // -Dpsplay.update.feed=stub, -Dpsplay.values.url=stub:..., -Dpsplay.ssdp.endpoint=stub ...: StartStandIns.
        StartStandIns standIns = new StartStandIns();
        // -Dstart.console=PS5:12345678 (or PS4:PIN): a console stand-in with that PIN, not linked yet, answers on loopback.
        psplay.stubs.console.ConsoleStandIn console = null;
        String consoleSpec = System.getProperty("start.console");
        if (consoleSpec != null && consoleSpec.contains(":") && !consoleSpec.endsWith(":remote")) {
            int offset = 10000 + new java.util.Random().nextInt(13000);
            console = new psplay.stubs.console.ConsoleStandIn(consoleSpec.substring(4), consoleSpec.startsWith("PS5"), offset);
            System.setProperty("psplay.console.host", "127.0.0.1");
            System.setProperty("psplay.console.portOffset", Integer.toString(offset));
            System.out.println("console stand-in: " + console.hostName + " (" + consoleSpec.substring(0, 3) + ", PIN "
                    + console.pin + ") at port offset " + offset);
        }
        // -Dstart.console=PS5 (or PS4): a linked console's stand-ins on loopback for this run (ConsoleRun); PS5:remote:
        // a linked console reached over the internet (its account signed in, signalling and punch stand-ins).
        ConsoleRun linked = ConsoleRun.start(console == null ? consoleSpec : null);
        if (System.getProperty("start.qualifiers") != null) { // e.g. w360dp-h740dp: a phone's screen size
            org.robolectric.RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers"));
        }
        StartDriver driver = new StartDriver();
        // -Dstart.signin=true: the sign-in stand-in answers on loopback for this run (psplay.psn.endpoint), with its push
        // server (psplay.push.endpoint) and the account's console that answers a remote registration (the key file as ConsoleRun's).
        stub.console.ConsolePunchStandIn remoteConsole = null;
        if (Boolean.getBoolean("start.signin")) {
            driver.signIn = new stub.psn.SignInService();
            System.setProperty("psplay.psn.endpoint", driver.signIn.endpoint());
            if (System.getProperty(unnamed.CryptoUtil.KEY_FILE_PROPERTY) == null) {
                System.setProperty(unnamed.CryptoUtil.KEY_FILE_PROPERTY, unnamed.CryptoUtilKeyFileTest.keyFile().getPath());
                unnamed.CryptoUtil.loadKeys();
            }
            remoteConsole = new stub.console.ConsolePunchStandIn();
            System.setProperty("psplay.push.endpoint", driver.signIn.signaling(remoteConsole).endpoint());
        }
        // -Dstart.controller=NAME: a game controller of that name is attached for this run; key: steps come from it.
        String controller = System.getProperty("start.controller");
        if (controller != null) {
            android.view.InputDevice pad = unnamed.ControllerMappingEditorTest.editorPad("start-" + controller);
            org.robolectric.util.ReflectionHelpers.setField(pad, "mName", controller);
            driver.keyDevice = pad.getId();
        }
        // -Dstart.usb=dualsense: a DualSense on USB to plug in (steps usb:plug, usb:allow, usb:BUTTON[:MILLIS]).
        if ("dualsense".equals(System.getProperty("start.usb"))) {
            driver.dualSense = new DualSenseStandIn();
        }
        if ("motion".equals(System.getProperty("start.sensors"))) { // a gyroscope and an accelerometer (steps motion:X,Y,Z)
            StartDriver.addMotionSensors();
        }
        if (System.getProperty("start.display") != null) { // e.g. w640dp-h360dp: a second display that shows presentations
            StartDriver.addDisplay(System.getProperty("start.display"));
        }
        android.content.Intent widget = StartWidgetHost.add(); // -Dstart.widget=console: the home screen adds the widget
        if (widget != null) {
            driver.launch(widget);
        } else {
            driver.launch(System.getProperty("start.activity"), Boolean.getBoolean("start.tv"));
        }
        report(driver, driver.screenshot("start"));
        String steps = System.getProperty("start.steps");
        if (steps != null && !steps.isEmpty()) {
            driver.run(steps);
            report(driver, driver.screenshot("start"));
        }
        if (linked != null) {
            linked.report(driver.current());
            linked.close();
        }
        if (license != null) {
            for (int i = 0; i < 40 && steps != null && org.robolectric.shadows.ShadowToast.getLatestToast() == null; i++) {
                Thread.sleep(50);
                driver.settle();
            }
            System.out.println("licence server stand-in: " + license.requests.size() + " request(s)");
            report(driver, driver.screenshot("start"));
            license.close();
            if (licenseUrl == null) {
                System.clearProperty("psplay.license.url");
            }
        }
        if (driver.dualSense != null) {
            System.out.println(driver.dualSense.report());
        }
        StartWidgetHost.report();
        standIns.close();
        if (driver.signIn != null) {
            driver.signIn.close();
            remoteConsole.close();
        }
        reportConsole(console);
    }

    private static void reportConsole(psplay.stubs.console.ConsoleStandIn console) {
        if (console != null) {
            System.out.println("console stand-in: " + console.registrations.get() + " registration(s), "
                    + console.wakeUps.get() + " wake-up(s), state " + console.state);
            console.close();
        }
    }

    private static void report(StartDriver driver, File png) {
        System.out.println("activity: " + driver.current().getClass().getName()
                + (driver.current().isFinishing() ? " (finishing)" : ""));
        System.out.println("screenshot: " + png.getPath());
        for (String text : driver.texts()) {
            System.out.println("text: " + text);
        }
        for (String button : driver.displayTexts()) {
            System.out.println("second display: " + button);
        }
        for (String notification : driver.notifications()) {
            System.out.println("notification: " + notification);
        }
        for (String card : driver.channelCards().keySet()) {
            System.out.println("TV home channel card: " + card);
        }
    }
}
