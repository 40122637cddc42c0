package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The launcher's log share (DispatchOwner.shareLogFile) on a phone. */
@RunWith(RobolectricTestRunner.class)
public class DispatchOwnerTest {
    @Test
    public void sharesTheLogThroughTheChooserOrSaysThereIsNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DispatchOwner owner = new DispatchOwner(app);

        owner.shareLogFile();
        assertEquals("There is no log file yet.", ShadowToast.getTextOfLatestToast());

        File log = new File(new File(app.getFilesDir(), "pxplay_logs"), "pxplay_log.txt");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "session log".getBytes(StandardCharsets.UTF_8));
        owner.shareLogFile();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(uri);
        assertEquals("content://psplay.grill.com.fileprovider/logs/pxplay_log.txt", uri.toString());
        System.out.println("shared: " + uri + " (" + send.getType() + ")");
    }
}
