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
        // -Dstart.console=PS5 (or PS4): a linked console's stand-ins on loopback for this run (ConsoleRun).
        ConsoleRun console = ConsoleRun.start(System.getProperty("start.console"));
        StartDriver driver = new StartDriver();
        driver.launch(System.getProperty("start.activity"), Boolean.getBoolean("start.tv"));
        report(driver, driver.screenshot("start"));
        String steps = System.getProperty("start.steps");
        if (steps != null && !steps.isEmpty()) {
            driver.run(steps);
            report(driver, driver.screenshot("start"));
        }
        if (console != null) {
            console.report(driver.current());
            console.close();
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
    }

    private static void report(StartDriver driver, File png) {
        System.out.println("activity: " + driver.current().getClass().getName()
                + (driver.current().isFinishing() ? " (finishing)" : ""));
        System.out.println("screenshot: " + png.getPath());
        for (String text : driver.texts()) {
            System.out.println("text: " + text);
        }
    }
}
