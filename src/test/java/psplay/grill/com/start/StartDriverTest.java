package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.PsnTroubleshootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriverTest {
    @Test
    public void opensTheNamedActivityAndSavesItsWindow() throws Exception {
        StartDriver driver = new StartDriver();
        driver.launch(PsnTroubleshootActivity.class.getName(), false);
        assertEquals(PsnTroubleshootActivity.class, driver.current().getClass());
        File png = driver.screenshot("driver-test");
        assertTrue(png.length() > 0);
    }
}
