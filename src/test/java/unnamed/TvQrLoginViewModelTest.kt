package unnamed

import android.os.Looper
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.Decoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.psn.SignInService

/** The TV QR sign-in's state: the code to show, then signing in, then the account once the stand-in's link is used. */
@RunWith(RobolectricTestRunner::class)
class TvQrLoginViewModelTest {
    private lateinit var service: SignInService

    @Before
    fun start() {
        service = SignInService()
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint())
    }

    @After
    fun stop() {
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY)
        service.close()
    }

    private fun waitFor(model: TvPsnQrLoginViewModel, done: (QrLoginState) -> Boolean): QrLoginState {
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(model.loginState.value)) break
            Thread.sleep(10)
        }
        return model.loginState.value
    }

    private fun read(qr: QrCodeMatrix): String {
        val bits = BitMatrix(qr.size)
        for (row in 0 until qr.size) for (col in 0 until qr.size) if (qr.modules[row * qr.size + col]) bits.set(col, row)
        return Decoder().decode(bits).text
    }

    @Test
    fun qrSignInShowsTheCodeAndEndsSignedIn() {
        val model = TvPsnQrLoginViewModel(QrLoginSource(QrLinkFactory(pollMillis = 20, timeoutMillis = 10_000), QrLinkClient()))
        assertTrue(model.loginState.value === QrLoginPreparing)
        val waiting = waitFor(model) { it !is QrLoginPreparing } as QrLoginWaiting
        service.markQrUsed(read(waiting.qrCode).substringAfterLast('/'), "player@example.test")

        val done = waitFor(model) { it is QrLoginSignedIn || it is QrLoginFailed } as QrLoginSignedIn
        assertEquals("StandInPlayer", done.result.onlineId)
    }

    @Test
    fun unusedCodeEndsInTheNoLoginError() {
        val model = TvPsnQrLoginViewModel(QrLoginSource(QrLinkFactory(pollMillis = 20, timeoutMillis = 200), QrLinkClient()))
        val done = waitFor(model) { it is QrLoginFailed } as QrLoginFailed
        assertEquals(LinkFailure.NoLoginArrived, done.kind)
    }
}
