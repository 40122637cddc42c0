package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bellarex.psplay.preference.PreferenceManager
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import psplay.stubs.console.ConsoleStandIn
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/** The register screen (UiHelpers.LinkConsoleScreen with the first commit's form, MultiplayerScreenContent 0 and its
 * UiHelpers sections) as the main screen wires it: the form's state in the
 * TokenViewModel (TokenViewModelFunction), the submit through GuardedEmitAction to ConsoleRegistrar, paired against the
 * console stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class LinkConsoleScreenTest {
    private val offset = 10000 + java.util.Random().nextInt(13000)
    private lateinit var console: ConsoleStandIn
    private val messages = mutableListOf<Any?>()
    private val finished = mutableListOf<Any?>()
    private val viewModel = TokenViewModel()
    private lateinit var root: View

    @Before
    fun start() {
        System.setProperty("psplay.console.host", "127.0.0.1")
        System.setProperty("psplay.console.portOffset", offset.toString())
        console = ConsoleStandIn("12345678", true, offset)
        ConsoleDiscoveryTest.forgetPreferenceManager()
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
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val onStateChange = TokenViewModelFunction(viewModel)
        val onSubmit = GuardedEmitAction(AtomicBoolean(), AtomicBoolean(), registrar, 0)
        activity.setContent {
            val state = viewModel.state.collectAsState().value as ConsoleSettings
            UiHelpers.LinkConsoleScreen(0, currentComposer, {}, onStateChange, onSubmit, { error("no sign-in") },
                Modifier, state)
        }
        idle()
        root = activity.window.decorView
    }

    @After
    fun stop() {
        console.close()
        System.clearProperty("psplay.console.host")
        System.clearProperty("psplay.console.portOffset")
    }

    @Test
    fun theTypedPinRegistersTheConsoleAndKeepsIt() {
        assertTrue(texts().containsAll(listOf("PS5", "PS4", "On this network", "Over the internet", "Account id")))
        typePin("12345678")
        assertEquals("12345678", (viewModel.state.value as ConsoleSettings).portText)
        register()
        assertEquals(listOf("registration successful"), messages)
        assertEquals(1, console.registrations.get())
        ConsoleDiscoveryTest.forgetPreferenceManager() // read back as after a restart of the app
        val kept = PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).loadRemotePlayProfilePreferences()
        assertEquals(listOf(console.hostName), kept.map { it.nickname })
    }

    @Test
    fun aShortPinIsHeldBackAndAWrongOneGetsTheConsolesError() {
        button().config[SemanticsActions.OnClick].action!!.invoke() // an empty PIN: the form's error, nothing sent
        idle()
        assertTrue(texts().contains("The PIN has 8 digits"))
        assertEquals(0, console.registrations.get())

        typePin("1234")
        assertTrue(texts().contains("The PIN has 8 digits"))
        assertFalse(button().config.getOrNull(SemanticsProperties.Disabled) == null)
        assertEquals(0, console.registrations.get())

        typePin("87654321")
        assertFalse(texts().contains("The PIN has 8 digits"))
        register()
        assertEquals(listOf("PS5 registration was not successful: error code 403"), messages)
        assertTrue(PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).loadRemotePlayProfilePreferences().isEmpty())

        // The console type's second chip is a PS4 (ConsoleType's order): its firmware card and title.
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "PS4" }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(ConsoleType.PS4, (viewModel.state.value as ConsoleSettings).consoleType)
        assertTrue(texts().containsAll(listOf("Register PS4", "7.0 - 7.55")))
    }

    // The form's PIN field: the first text field after the PIN section's title.
    private fun typePin(pin: String) {
        val all = nodes(root)
        val title = all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text.startsWith("Registration PIN") } }
        val field = all.drop(title).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(pin))
        idle()
    }

    private fun button(): SemanticsNode = nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Register PS5" }
        .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }

    private fun register() {
        button().config[SemanticsActions.OnClick].action!!.invoke()
        val end = System.currentTimeMillis() + 15000
        while (finished.isEmpty() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
    }

    private fun under(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::under)

    // The looper's clock moves on a few frames, so the recomposition after a change has run.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    private fun texts(): List<String> =
        nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { s -> s.text } }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
        if (view is ViewRootForTest) add(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { out += nodes(view.getChildAt(it)) }
        return out
    }
}
