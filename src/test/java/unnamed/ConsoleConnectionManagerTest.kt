package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import com.bellarex.psplay.enumeration.IntentMsg
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.remoteplay.registration.PSRegistrationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stub.psn.SignInService

/** The main screen's connection coordinator: connecting to a paired console through the account. */
@RunWith(RobolectricTestRunner::class)
class ConsoleConnectionManagerTest {
    private lateinit var service: SignInService
    private val events = mutableListOf<String>()
    private var opened: Triple<Any?, Any?, Intent>? = null

    @Before
    fun start() {
        service = SignInService()
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint())
        PreferenceManager::class.java.getDeclaredField("managerInstance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() {
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY)
        service.close()
    }

    private fun prefs() = PreferenceManager.getInstance(RuntimeEnvironment.getApplication())

    /** Built as the main screen builds it, each callback noting what it was told. */
    private fun coordinator(scope: CoroutineScope) = ConsoleConnectionManager(RuntimeEnvironment.getApplication(),
        prefs(), scope, { busy: Any? -> events += "busy $busy" }, { message: Any? -> events += "message $message" },
        { name: Any?, _: Any? -> events += "choose $name" }, { ip: Any?, _: Any? -> events += "address $ip" },
        { events += "hide dialogs" }, { events += "cancel" }, { events += "sign-in needed" },
        { events += "sign in" }, { id: Any?, type: Any?, intent: Any? -> opened = Triple(id, type, intent as Intent) },
        false, null)

    private fun pairedConsole(accountId: Long): RegisteredConsole {
        prefs().replaceRemotePlayRegistrations(listOf(PSRegistrationModel("Living Room PS5", "Living Room PS5",
            "A0B1C2D3E4F5", "", "", "StandInPlayer", accountId, true)))
        return RegisteredConsole("$accountId:a0b1c2d3e4f5", "Living Room PS5", ConsoleType.PS5,
            PresenceStatus.Unavailable, "", accountId, null, null, false, false, null)
    }

    @Test
    fun connectThroughTheAccountRenewsTheSignInAndOpensTheStream() {
        val signIn = LoginRequest(service.issueCode("player@example.test", "secret"), null).send()!!
        prefs().saveOrUpdateTokenInfo(PsnTokenMapper.toTokenInfo(signIn))
        val console = pairedConsole(signIn.accountId)
        runBlocking {
            val coordinator = coordinator(this)
            // The default button action asks first: the choice is shown, nothing starts yet.
            assertFalse(coordinator.selectConsole(console, true))
            CoordinatorLambda(coordinator, 6).invoke()
        }
        assertEquals(console.id, opened!!.first)
        assertEquals(ConsoleType.PS5, opened!!.second)
        assertTrue(opened!!.third.getBooleanExtra(IntentMsg.AUTO_REMOTE_CONNECT.toString(), false))
        assertNotEquals(signIn.accessToken, prefs().getTokenInfoForAccountId(signIn.accountId).accessToken)
        assertEquals(listOf("hide dialogs", "choose Living Room PS5", "hide dialogs", "message Please wait…",
            "busy true", "busy false", "message "), events)
    }

    @Test
    fun withoutASignInOnlyTheConsolesOwnAccountIsTaken() {
        val console = pairedConsole(42L)
        runBlocking {
            val coordinator = coordinator(this)
            coordinator.selectConsole(console, true)
            CoordinatorLambda(coordinator, 6).invoke()
            yieldUntilIdle()
            assertEquals("sign-in needed", events.last())
            assertNull(opened)

            CoordinatorLambda(coordinator, 9).invoke()
            assertEquals("sign in", events.last())
            // The sign-in screen's answer comes back through the main screen's login contract. A sign-in to another
            // account asks again and keeps waiting.
            coordinator.onLoginResult(signedIn(PsnLoginResult("Someone", 7L, "a7", "r7", "", null, null, null, null)))
            assertEquals("sign-in needed", events.last())
            assertNull(opened)

            val result = mutableStateOf(signedIn(PsnLoginResult("StandInPlayer", 42L, "a42", "r42", "", null, null, null, null)))
            PendingPsnResultCoroutine(coordinator, result).invoke(this)
            assertEquals(console.id, opened!!.first)
            assertEquals("a42", prefs().getTokenInfoForAccountId(42L).accessToken)
            assertNull(coordinator.pendingState)
        }
    }

    @Test
    fun aTypedAddressIsCheckedThenSavedAndOpened() {
        val console = pairedConsole(42L)
        runBlocking {
            val coordinator = coordinator(this)
            coordinator.selectConsole(console, true)
            CoordinatorLambda(coordinator, 7).invoke()
            assertEquals("address null", events.last())
            // A slip only says so; the console stays chosen for another try.
            coordinator.connectManualIp("192.168.1.300", false)
            assertEquals("Enter a valid IP address.", ShadowToast.getTextOfLatestToast())
            assertNull(opened)
            CoordinatorStateLambda(coordinator, mutableStateOf(" 192.168.001.020 "), 3).invoke()
            assertEquals(DeviceModel.PS5, opened!!.second)
            assertEquals("192.168.1.20", opened!!.third.getStringExtra(IntentMsg.PS_IP.toString()))
            assertNull(coordinator.pendingState)
            // The next prompt for the console offers the address kept.
            coordinator.selectConsole(console, true)
            CoordinatorLambda(coordinator, 7).invoke()
            assertEquals("address 192.168.1.20", events.last())
        }
    }

    private fun signedIn(result: PsnLoginResult) =
        MultiActivityContract(4).parseResult(Activity.RESULT_OK, LoginResultIntents.from(result)) as PsnLoginResult?

    private suspend fun yieldUntilIdle() = repeat(3) { kotlinx.coroutines.yield() }
}
