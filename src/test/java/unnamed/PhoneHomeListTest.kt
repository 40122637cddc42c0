package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bellarex.psplay.model.RecentlyPlayedGame
import com.bellarex.psplay.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone home's list is the first commit's ConsoleScreenFunction: consoles by the stored layout, then recently played. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PhoneHomeListTest {
    @After
    fun reset() {
        RecentGamesSync.state.value = LoadedState
    }

    @Test
    fun autoListsTheConsolesAndTheRecentGamesUnderThemOtherLayoutsThePager() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getInstance(app)
        val connector = RegistrationConnector(app, prefs, Handler(Looper.getMainLooper()),
            { Unit }, { Unit }, { _, _ -> Unit }, { _, _, _ -> Unit }, false)
        val console = RegisteredConsole("1234567890123:aa:bb", "Living room", ConsoleType.PS5, PresenceStatus.Unavailable,
            "", 1234567890123L, null, null, false, false, "")
        RecentGamesSync.state.value = RecentGamesList(1L, listOf(RecentlyPlayedGame("PPSA01", "Stand-In Racer", "", null,
            console.id, "", "", 0L, true)))
        fun home(): View {
            val screen = TvHomeScreen({ _: Any? -> Unit }, null, connector, null, false, { listOf(console) }, null, false,
                { console.id }, null, null, null, null, false, null, null, null, false, false, null, null, null, null,
                null, null, null)
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { screen.invoke(null, null, currentComposer, 0) }
            shadowOf(Looper.getMainLooper()).idle()
            return activity.window.decorView
        }

        // Auto on a narrow phone: a row per console, then the recently played title and games below (the first game
        // takes the focus, so the list has scrolled past the consoles' title to show it).
        prefs.setRegisteredConsolesHomeLayout(LayoutMode.nameOf(LayoutMode.Auto))
        val list = home()
        fun top(text: String) = node(list, text).boundsInRoot.top
        assertTrue(top("Living room") < top("Recently played"))
        assertTrue(top("Recently played") < top("Stand-In Racer"))

        // Any other layout: the console pager (the carousel's panel with its connect buttons) in place of the rows.
        prefs.setRegisteredConsolesHomeLayout(LayoutMode.nameOf(LayoutMode.SingleCard))
        val pager = texts(home())
        assertTrue(pager.toString(), pager.containsAll(listOf("Remote Play on your home network", "Recently played")))
    }

    private fun node(root: View, text: String): SemanticsNode =
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }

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
