package unnamed

import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.Decoder
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stub.psn.SignInService

/** The QR sign-in against the stand-in: the code shown leads to the phone link, and the flow signs in once it is used. */
class QrLoginTest {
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

    private fun read(qr: QrCodeMatrix): String {
        val bits = BitMatrix(qr.size)
        for (row in 0 until qr.size) for (col in 0 until qr.size) if (qr.modules[row * qr.size + col]) bits.set(col, row)
        return Decoder().decode(bits).text
    }

    private fun run(timeoutMillis: Long, onQr: (String) -> Unit): List<LoginQrResult> = runBlocking {
        val source = QrLoginSource(QrLinkFactory(pollMillis = 20, timeoutMillis = timeoutMillis), QrLinkClient())
        flow<LoginQrResult> { PsnQrLoginFlow(source) }.let { results ->
            val seen = mutableListOf<LoginQrResult>()
            results.collect { seen += it; if (it is QrCodeReady) onQr(read(it.qr)) }
            seen
        }
    }

    @Test
    fun qrLoginCompletesWhenTheCodeIsUsed() {
        val results = run(10_000) { address ->
            // The phone opens the address and signs in there: the stand-in is told the code was used.
            service.markQrUsed(address.substringAfterLast('/'), "player@example.test")
        }
        assertEquals(3, results.size)
        assertTrue(results[1] === LoginArrived)
        assertEquals("StandInPlayer", (results[2] as LinkSucceeded).token.onlineId)
    }

    @Test
    fun unusedCodeEndsWithNoLoginArrived() {
        val results = run(200) { }
        assertEquals(LinkFailure.NoLoginArrived, (results.last() as FailedResult).reason)
    }
}
