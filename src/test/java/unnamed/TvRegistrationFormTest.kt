package unnamed

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.MainScope
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import psplay.stubs.console.ConsoleStandIn
import com.bellarex.psplay.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import stub.console.ConsolePunchStandIn
import stub.psn.SignInService

/**
 * The TV registration form's local section (AccountIds.pinAndAdvancedSection, run through ClientListLoader case 1,
 * its restart): the PIN field edits the form, Enter on it starts typing, the advanced switch opens the card with the
 * ways to name the account and the chosen way's field, and a PS4 gets the firmware card; and the TV register route's
 * two-pane screen around it.
 */
@RunWith(RobolectricTestRunner::class)
class TvRegistrationFormTest {
    private lateinit var root: View
    private lateinit var activity: ComponentActivity

    @Test
    fun localSectionEditsTheForm() {
        val state = mutableStateOf(ConsoleSettings())
        val editing = mutableListOf<Any?>()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var pin: FocusRequester
        activity.setContent {
            pin = remember { FocusRequester() }
            val left = remember { FocusRequester() }
            val s = state.value
            ClientListLoader(s, { v: Any? -> state.value = v as ConsoleSettings }, null, null, null,
                { f: Any? -> editing += f }, pin, left, 0).invoke(currentComposer, 0)
        }
        idle()
        root = activity.window.decorView
        assertTrue(texts().containsAll(listOf("Registration PIN (8 digits)", "Advanced settings")))
        assertTrue("Which firmware does your PS4 run?" !in texts())

        type(0, "1234")
        assertEquals("1234", state.value.portText)
        pin.requestFocus()
        idle()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idle()
        assertEquals(1, editing.size)

        nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(state.value.usePairingMode)
        assertTrue(texts().containsAll(listOf("Sign in to PSN", "PSN user name", "Account id")))
        click("Account id")
        assertEquals(PairingMode.ACCOUNT_ID, state.value.pairingMode)
        type(1, "42")
        assertEquals("42", state.value.accountIdInput)
        assertEquals("1234", state.value.portText)

        state.value = ConsoleSettings.copy(state.value, ConsoleType.PS4, null, null, null, false, null, null, null, null, false, 1022)
        idle()
        assertTrue(texts().containsAll(listOf("Which firmware does your PS4 run?", "8.0+", "7.0 - 7.55")))
        click("7.0 - 7.55")
        assertEquals(FirmwareRange.FW_7_TO_755, state.value.firmwareRange)
    }

    /** The TV launcher's register route (TvRegisterScreen) shows the two-pane screen (AccountIds.registrationScreen):
     * the console and mode choosers beside the form; a typed PIN registers with the console stand-in. */
    @Test
    fun tvRegisterRouteShowsTwoPanesAndAPinRegisters() {
        val offset = 10000 + java.util.Random().nextInt(13000)
        System.setProperty("psplay.console.host", "127.0.0.1")
        System.setProperty("psplay.console.portOffset", offset.toString())
        val console = ConsoleStandIn("12345678", true, offset)
        try {
            ConsoleDiscoveryTest.forgetPreferenceManager()
            val messages = mutableListOf<Any?>()
            val finished = mutableListOf<Any?>()
            val viewModel = TokenViewModel()
            val ignore: (Any?) -> Unit = {}
            val registrar = ConsoleRegistrar(RuntimeEnvironment.getApplication(), viewModel, ConsoleRepository(),
                ProgressDialog(), PairingManager(), Handler(Looper.getMainLooper()), MainScope(), AtomicBoolean(),
                AtomicBoolean(), AtomicReference<Any>(), AtomicReference<Any>(), AtomicReference<Any>(), ignore, ignore,
                { v: Any? -> finished += v }, { v: Any? -> messages += v }, ignore, ignore, ignore, ignore,
                "%1\$s registration was not successful: %2\$s", "unexpected error", "please enter the registration number",
                "registration successful", "console already registered", "error code %1\$d", "please enter a user name",
                "invalid account id", { _: Any?, _: Any?, _: Any? -> }, ignore)
            viewModel.stateFlow.value = ConsoleSettings(ConsoleType.PS5, RegistrationMode.LOCAL, "", FirmwareRange.FW_8_PLUS,
                true, PairingMode.ACCOUNT_ID, "127.0.0.1", "", "1234567890123", false)
            shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.software.leanback", true)
            activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val onSubmit = GuardedEmitAction(AtomicBoolean(), AtomicBoolean(), registrar, 0)
            activity.setContent {
                val state = viewModel.state.collectAsState().value as ConsoleSettings
                TvRegisterScreen(state, TokenViewModelFunction(viewModel), onSubmit, { error("no sign-in") }, {})
                    .invoke(null, null, currentComposer, 0)
            }
            idle()
            root = activity.window.decorView
            fun left(text: String) = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }.boundsInRoot.left
            assertTrue(left("On this network") < left("Registration PIN (8 digits)")) // the chooser pane left of the form

            type(0, "12345678")
            assertEquals("12345678", (viewModel.state.value as ConsoleSettings).portText)
            click("Register PS5")
            val end = System.currentTimeMillis() + 15000
            while (finished.isEmpty() && System.currentTimeMillis() < end) {
                idle()
                Thread.sleep(20)
            }
            assertEquals(listOf("registration successful"), messages)
            assertEquals(1, console.registrations.get())
        } finally {
            console.close()
            System.clearProperty("psplay.console.host")
            System.clearProperty("psplay.console.portOffset")
        }
    }

    /** The left pane's mode buttons (AccountIds.registrationScaffold, registrationModeSelector): "Over the internet"
     * makes the registration remote (its note in the form column); the register press with the kept sign-in
     * (CallbackGroup) registers the account's PS5 through the sign-in and console stand-ins. */
    @Test
    fun theLeftPanesRemoteModeRegistersTheAccountsPs5() {
        val service = SignInService()
        val punch = ConsolePunchStandIn()
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint())
        System.setProperty(HttpClients.PUSH_PROPERTY, service.signaling(punch).endpoint())
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().path)
        CryptoUtil.loadKeys()
        try {
            ConsoleDiscoveryTest.forgetPreferenceManager()
            val app = RuntimeEnvironment.getApplication()
            val tokens = TokenViewModel()
            tokens.setTokenInfo(PsnTokenMapper.toTokenInfo(LoginRequest(service.issueCode("player@example.test", "secret"), null).send()))
            tokens.stateFlow.value = ConsoleSettings(ConsoleType.PS5, RegistrationMode.LOCAL, "", FirmwareRange.FW_8_PLUS,
                false, PairingMode.PSN_LOGIN, "", "", "", true)
            val repository = ConsoleRepository()
            val messages = mutableListOf<Any?>()
            val manager = RemoteRegistrationManager(app, tokens, ProgressDialog(), repository, RemotePlayRegistrar.create(),
                AtomicBoolean(), AtomicReference<Any>(), AtomicReference<Any>(), "Registration successful",
                "Console already registered", { _: Any?, _: Any?, _: Any? -> }, { _: Any?, _: Any?, _: Any? -> },
                { m: Any? -> messages += m })
            val effect = GlobalScope.launch(Dispatchers.Main, block = RegistrationSuspend(repository, manager, null))
            val onPsnLogin = CallbackGroup(AtomicBoolean(), AtomicBoolean(), tokens, mutableStateOf(null), repository, null, null, null)
            shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
            activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                val state = tokens.state.collectAsState().value as ConsoleSettings
                TvRegisterScreen(state, TokenViewModelFunction(tokens), { error("no pairing") }, onPsnLogin, {})
                    .invoke(null, null, currentComposer, 0)
            }
            idle()
            root = activity.window.decorView
            assertTrue(texts().containsAll(listOf("PS5", "PS4", "On this network", "Registration PIN (8 digits)")))
            // The D-pad: the chosen console (the first focus), down to the local mode button, right to the form's PIN.
            fun focused() = nodes().filter { it.config.getOrNull(SemanticsProperties.Focused) == true }
            assertTrue(focused().any { n -> n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "PS5" } })
            for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) {
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
                idle()
            }
            assertTrue(focused().any { SemanticsActions.SetText in it.config })

            click("Over the internet")
            assertEquals(RegistrationMode.REMOTE, (tokens.state.value as ConsoleSettings).registrationMode)
            assertTrue(texts().any { it.startsWith("Over the internet, the console is registered") })
            assertTrue("Registration PIN (8 digits)" !in texts())
            click("Register PS5")
            ConsoleWidgetWakeTest.await({ manager.timeoutTask.get() != null }, 10000)
            effect.cancel()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30)) // kept 30 s after the console's answer
            assertEquals(listOf("Living Room PS5"), PreferenceManager.getInstance(app).loadRemotePlayProfilePreferences().map { it.nickname })
            assertEquals(listOf("Registration successful"), messages)
        } finally {
            System.clearProperty(HttpClients.ENDPOINT_PROPERTY)
            System.clearProperty(HttpClients.PUSH_PROPERTY)
            System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY)
            CryptoUtil.loadKeys()
            service.close()
            punch.close()
        }
    }

    private fun type(index: Int, text: String) {
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(text))
        idle()
    }

    private fun click(text: String) {
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    // The looper's clock moves on a few frames, so the recomposition after a change has run.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    private fun texts(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { s -> s.text } }

    private fun nodes(view: View = root): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
        if (view is ViewRootForTest) add(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { out += nodes(view.getChildAt(it)) }
        return out
    }
}
