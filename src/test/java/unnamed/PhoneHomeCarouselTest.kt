package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.remoteplay.registration.PSRegistrationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone's home (tv_home on a phone) with a layout other than Auto: the console carousel's panel keeps the home's jobs: its home-network button
 * connects the console through the connector, its options button opens the console's own settings. */
@RunWith(RobolectricTestRunner::class)
class PhoneHomeCarouselTest {
    @Test
    fun thePanelConnectsItsConsoleAndOpensItsSettings() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getInstance(app)
        prefs.setRegisteredConsolesHomeLayout(LayoutMode.nameOf(LayoutMode.SingleCard))
        prefs.replaceRemotePlayRegistrations(listOf(PSRegistrationModel("Living Room PS5", "Living Room PS5",
            "A0B1C2D3E4F5", "", "", "StandInPlayer", 1234567890123L, true)))
        val id = prefs.loadRemotePlayProfilePreferences().single().let { "${it.accountId}:${it.mac}" }
        val connector = RegistrationConnector(app, prefs, Handler(Looper.getMainLooper()),
            { Unit }, { Unit }, { _, _ -> Unit }, { _, _, _ -> Unit }, false)
        val consoles = { prefs.loadRemotePlayProfilePreferences().map { ConsoleInfoFactory.createConsoleInfo(it, prefs, app) } }
        val screen = TvHomeScreen({ _: Any? -> Unit }, null, connector, null, false, consoles, null, false, { id },
            null, null, null, null, false, null, null, null, false, false, null, null, null, null, null, null, null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { screen.invoke(null, null, currentComposer, 0) }
        idle()
        val root = activity.window.decorView

        click(root, "Remote Play on your home network")
        assertEquals(id, connector.hostAddress)
        click(root, "Console settings")
        assertTrue(texts(root).toString(), texts(root).contains("Living Room PS5 settings"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // By its text or its content description (the options button is an icon).
    private fun click(root: View, text: String) {
        nodes(root).first {
            it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text ||
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() == text
        }.let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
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
