@file:JvmName("LinkConsoleBridges")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import psplay.grill.com.R

// The register screen's (UiHelpers.LinkConsoleScreen) Compose calls Java cannot name (mangled or inline).

/** The keyboard's bottom inset in pixels (0 while it is hidden). */
@Composable
fun imeBottom(density: Density): Int = WindowInsets.ime.getBottom(density)

/** The header's back arrow. */
@Composable
fun backButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
    }
}

/** The form's place (MultiplayerScreenContent 0 draws its scroll indicator over the form, aligned in this box). */
@Composable
fun weightedBox(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier, content = content)
}

@Composable
fun divider() {
    HorizontalDivider()
}

/** The footer (the register button) stays above the navigation bar and the keyboard. */
fun bottomInsetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding().imePadding()
