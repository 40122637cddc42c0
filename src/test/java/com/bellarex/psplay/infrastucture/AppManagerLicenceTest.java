package com.bellarex.psplay.infrastucture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.bellarex.consistency.ConsistencyManager;
import com.bellarex.psplay.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import psplay.grill.com.stubs.LicenseServerStub;

@RunWith(RobolectricTestRunner.class)
public class AppManagerLicenceTest {

    private static Boolean await(AtomicReference<Boolean> result) throws InterruptedException {
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void storedLicenceRefusedByServerIsNotActiveAndForgotten() throws Exception {
        try (LicenseServerStub server = new LicenseServerStub()) {
            System.setProperty("psplay.license.url", server.url());
            Context context = RuntimeEnvironment.getApplication();
            PreferenceManager prefs = PreferenceManager.getInstance(context);
            prefs.saveLicense("user@example.org", "ABCD-1234");
            AppManager appManager = new AppManager(context);
            AtomicReference<Boolean> result = new AtomicReference<>();
            appManager.startVerification(true, result::set);

            assertEquals(Boolean.FALSE, await(result));
            assertEquals(1, server.requests.size());
            assertEquals("ABCD-1234", server.requests.get(0).get("key"));
            assertEquals(prefs.fakeDuid, server.requests.get(0).get("duid"));
            assertNull(prefs.getLicenseKey());

            // Without a stored licence the answer is false without asking the server.
            AtomicReference<Boolean> second = new AtomicReference<>();
            appManager.startVerification(false, second::set);
            assertEquals(Boolean.FALSE, await(second));
            assertEquals(1, server.requests.size());
        }
    }

    @Test
    public void unreachableLicenceServerEndsInTheErrorCallback() throws Exception {
        String url;
        try (LicenseServerStub server = new LicenseServerStub()) {
            url = server.url();
        }
        AtomicReference<String> error = new AtomicReference<>();
        AtomicReference<Object> result = new AtomicReference<>();
        new ConsistencyManager().asyncCnActivate(url, "duid", "user@example.org", "ABCD-1234", "",
                error::set, result::set);
        for (int i = 0; i < 200 && error.get() == null && result.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(error.get(), error.get().contains("ConnectException"));
        assertNull(result.get());
    }
}
