package com.bellarex.psplay

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import unnamed.ConnectViewModel
import unnamed.PlayStationConnectPresenter
import unnamed.PortForwardingContent

/**
 * Written from its callers (NavigationTask 22, MultiCallback 28, PortForwardingContent): the TV's port forwarding
 * screen, the same presenter (session) and view model as the phone's, shown by the first commit's content
 * (PortForwardingContent 0 → theme → PortForwardingContent 1 → TunnelScreenKt.ConfiguringContent).
 */
class TvPortForwardingActivity : ComponentActivity() {
    @JvmField
    var session: PlayStationConnectPresenter? = null

    @JvmField
    val viewModel: Lazy<ConnectViewModel> = lazy { ViewModelProvider(this)[ConnectViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val presenter = PlayStationConnectPresenter(this, viewModel.value)
        session = presenter
        presenter.onCreate(savedInstanceState)
        setContent { PortForwardingContent(this, 0).invoke(currentComposer, 0) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        session?.onSaveState(outState)
    }

    override fun onDestroy() {
        session?.onDestroy()
        super.onDestroy()
    }

    companion object {
        /** Read by PortForwardingContent (the first commit's stability). */
        @JvmField
        val stability: Int = 0
    }
}
