@file:JvmName("AboutBridges")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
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

// The panel of the selected section: one NavigationItem per info action. The first row is the
// selected one: it takes the focus its section item hands right (navigationBackupFocus / contentBackFocus /
// footerFocus); every row hands left back to that item.
@Composable
fun infoSheetPanel(
    section: MutableState<InfoSection>, onReddit: () -> Unit, helpItemFocus: FocusRequester,
    navigationBackupFocus: FocusRequester, onEmailHelp: () -> Unit, onDiscord: () -> Unit, onWebsite: () -> Unit,
    discoverItemFocus: FocusRequester, contentBackFocus: FocusRequester, onPlayStore: () -> Unit,
    onPrivacy: () -> Unit, onLicenses: () -> Unit, legalItemFocus: FocusRequester, footerFocus: FocusRequester,
    onDismiss: () -> Unit
) {
    val rows: List<Triple<Int, ImageVector, () -> Unit>>
    val entry: FocusRequester
    val back: FocusRequester
    // Each row is named after what its action does (RegistrationScreenKt's HelpActionLambda 8-15 in order: share the
    // log, FAQ, Reddit, shop, EULA, update check, licences, privacy policy); the parameters keep the sheet's names.
    when (section.value) {
        InfoSection.Help -> {
            rows = listOf(Triple(R.string.shareLog, Icons.Filled.Send, onReddit), Triple(R.string.info_sheet_faq, Icons.Filled.Email, onEmailHelp),
                Triple(R.string.info_sheet_reddit, Icons.Filled.Person, onDiscord))
            entry = navigationBackupFocus
            back = helpItemFocus
        }
        InfoSection.Discover -> {
            rows = listOf(Triple(R.string.info_sheet_shop, Icons.Filled.Home, onWebsite), Triple(R.string.info_sheet_update, Icons.Filled.Star, onPrivacy))
            entry = contentBackFocus
            back = discoverItemFocus
        }
        InfoSection.Legal -> {
            rows = listOf(Triple(R.string.dashboard_eula_title, Icons.Filled.List, onPlayStore), Triple(R.string.info_sheet_licenses, Icons.Filled.List, onLicenses),
                Triple(R.string.info_sheet_privacy, Icons.Filled.Lock, onDismiss))
            entry = footerFocus
            back = legalItemFocus
        }
    }
    Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(12.dp)) {
        rows.forEachIndexed { index, (text, icon, action) ->
            AboutScreenKt.NavigationItem(stringResource(text), icon, action, back, index == 0, entry, currentComposer, 0)
        }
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
