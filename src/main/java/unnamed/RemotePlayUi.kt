package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp

abstract class RemotePlayUi {
    abstract fun getItemCount(): Int
    abstract fun reset()
    abstract fun findIndexFor(target: FrameHeader?): Int
    abstract fun release()

    companion object {
        // Written from its callers (LoginFormContent, ConnectionModeContent, LambdaBinding; the first commit has no
        // body): the scroll bar of a verticalScroll column, the ScrollState sibling of pagerScrollbar/gridScrollbar:
        // a 10 dp strip at the box's end (4 dp in), a thumb as tall as the visible share, nothing while the column
        // fits (the callers leave 10 dp of end padding for it only then).
        @JvmStatic
        @Composable
        fun LoadingIndicatorBox(boxScope: BoxScope, state: ScrollState, modifier: Modifier?) {
            val max = state.maxValue
            if (max <= 0 || max == Int.MAX_VALUE) return
            val thumb = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
            with(boxScope) {
                Canvas((modifier ?: Modifier).align(Alignment.CenterEnd).fillMaxHeight().padding(end = 4.dp).width(6.dp)) {
                    val viewport = size.height
                    val thumbHeight = viewport * viewport / (viewport + max)
                    val top = (viewport - thumbHeight) * state.value / max
                    drawRoundRect(thumb, Offset(0f, top), Size(size.width, thumbHeight), CornerRadius(size.width / 2))
                }
            }
        }
    }
}
