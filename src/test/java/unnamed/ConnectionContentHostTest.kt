package unnamed

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.bellarex.psplay.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen's shell: its content, and the pending message until its OK clears it (no helper busy: the busy
 * indicator's endless animation would keep the paused looper from ever idling). */
@RunWith(RobolectricTestRunner::class)
class ConnectionContentHostTest {
    @Test
    fun showsContentAndPendingMessageUntilOk() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val pending = mutableStateOf("The console is awake.")
        val content: @Composable () -> Unit = { Text("Home") }
        val connector = RegistrationConnector(activity.application, PreferenceManager.getInstance(activity.application),
            Handler(Looper.getMainLooper()), { Unit }, { Unit }, { _, _ -> Unit }, { _, _, _ -> Unit }, false)
        activity.setContent {
            ConnectionContentHost.render(rememberNavController(), null, false, null, connector, null, false, "", false, "", false,
                "Saving settings", null, null, false, "", false, "Please wait", null, false, "", null, null, null,
                null, false, null, null, false, null, null, null, null, null, null, { _: Any? -> Unit }, false, null, null, null,
                null, null, false, null, pending.value, { pending.value = "" }, null, null, null, null, null, null,
                null, null, content as ComposableLambda, false, false, null, "", null, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = texts(activity.window.decorView)
        assertTrue(screen.toString(), screen.contains("Home"))
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("The console is awake."))

        nodes(dialog.window!!.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "OK" }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", pending.value)
        assertFalse(dialog.isShowing)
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
