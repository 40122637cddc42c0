package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.RemoteActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import psplay.grill.com.stubs.LicenseServerStub;

/** A DualSense plugged in over USB while streaming, with the settings' native gamepad mode on: asked for, read, played. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp", shadows = {DualSenseStandIn.Connection.class, DualSenseStandIn.Manager.class})
public class UsbControllerStreamTest {
    private final StartDriver driver = new StartDriver();

    @After
    public void close() {
        driver.close();
        System.clearProperty("psplay.license.url");
    }

    @Test
    public void aDualSensePluggedInIsAskedForThenItsReportsAreReadAndItsCrossReachesTheConsole() throws Exception {
        HomeLinkTest.newUser();
        try (LicenseServerStub license = new LicenseServerStub(); ConsoleRun console = ConsoleRun.start("PS5")) {
            DualSenseStandIn pad = driver.dualSense = new DualSenseStandIn();
            System.setProperty("psplay.license.url", license.url());
            driver.launch(null, false);
            String start = "click:I have read and accept the privacy policy and the licence agreement, and I use this app only"
                    + " with consoles I own.;click:Continue;wait:3000;";
            // the native gamepad mode switched on in the remote play gamepad settings, kept after a restart
            driver.run("wait:3000;click:I have read and accept the privacy policy and the licence agreement.;click:Accept and continue;"
                    + "wait:3000;" + start + "click:Settings;wait:1000;click:Remote play gamepad;wait:500;click:Native gamepad mode;"
                    + "key:BACK;wait:500;key:BACK;wait:1000;restart;wait:3000;" + start + "click:" + console.console.hostName
                    + ";click:Connect;wait:3000");
            assertTrue(driver.current() instanceof RemoteActivity);

            // plugged in: the attach screen starts nothing (the stream shows), the app asks for the permission and waits
            driver.run("usb:plug;wait:300");
            assertTrue(driver.current() instanceof RemoteActivity);
            assertEquals(1, pad.permissionRequests);
            assertEquals(0, pad.reportsRead.get());

            // allowed: the app opens it, sets its light bar and reads its reports; its cross is the console's cross
            driver.run("usb:allow;wait:300");
            assertTrue(pad.reportsRead.get() > 0);
            assertEquals(13, pad.outputs.get(0)[1]);
            driver.run("usb:cross");
            for (int i = 0; i < 50 && !crossSent(console); i++) {
                driver.run("wait:100");
            }
            assertTrue(crossSent(console));
        }
    }

    /** A button event of the console's input for the cross (ControllerMappingUtils.encodeButtonReport: -128, -120). */
    private static boolean crossSent(ConsoleRun console) {
        return Arrays.stream(console.stream.inputs.toArray(new byte[0][])).anyMatch(in -> in.length > 1 && in[0] == -128 && in[1] == -120);
    }
}
