package unnamed

import android.hardware.display.DisplayManager
import android.os.Looper
import android.view.Display
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bellarex.psplay.RemoteActivity
import com.bellarex.psplay.TvSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplayManager

/** The display settings from the settings root: virtual displays allowed there are what the stream screen's second
 * display presentation may then go to. */
@RunWith(RobolectricTestRunner::class)
class DisplaySettingsTest {
    @Test
    fun allowingVirtualDisplaysLetsTheStreamScreenPresentOnOne() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val virtualId = ShadowDisplayManager.addDisplay("w1280dp-h720dp", Display.TYPE_VIRTUAL)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(DisplayManager::class.java)!!.getDisplay(virtualId))
            .setFlags(Display.FLAG_PRESENTATION)
        val before = Robolectric.buildActivity(RemoteActivity::class.java).setup()
        assertNull(before.get().secondaryDisplay.presentation)
        before.destroy()

        val root = Robolectric.buildActivity(TvSettingsActivity::class.java).setup().get().window.decorView
        idle()
        click(root, "Display")
        click(root, "Allow virtual displays")

        val stream = Robolectric.buildActivity(RemoteActivity::class.java).setup()
        assertEquals(virtualId, stream.get().secondaryDisplay.presentation!!.display.displayId)
        stream.destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(root: View, text: String) {
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
        if (view is ViewRootForTest) add(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { out += nodes(view.getChildAt(it)) }
        return out
    }
}
