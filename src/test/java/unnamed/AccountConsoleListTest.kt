package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.content.Intent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import com.bellarex.psplay.enumeration.IntentMsg
import com.bellarex.remoteplay.registration.PSRegistrationModel
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.preference.TokenModel
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.console.ConsolePunchStandIn
import stub.psn.SignInService

/**
 * The main screen's remote PS5 registration with the account's console list (RegistrationSuspend, the repository's
 * state and the main screen's dialogs as ClientListLoader case 0 hands them over): two PS5s are offered, the one
 * tapped is registered; none gives "no PS console found". And the manual address dialog's connect on the connection
 * coordinator.
 */
@RunWith(RobolectricTestRunner::class)
class AccountConsoleListTest {
    private lateinit var service: SignInService
    private lateinit var console: ConsolePunchStandIn
    private val view = ConsoleRepository()
    private lateinit var manager: RemoteRegistrationManager
    private lateinit var token: TokenModel.TokenInfo
    private lateinit var effect: Job
    private val tokens = TokenViewModel()
    private val dialogState = mutableStateOf(DashboardDialogState())
    private var coordinator: ConsoleConnectionManager? = null

    @Before
    fun start() {
        service = SignInService()
        console = ConsolePunchStandIn()
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint())
        System.setProperty(HttpClients.PUSH_PROPERTY, service.signaling(console).endpoint())
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().path)
        CryptoUtil.loadKeys()
        ConsoleDiscoveryTest.forgetPreferenceManager()
        token = PsnTokenMapper.toTokenInfo(LoginRequest(service.issueCode("player@example.test", "secret"), null).send())
        tokens.setTokenInfo(token)
        manager = RemoteRegistrationManager(RuntimeEnvironment.getApplication(), tokens, ProgressDialog(), view,
            RemotePlayRegistrar.create(), AtomicBoolean(), AtomicReference<Any>(), AtomicReference<Any>(),
            "Registration successful", "Console already registered", { _, _, _ -> }, { _, _, _ -> }, { _ -> })
        effect = GlobalScope.launch(Dispatchers.Main) { RegistrationSuspend(view, manager, null).invoke(this) }
    }

    @After
    fun stop() {
        effect.cancel()
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY)
        System.clearProperty(HttpClients.PUSH_PROPERTY)
        System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY)
        CryptoUtil.loadKeys()
        service.close()
        console.close()
    }

    @Test
    fun theAccountsPs5sAreListedAndTheOneTappedIsRegistered() {
        service.linkConsole("player@example.test", "0000000700410081FEDCBA9876543210FEDCBA9876543210", "PS5", "Study PS5",
            "a0:b1:c2:d3:e4:f7")
        console.nickname = "Study PS5" // the console the stand-in plays is the one tapped
        view.registerRemote(token, true)
        ConsoleWidgetWakeTest.await({ view.clients.value.isNotEmpty() }, 10000)
        val dialog = showDialogs()
        val texts = texts(dialog)
        assertTrue(texts.toString(), texts.containsAll(listOf("Choose the console to register", "Living Room PS5",
            "0000000700410081ABCDEF0123456789ABCDEF0123456789", "Study PS5")))
        assertFalse(view.busy.value)

        click(dialog, "Study PS5")
        assertTrue(view.clients.value.isEmpty())
        ConsoleWidgetWakeTest.await({ manager.timeoutTask.get() != null }, 10000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val kept = PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).loadRemotePlayProfilePreferences()
        assertEquals(listOf("Study PS5"), kept.map { it.nickname })
    }

    @Test
    fun anAccountWithoutAPs5GetsTheNoConsoleMessage() {
        service.unlinkConsoles("player@example.test", "PS5")
        view.registerRemote(token, true)
        ConsoleWidgetWakeTest.await({ view.noConsoleMessage.value != null }, 10000)
        val dialog = showDialogs()
        assertEquals(listOf("No PS console found", "No PS5 is linked to this account.", "OK"), texts(dialog))
        assertFalse(view.busy.value)

        click(dialog, "OK")
        assertNull(view.noConsoleMessage.value)
        assertFalse(view.registrationState.value.noConsoleFound)
    }

    @Test
    fun aRefusedConsoleListAsksToSignInAgain() {
        service.expire(token.accessToken)
        view.registerRemote(token, true)
        ConsoleWidgetWakeTest.await({ view.noConsoleMessage.value != null }, 10000)
        assertEquals(listOf("No PS console found", "The console list refused the sign-in. Sign in again.", "OK"),
            texts(showDialogs()))
        assertFalse(manager.registering.get())
    }

    @Test
    fun theManualAddressDialogHandsTheTypedAddressToTheCoordinator() {
        val prefs = PreferenceManager.getInstance(RuntimeEnvironment.getApplication())
        prefs.replaceRemotePlayRegistrations(listOf(PSRegistrationModel("Living Room PS5", "Living Room PS5",
            "A0B1C2D3E4F5", "", "", "StandInPlayer", 42L, true)))
        var opened: Intent? = null
        val coordinator = ConsoleConnectionManager(RuntimeEnvironment.getApplication(), prefs, GlobalScope, { _: Any? -> },
            { _: Any? -> }, { _: Any?, _: Any? -> }, { _: Any?, _: Any? -> }, {}, {}, {}, {},
            { _: Any?, _: Any?, intent: Any? -> opened = intent as Intent }, false, null)
        this.coordinator = coordinator
        coordinator.selectConsole(RegisteredConsole("42:a0b1c2d3e4f5", "Living Room PS5", ConsoleType.PS5,
            PresenceStatus.Unavailable, "", 42L, null, null, false, false, null), true)
        CoordinatorLambda(coordinator, 7).invoke()
        dialogState.value = DashboardDialogState.copy(dialogState.value, false, false, null, null, null, null, null,
            RemotePlayManualIpDialogState("Living Room PS5", "", true), false, false, false, false, null, null, 16255)
        val dialog = showDialogs()

        // A slip the coordinator refuses (its rule: ConsoleConnectionManagerTest) leaves the dialog for another try.
        type(dialog, "192.168.1.300")
        click(dialog, "Connect")
        assertTrue(dialogState.value.remotePlayManualIp.visible)
        assertNull(opened)

        type(dialog, "192.168.1.20")
        click(dialog, "Connect")
        assertEquals("192.168.1.20", opened!!.getStringExtra(IntentMsg.PS_IP.toString()))
        assertFalse(dialogState.value.remotePlayManualIp.visible)
        assertNull(coordinator.pendingState)
    }

    /** The main screen's dialogs as ClientListLoader case 0 shows them, with the repository's state. */
    private fun showDialogs(): View {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val details = view.registrationState.collectAsState()
            rememberComposableLambda(408357967, true, ClientListLoader(view, tokens, mutableStateOf(null),
                AtomicReference<Any>(), coordinator, dialogState, details, mutableStateOf(null))).invoke(currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun type(root: View, text: String) {
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(root: View, text: String) {
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(root: View): List<String> =
        nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { s -> s.text } }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
        if (view is ViewRootForTest) add(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { out += nodes(view.getChildAt(it)) }
        return out
    }
}
