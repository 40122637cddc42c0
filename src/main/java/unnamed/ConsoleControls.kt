@file:JvmName("ConsoleControls")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

// Written from their callers in ConsoleBannerComposablesKt (ConsoleControls, the preview card u6.f and the pager's
// content are not in the first commit): the carousel's buttons, header and pages.

/** The icon badge's background: white at 12 % (30 % when [highlighted]). */
@Composable
fun badgeBackground(highlighted: Boolean): Long =
    Color.White.copy(alpha = if (highlighted) 0.3f else 0.12f).value.toLong()

/** The console's name on one line and, under it, its details. */
@Composable
fun ConsoleHeader(console: RegisteredConsole, modifier: Modifier) {
    Column(modifier) {
        Text(console.name, style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (console.metadata.isNotEmpty()) {
            Text(console.metadata, style = MaterialTheme.typography.bodySmall, maxLines = 1)
        }
    }
}

/** The console card's action (the wake-up): an icon button. */
@Composable
fun ConsoleActionButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, tv: Boolean) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Icon(Icons.Filled.Notifications, stringResource(R.string.content_desc_wake_up_button))
    }
}

/** The panel's options button: the console's own settings. */
@Composable
fun ConsoleOptionsButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean, tv: Boolean) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Icon(Icons.Filled.MoreVert, stringResource(R.string.console_settings_open))
    }
}

/** A wide button of the panel: [icon] and [label]. */
@Composable
fun PanelButton(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    height: Float = 56f,
    iconSize: Float = 22f,
    tv: Boolean = false,
) {
    Button(onClick = onClick, modifier = modifier.height(height.dp), enabled = enabled) {
        Icon(icon, null, Modifier.size(iconSize.dp))
        Spacer(Modifier.width(ConsoleBannerComposablesKt.textGap.dp))
        Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** A console's 16:9 preview card (the code's u6.f): its name and details; a click starts its home-network stream. */
@Composable
fun ConsolePreview(console: RegisteredConsole, state: ConsolePanelState, modifier: Modifier,
    focusRequester: FocusRequester? = null) {
    val focused = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier
    Surface(onClick = { state.onLocalPlay(console) }, modifier = focused, shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.surfaceVariant) {
        Box(Modifier.padding(16.dp), contentAlignment = Alignment.BottomStart) {
            ConsoleHeader(console, Modifier)
        }
    }
}

/** The pending overlay's content (PanelStateLambda 17): a spinner in the middle. */
@Composable
fun PendingOverlay(state: ConsolePanelState) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/**
 * The carousel's pages (the code's CarouselContentLambda): a horizontal pager over [items]; in [CarouselMode.PANELS]
 * a console's page is its stream panel and the add page the add button, in [CarouselMode.PREVIEWS] the preview
 * columns (closer together when [compact]). The current page is the selected one; the neighbours show at the sides.
 */
@Composable
fun CarouselPages(
    scope: BoxWithConstraintsScope, itemCount: Int, mode: CarouselMode, pagerState: PagerState, items: List<*>,
    state: ConsolePanelState, focusRequesters: List<FocusRequester>, compact: Boolean,
) {
    // The neighbouring pages show at the sides (the panels of the pages that are not the current one are dimmed).
    val peek = ConsoleBannerComposablesKt.spacingLarge * 2
    val width = scope.maxWidth.value - 2 * peek
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = peek.dp), pageSpacing = ConsoleBannerComposablesKt.gapSmall.dp) { page ->
        val item = items[page]
        val selected = pagerState.currentPage == page
        val hasPrevious = page > 0
        val hasNext = page < itemCount - 1
        val requester = focusRequesters[page]
        val topSpacing = if (compact) ConsoleBannerComposablesKt.rowSpacing else ConsoleBannerComposablesKt.spacingLarge * 2
        when {
            mode == CarouselMode.PANELS && item is CarouselConsoleItem -> ConsoleBannerComposablesKt.ConsoleStreamPanel(
                item.console, state, width, true, selected, hasPrevious, hasNext, requester, currentComposer, 0)
            mode == CarouselMode.PANELS -> ConsoleBannerComposablesKt.AddConsoleButton(width, state.onAddConsole,
                selected, hasPrevious, hasNext, false, requester, currentComposer, 0)
            item is CarouselConsoleItem -> ConsoleBannerComposablesKt.ConsolePreviewColumn(item.console, state,
                width * 0.8f, topSpacing, requester, currentComposer, 0)
            else -> ConsoleBannerComposablesKt.AddConsolePreviewColumn(width * 0.8f, topSpacing, state.onAddConsole,
                requester, currentComposer, 0)
        }
    }
}
