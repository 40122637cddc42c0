package com.bellarex.psplay

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import unnamed.ConnectViewModel
import unnamed.PlayStationConnectPresenter
import unnamed.PortForwardingScreen

/**
 * Written from its callers (NavigationTask 14, MultiCallback 2, ActionCallback 9): the phone's port forwarding
 * screen. Its presenter (session, the first commit's PlayStationConnectPresenter) looks the public address up, finds
 * the console and the router, and asks the router to forward the console's ports; PortForwardingScreen shows the
 * step and the event of the presenter's ConnectViewModel.
 */
class PortForwardingActivity : ComponentActivity() {
    @JvmField
    var session: PlayStationConnectPresenter? = null

    @JvmField
    val viewModel: Lazy<ConnectViewModel> = lazy { ViewModelProvider(this)[ConnectViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val presenter = PlayStationConnectPresenter(this, viewModel.value)
        session = presenter
        presenter.onCreate(savedInstanceState)
        setContent { PortForwardingScreen(viewModel.value, presenter) }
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
        /** Read by the screen's content classes (the first commit's stability). */
        @JvmField
        val stability: Int = 0
    }
}
