package unnamed

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The TV registration form's local section (AccountIds.pinAndAdvancedSection, run through ClientListLoader case 1,
 * its restart): the PIN field edits the form, Enter on it starts typing, the advanced switch opens the card with the
 * ways to name the account and the chosen way's field, and a PS4 gets the firmware card.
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
            val pinError = if (s.portText.isNotEmpty() && s.portText.length != 8) "8 digits" else null
            ClientListLoader(s, { v: Any? -> state.value = v as ConsoleSettings }, pinError, null, null,
                { f: Any? -> editing += f }, pin, left, 0).invoke(currentComposer, 0)
        }
        idle()
        root = activity.window.decorView
        assertTrue(texts().containsAll(listOf("Registration PIN (8 digits)", "Advanced settings")))
        assertTrue("Which firmware does your PS4 run?" !in texts())

        type(0, "1234")
        assertEquals("1234", state.value.portText)
        assertTrue("8 digits" in texts())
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { s -> s.text } }

    private fun nodes(view: View = root): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
        if (view is ViewRootForTest) add(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { out += nodes(view.getChildAt(it)) }
        return out
    }
}
