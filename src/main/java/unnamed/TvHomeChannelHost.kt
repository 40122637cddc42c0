package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The TV home channel's host (written: the first commit's host, its state and its sheet's creator are in no file). The
// channel switch's state starts from TvHomeChannelEnabledCheck; switching it creates the channel with its cards or
// removes it (RecentGamesVisibilityCoroutine); a channel the home screen has not approved yet asks the system for it
// (RequestApproval), whose answer keeps or removes the channel (ApprovalUpdateAction).

/** The channel switch's state: on while the app's channel is on the TV home screen. */
data class HomeChannelState(@JvmField val enabled: Boolean)

/** What creating the channel came to: ChannelReady, ChannelApprovalNeeded or ChannelUnavailable. */
interface VisibilityState

object ChannelReady : VisibilityState

object ChannelUnavailable : VisibilityState

/** The host's events: RequestApproval, or HiddenEvent when no channel could be made. */
interface ApprovalRequest

object HiddenEvent : ApprovalRequest

/** The context the TV provider calls run on. */
object TvHomeChannelService {
    val channelContext: Lazy<CoroutineContext> = lazy { Dispatchers.IO }
}

val approvalContext: CoroutineContext
    get() = TvHomeChannelService.channelContext.value

/** The approval's answer: whether the channel is kept (HomeChannelApprovalContinuation). */
class ApprovalRequestAction(private val owner: TvHomeChannelHost, private val approved: Boolean) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = HomeChannelApprovalContinuation(owner, approved)
}

class TvHomeChannelHost(application: Application) : AndroidViewModel(application) {
    val context: Context
        get() = getApplication()
    val state = MutableStateFlow(HomeChannelState(false))
    val events = MutableSharedFlow<ApprovalRequest>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch {
            val enabled = withContext(approvalContext) { TvHomeChannelEnabledCheck(this@TvHomeChannelHost)() }
            state.update { it.copy(enabled = enabled) }
        }
    }

    fun setShown(show: Boolean) {
        viewModelScope.launch { RecentGamesVisibilityCoroutine(show, this@TvHomeChannelHost).run() }
    }

    fun approvalAnswered(approved: Boolean) {
        viewModelScope.launch { ApprovalUpdateAction(this@TvHomeChannelHost, approved).invoke(this) }
    }
}

/** The channel's switch row on the TV settings (HomeChannelSheet), with the system's approval request it may need. */
@Composable
fun homeChannelRow(host: TvHomeChannelHost = viewModel()) {
    val sheetState by host.state.collectAsState()
    val approval = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        host.approvalAnswered(it.resultCode == Activity.RESULT_OK)
    }
    LaunchedEffect(host) {
        host.events.collect { event ->
            if (event is RequestApproval) {
                approval.launch(Intent(TvContract.ACTION_REQUEST_CHANNEL_BROWSABLE)
                    .putExtra(TvContract.EXTRA_CHANNEL_ID, event.channelId))
            }
        }
    }
    HomeChannelSheet.content(sheetState, host::setShown, null, currentComposer, 0)
}
