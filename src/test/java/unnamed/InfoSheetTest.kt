package unnamed

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The TV tv_info destination (TvNavGraphBuilder -> TvInfoScreen -> AboutScreenKt.InfoSheetContent): the selected section's link rows
 * (NavigationItem), each calling its own info action; right from the section item enters its first row, left goes back. */
@RunWith(RobolectricTestRunner::class)
class InfoSheetTest {
    private val called = mutableListOf<Int>()
    private lateinit var root: View
    private lateinit var activity: ComponentActivity

    @Test
    fun sectionsShowTheirRowsAndARowCallsItsAction() {
        val actions = (1..8).map { n -> { called += n } }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val graph = TvNavGraphBuilder(null, null, null, null, false, null, null, false, null, null, null, null, null, false,
            null, null, null, false, false, null, null, null, null, null, null, null, actions[0], actions[1], actions[2],
            actions[3], actions[4], actions[5], actions[6], actions[7], null, null, null, null, null)
        activity.setContent { NavHost(rememberNavController(), "tv_info") { graph.invoke(this) } }
        idle()
        root = activity.window.decorView
        assertTrue(texts().containsAll(listOf("Help", "Discover", "Legal", "Share log", "FAQ", "Community on Reddit")))
        assertEquals("Help", focused())
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals("Share log", focused())
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        key(KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals("Help", focused())
        click("Community on Reddit")
        assertEquals(listOf(3), called)
        click("Legal")
        assertTrue(texts().containsAll(listOf("Privacy policy", "Open-source licences")))
        assertTrue("Community on Reddit" !in texts())
        click("Open-source licences")
        click("Privacy policy")
        assertEquals(listOf(3, 7, 8), called)
    }

    private fun click(text: String) {
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun key(code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        idle()
    }

    /** The text of the focused item (the navigation items, the section items). */
    private fun focused(): String? = nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
        ?.let { n -> generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
            .firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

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
