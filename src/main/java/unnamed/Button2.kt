@file:JvmName("Button2")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

// The licence form's fixed contents (Button2 is R8's holder of composable singletons; written from LoginFormContent,
// the first commit has none of their bodies). Other Button2 members its other callers name are not written.

private val licenseCard: @Composable ColumnScope.() -> Unit = {
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(AppIcons.licenseIcon(), null, Modifier.size(28.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(12.dp))
        Text(stringResource(R.string.license_card_text), style = MaterialTheme.typography.bodyMedium)
    }
}

private val secondaryLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.license_not_now), style = MaterialTheme.typography.labelLarge)
}

// (The compiler makes each of these lambdas a ComposableLambda of its own; wrapping it in another breaks its arity.)
// The card above the form: the licence icon and what the licence is for.
@JvmField val cardContent: ComposableLambda = licenseCard as ComposableLambda

// The label of the form's second button (leaves the screen).
@JvmField val secondaryButtonContent: ComposableLambda = secondaryLabel as ComposableLambda
