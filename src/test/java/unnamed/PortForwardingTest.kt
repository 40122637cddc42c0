package unnamed

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.activity.ComponentActivity
import com.bellarex.psplay.PortForwardingActivity
import com.bellarex.psplay.TvPortForwardingActivity
import com.bellarex.psplay.TvSettingsActivity
import com.bellarex.psplay.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import psplay.stubs.console.ConsoleStandIn
import stub.psn.SignInService
import stub.router.UpnpRouterStandIn
import java.net.InetAddress

/**
 * The settings' Port forwarding row opens the screen (NavigationTask 14, on a TV 22: the first commit's
 * TunnelScreenKt.ConfiguringContent); its presenter (PlayStationConnectPresenter) looks the public address up, finds
 * the stand-in console and the stand-in router, and the router then holds the console's four Remote Play ports.
 */
@RunWith(RobolectricTestRunner::class)
class PortForwardingTest {
    private val offset = 10000 + java.util.Random().nextInt(13000)
    private lateinit var service: SignInService
    private lateinit var router: UpnpRouterStandIn
    private lateinit var console: ConsoleStandIn

    @Before
    fun start() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        // A new process: the router search and the mapper are made once per process, with this test's router.
        SsdpDiscovery.instance = null
        NatTraversal.instance = null
        service = SignInService()
        router = UpnpRouterStandIn()
        console = ConsoleStandIn("12345678", true, offset)
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint())
        System.setProperty("psplay.ssdp.endpoint", router.ssdpEndpoint())
        System.setProperty("psplay.console.host", "127.0.0.1")
        System.setProperty("psplay.console.portOffset", offset.toString())
    }

    @After
    fun stop() {
        listOf(HttpClients.ENDPOINT_PROPERTY, "psplay.ssdp.endpoint", "psplay.console.host", "psplay.console.portOffset")
            .forEach { System.clearProperty(it) }
        console.close()
        router.close()
        service.close()
    }

    @Test
    fun theScreenMapsTheConsolesPortsOnTheRouter() {
        val own = ConsoleDiscoveryTest.ownAddress().hostAddress
        // The router's public address is the one the public address lookup sees (this machine, on loopback).
        router.externalAddress(InetAddress.getLoopbackAddress().hostAddress)
        val screen = openScreen(tv = true)
        val root = screen.window.decorView

        waitFor(40000) { texts(root).contains("The ports are forwarded.") }
        assertEquals(listOf("TCP 9295 $own", "UDP 9296 $own", "UDP 9297 $own", "UDP 9302 $own"),
            router.mappings().map { "${it.protocol} ${it.externalPort} ${it.internalClient}" }.sorted())
        assertTrue(router.mappings().all { it.internalPort == it.externalPort })
        assertEquals(InetAddress.getLoopbackAddress().hostAddress,
            PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).savedDirectIp)
        click(dialogRoot()!!, "OK")
        assertTrue(screen.isFinishing)
    }

    /** Two routers answer (TV): the screen asks which; only the picked one gets the ports (MultiCallback 28). */
    @Test
    fun theRouterPickedOfTwoGetsThePorts() {
        ConsoleDiscoveryTest.ownAddress()
        router.externalAddress(InetAddress.getLoopbackAddress().hostAddress)
        UpnpRouterStandIn().use { other ->
            router.neighbour(other)
            val root = openScreen(tv = true).window.decorView
            waitFor(40000) { texts(root).contains("Several routers answered. Choose the one your console is connected to:") }
            val picked = texts(root).filter { it.startsWith("127.0.0.1:") }
            assertEquals(2, picked.size)
            click(dialogRoot()!!, picked.last())
            waitFor(40000) { texts(root).contains("The ports are forwarded.") }
            val mapped = if (router.mappings().isEmpty()) other else router
            assertEquals(4, mapped.mappings().size)
            assertTrue((if (mapped === router) other else router).mappings().isEmpty())
        }
    }

    /** The router answers each AddPortMapping with a UPnP fault: the screen shows the code's failure. */
    @Test
    fun aRefusingRouterIsReported() {
        ConsoleDiscoveryTest.ownAddress()
        router.externalAddress(InetAddress.getLoopbackAddress().hostAddress)
        router.refuse(718, "ConflictInMappingEntry")
        val root = openScreen().window.decorView
        waitFor(40000) { texts(root).contains("The router did not forward the ports.") }
        assertTrue(router.mappings().isEmpty())
    }

    /** No router answers the search (four searches): the screen says so and keeps no mapping. */
    @Test
    fun noRouterFoundIsReported() {
        ConsoleDiscoveryTest.ownAddress()
        router.close()
        val root = openScreen().window.decorView
        waitFor(40000) { texts(root).any { it.startsWith("No router with UPnP was found") } }
        assertTrue(router.mappings().isEmpty())
    }

    /** No console answers (two searches): the screen asks for its address; Configure router with the field empty
     * gets the code's message (PlayStationConnectPresenter.handleEvent) and maps nothing. */
    @Test
    fun anEmptyConsoleAddressGetsTheCodesMessage() {
        ConsoleDiscoveryTest.ownAddress()
        console.close()
        val root = openScreen().window.decorView
        waitFor(45000) { texts(root).contains("No console was found.") }
        click(root, "OK")
        click(root, "Configure router")
        assertEquals("Enter a valid IP address.", ShadowToast.getTextOfLatestToast())
        assertTrue(router.mappings().isEmpty())
    }

    /** The settings as the home's Settings opens them, their Port forwarding row, the screen on a Wi-Fi network. */
    private fun openScreen(tv: Boolean = false): ComponentActivity {
        val app = RuntimeEnvironment.getApplication()
        if (tv) shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java, Intent(app, TvSettingsActivity::class.java)).setup().get()
        idle()
        click(settings.window.decorView, "Port forwarding")
        val started: Intent = shadowOf(settings).nextStartedActivity
        val screenClass = if (tv) TvPortForwardingActivity::class.java else PortForwardingActivity::class.java
        assertEquals(screenClass.name, started.component!!.className)
        val controller = Robolectric.buildActivity(screenClass, started).create()
        val connectivity = controller.get().getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        return controller.start().resume().visible().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue(texts(rootOrEmpty()).toString(), done())
    }

    private var lastRoot: View? = null
    private fun rootOrEmpty(): View? = lastRoot

    private fun click(root: View, text: String) {
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The screen's texts and those of the dialog it shows (the TV screen's events are dialogs). */
    private fun texts(root: View?): List<String> {
        if (root != null) lastRoot = root
        return if (root == null) emptyList() else
            (listOf(root) + listOfNotNull(dialogRoot())).flatMap(::nodes)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { s -> s.text } }
    }

    private fun dialogRoot(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    private fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
        if (view is ViewRootForTest) add(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { out += nodes(view.getChildAt(it)) }
        return out
    }
}
