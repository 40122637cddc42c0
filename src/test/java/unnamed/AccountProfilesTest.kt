package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bellarex.psplay.EditProfilesActivity
import com.bellarex.psplay.PsnLoginActivity
import com.bellarex.psplay.TvSettingsActivity
import com.bellarex.psplay.enumeration.IntentMsg
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.preference.TokenModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The signed-in accounts from the settings: Accounts opens the profiles screen over the two stored accounts; selecting
 * one makes it the current one, unlinking drops its tokens, deleting removes it from the store the main screen's
 * token warning reads.
 */
@RunWith(RobolectricTestRunner::class)
class AccountProfilesTest {
    @Test
    fun selectUnlinkAndDeleteAnAccountChangeTheStore() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val app = RuntimeEnvironment.getApplication()
        val store = PreferenceManager.getInstance(app)
        store.saveOrUpdateTokenInfo(TokenModel.TokenInfo(1001L, "alpha", "a1", "r1", "https://profile.example.test/alpha", 0L))
        store.saveOrUpdateTokenInfo(TokenModel.TokenInfo(2002L, "bravo", "a2", "r2", "https://profile.example.test/bravo", 0L))

        // The settings as the home's Settings opens them (NavigationTask 20), then their Accounts row.
        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java, Intent(app, TvSettingsActivity::class.java)).setup().get()
        idle()
        click(settings.window.decorView, "Accounts")
        val started: Intent = shadowOf(settings).nextStartedActivity
        assertEquals(EditProfilesActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(EditProfilesActivity::class.java, started).setup().get()
        idle()
        val root = screen.window.decorView
        assertEquals(listOf("alpha", "Current account", "bravo"), texts(root).drop(2).take(3))
        assertEquals(1001L, store.selectedProfileAccountId)

        click(root, "bravo")
        assertEquals(2002L, store.selectedProfileAccountId)
        assertEquals(listOf("alpha", "bravo", "Current account", "bravo"), texts(root).drop(2).take(4))

        // Unlink keeps the account without its tokens: the screen offers linking it again.
        click(root, "Unlink from PSN")
        waitFor { !texts(root).contains("Unlink from PSN") }
        assertFalse(store.getTokenInfoForAccountId(2002L).isValidTokenInfo)
        assertTrue(texts(root).contains("Link to PSN"))

        click(root, "Delete account")
        assertNull(store.getTokenInfoForAccountId(2002L))
        assertEquals(listOf(1001L), store.allTokenInfos.map { it.accountId })
        assertEquals(1001L, store.selectedProfileAccountId)
        assertFalse(texts(root).contains("bravo"))

        // The main screen's token warning reads the same store: only alpha is left to warn about.
        val home = ProgressDialog()
        home.controller = store
        home.refreshWarnings()
        assertEquals(1001L, home.warningState.value!!.token.accountId)
    }

    /** The screen's sign-in renews the selected account only: a sign-in with another account is refused. */
    @Test
    fun theSignInFromTheScreenRenewsOnlyTheSelectedAccount() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val app = RuntimeEnvironment.getApplication()
        val store = PreferenceManager.getInstance(app)
        store.saveOrUpdateTokenInfo(TokenModel.TokenInfo(1001L, "alpha", "a1", "r1", "https://profile.example.test/alpha", 0L))
        val screen = Robolectric.buildActivity(EditProfilesActivity::class.java).setup().get()
        idle()

        for ((accountId, onlineId, message) in listOf(Triple(2002L, "bravo", "That sign-in is another account. Sign in with the selected account."),
                Triple(1001L, "alpha", "The account's sign-in was renewed."))) {
            click(screen.window.decorView, "Sign in again")
            val request = shadowOf(screen).nextStartedActivityForResult
            assertEquals(PsnLoginActivity::class.java.name, request.intent.component!!.className)
            shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent()
                .putExtra(IntentMsg.ONLINE_ID.toString(), onlineId).putExtra(IntentMsg.ACCOUNT_ID.toString(), accountId)
                .putExtra(IntentMsg.ACCESS_TOKEN.toString(), "a9").putExtra(IntentMsg.REFRESH_TOKEN.toString(), "r9"))
            idle()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        assertEquals(listOf(1001L), store.allTokenInfos.map { it.accountId })
        assertEquals("a9", store.getTokenInfoForAccountId(1001L).accessToken)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    private fun click(root: View, text: String) {
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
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
