package unnamed

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bellarex.psplay.TvEditProfilesActivity
import com.bellarex.psplay.TvSettingsActivity
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.preference.TokenModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The signed-in accounts on a TV: the settings' Accounts row opens the TV's account screen (NavigationTask 18,
 * TvEditProfilesActivity, ComposeComponents.DialogContent) over the two stored accounts, the D-pad on the current one
 * and right on its sign-in; selecting the other makes it the current one; deleting it, once confirmed, removes it from
 * the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class TvAccountProfilesTest {
    @Test
    fun selectAndDeleteAnAccountFromTheTvSettings() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        val store = PreferenceManager.getInstance(app)
        store.saveOrUpdateTokenInfo(TokenModel.TokenInfo(1001L, "alpha", "a1", "r1", "https://profile.example.test/alpha", 0L))
        store.saveOrUpdateTokenInfo(TokenModel.TokenInfo(2002L, "bravo", "a2", "r2", "https://profile.example.test/bravo", 0L))
        store.setSelectedProfileAccountId(2002L)

        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java, Intent(app, TvSettingsActivity::class.java)).setup().get()
        idle()
        click(settings.window.decorView, "Accounts")
        val started: Intent = shadowOf(settings).nextStartedActivity
        assertEquals(TvEditProfilesActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(TvEditProfilesActivity::class.java, started).setup().get()
        idle()
        val root = screen.window.decorView
        assertEquals(listOf("Accounts", "alpha", "bravo", "Current account", "bravo"), texts(root).take(5))
        // The D-pad starts on the selected account's row (ProfileFocusAction); right goes to its sign-in.
        assertEquals(listOf("bravo", "Current account"), focusedTexts(root))
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        idle()
        assertEquals(listOf("Sign in again"), focusedTexts(root))

        click(root, "alpha")
        assertEquals(1001L, store.selectedProfileAccountId)
        assertEquals(listOf("Accounts", "alpha", "Current account", "bravo", "alpha"), texts(root).take(5))

        // Delete asks first; its confirmation removes the account and selects the one left.
        click(root, "Delete account")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Delete account")
        assertEquals(listOf(2002L), store.allTokenInfos.map { it.accountId })
        assertEquals(2002L, store.selectedProfileAccountId)
        assertFalse(texts(root).contains("alpha"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(root: View, text: String) {
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun focusedTexts(root: View): List<String> =
        nodes(root).filter { it.config.getOrNull(SemanticsProperties.Focused) == true }
            .flatMap { n -> generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { s -> s.text } }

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
