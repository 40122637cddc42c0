@file:JvmName("AboutBridges")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

// AboutScreenKt's info sheet (the TV tv_info destination), see src/pending/NAMES.tsv.

fun surfaceOf(scheme: ColorScheme): Long = scheme.surface.value.toLong()

// The sheet's content pane (nc.a: a column whose children come from InfoSheetPanelLambda).
@Composable
fun contentPane(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier, content = content)
}

// The panel of the selected section: one LinkRow per info action. Each section's rows take the focus its section
// item hands right (navigationBackupFocus / contentBackFocus / footerFocus) and hand left back to that item.
@Composable
fun infoSheetPanel(
    section: MutableState<InfoSection>, onReddit: () -> Unit, helpItemFocus: FocusRequester,
    navigationBackupFocus: FocusRequester, onEmailHelp: () -> Unit, onDiscord: () -> Unit, onWebsite: () -> Unit,
    discoverItemFocus: FocusRequester, contentBackFocus: FocusRequester, onPlayStore: () -> Unit,
    onPrivacy: () -> Unit, onLicenses: () -> Unit, legalItemFocus: FocusRequester, footerFocus: FocusRequester,
    onDismiss: () -> Unit
) {
    val rows: List<Pair<Int, () -> Unit>>
    val entry: FocusRequester
    val back: FocusRequester
    when (section.value) {
        InfoSection.Help -> {
            rows = listOf(R.string.info_sheet_reddit to onReddit, R.string.info_sheet_email_help to onEmailHelp,
                R.string.info_sheet_discord to onDiscord)
            entry = navigationBackupFocus
            back = helpItemFocus
        }
        InfoSection.Discover -> {
            rows = listOf(R.string.info_sheet_website to onWebsite, R.string.info_sheet_play_store to onPlayStore)
            entry = contentBackFocus
            back = discoverItemFocus
        }
        InfoSection.Legal -> {
            rows = listOf(R.string.info_sheet_privacy to onPrivacy, R.string.info_sheet_licenses to onLicenses)
            entry = footerFocus
            back = legalItemFocus
        }
    }
    Column(Modifier.fillMaxWidth().focusRequester(entry), Arrangement.spacedBy(12.dp)) {
        for ((text, action) in rows) {
            AboutScreenKt.LinkRow(stringResource(text), action, back, entry, currentComposer, 0)
        }
        AboutScreenKt.LinkRow(stringResource(R.string.info_sheet_close), onDismiss, back, entry, currentComposer, 0)
    }
}

@Composable
fun rowText(text: String, modifier: Modifier) {
    androidx.compose.material3.Text(text, modifier)
}

@Composable
fun iconTitle(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String) {
    androidx.compose.material3.Icon(icon, null)
    androidx.compose.foundation.layout.Spacer(Modifier.width(12.dp))
    androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
}
