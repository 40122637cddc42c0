package com.bellarex.psplay

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bellarex.psplay.enumeration.IntentMsg
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import psplay.grill.com.R
import stub.psn.SignInService
import unnamed.HttpClients
import unnamed.LoginRequest

/** The troubleshoot screen's npsso paste: the browser's npsso signs in; one the service does not know is rejected. */
@RunWith(RobolectricTestRunner::class)
class NpssoSignInTest {
    private val service = SignInService().also { System.setProperty(HttpClients.ENDPOINT_PROPERTY, it.endpoint()) }

    @After
    fun stop() {
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY)
        service.close()
    }

    @Test
    fun pastedNpssoSignsInAndARejectedOneShowsWhy() {
        // The npsso the browser keeps after the user signed in on the page.
        val form = Request.Builder().url(HttpClients.route(LoginRequest.loginUrl("duid-1").toHttpUrl())).post(FormBody.Builder()
            .add("username", "player@example.test").add("password", "secret").add("redirect_uri", LoginRequest.REDIRECT_URI).build()).build()
        val npsso = OkHttpClient.Builder().followRedirects(false).build().newCall(form).execute()
            .use { it.header("Set-Cookie")!!.substringAfter("npsso=").substringBefore(';') }

        val screen = paste(npsso)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals(7399122841500123456L, result.getLongExtra(IntentMsg.ACCOUNT_ID.toString(), 0))
        assertEquals(npsso, result.getStringExtra(IntentMsg.PSN_NPSSO.toString()))
        // The returned tokens are the service's own: its account request answers to them.
        for (token in listOf(IntentMsg.ACCESS_TOKEN, IntentMsg.PSN_API_ACCESS_TOKEN).map { result.getStringExtra(it.toString()) }) {
            HttpClients.shared.newCall(Request.Builder().url(LoginRequest.ACCOUNT_URL).header("Authorization", "Bearer $token").build())
                .execute().use { assertEquals(200, it.code) }
        }

        val rejected = paste("not-a-session")
        assertFalse(rejected.isFinishing)
        assertEquals(listOf(rejected.getString(R.string.npssoRejectedTitle), rejected.getString(R.string.npssoRejected)),
            texts(ShadowDialog.getLatestDialog().window!!.decorView).take(2))
    }

    private fun paste(text: String): PsnTroubleshootActivity {
        val screen = Robolectric.buildActivity(PsnTroubleshootActivity::class.java).setup().get()
        (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text))
        screen.findViewById<View>(R.id.pasteNpssoButton)!!.performClick()
        for (i in 0 until 200) {
            if (screen.isFinishing || ShadowDialog.getLatestDialog()?.isShowing == true) break
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen
    }

    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun add(node: SemanticsNode) {
            out += node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            node.children.forEach(::add)
        }
        if (view is ViewRootForTest) add(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { out += texts(view.getChildAt(it)) }
        return out
    }
}
