package unnamed

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.bellarex.consistency.ConsistencyManager
import com.bellarex.psplay.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import psplay.grill.com.stubs.LicenseServerStub

@RunWith(RobolectricTestRunner::class)
class LicenseActivatorTest {

    // A refused activation toasts the refusal; the second refusal in a row shows the dialog instead.
    @Test
    fun refusedActivationToastsThenShowsTheDialog() {
        LicenseServerStub().use { server ->
            System.setProperty("psplay.license.url", server.url())
            val context = RuntimeEnvironment.getApplication()
            val prefs = PreferenceManager.getInstance(context)
            val activating = mutableStateOf(true)
            val invalidStreak = mutableStateOf(0)
            val rejections = mutableStateOf(0)
            val dialog = mutableStateOf(false)
            var activated = false
            fun activate() {
                var done = false
                CoroutineScope(Dispatchers.Unconfined).launch {
                    activateLicense("user@example.org", "ABCD-1234", ToastHost(context), "activated", { activated = true },
                        context, "offline", "not activated", ConsistencyManager(), prefs, activating, invalidStreak,
                        rejections, dialog)
                    done = true
                }
                for (i in 0 until 200) {
                    if (done) break
                    Thread.sleep(25)
                    shadowOf(Looper.getMainLooper()).idle()
                }
                assertTrue(done)
            }

            activate()
            assertEquals("ABCD-1234", server.requests[0]["key"])
            assertEquals("user@example.org", server.requests[0]["email"])
            assertFalse(activating.value)
            assertEquals("not activated", ShadowToast.getTextOfLatestToast())
            assertEquals(1, rejections.value)
            assertFalse(dialog.value)

            activate()
            assertEquals(2, server.requests.size)
            assertTrue(dialog.value)
            assertEquals(0, rejections.value)
            assertFalse(activated)
            assertNull(prefs.licenseKey)
        }
    }
}
