@file:JvmName("TvPreferenceScreens")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.preference.PreferenceFragmentCompat
import com.bellarex.psplay.tv.fragment.preference.TvProfileFragment
import com.bellarex.psplay.tv.fragment.preference.TvRemoteFragment
import psplay.grill.com.R

// The TV's preference fragments: on a TV the settings root lists
// them, each a route of the settings' nav graph whose page holds its fragment in TvSettingsActivity.
private val tvPreferencePages: List<Triple<Int, String, Class<out Fragment>>> = listOf(
    Triple(R.string.tvRemotePreferencesTitle, "tv_settings_remote", TvRemoteFragment::class.java),
    Triple(R.string.tvProfilePreferencesTitle, "tv_settings_profile", TvProfileFragment::class.java),
)

fun NavGraphBuilder.tvPreferenceDestinations() {
    for ((_, route, fragment) in tvPreferencePages) {
        composable(route) { tvPreferencePage(fragment) }
    }
}

// The TV's rows of the settings root (none on a phone).
@Composable
fun tvPreferenceRows(navController: NavHostController) {
    if (!AppUtils3.isTelevision(LocalContext.current)) return
    for ((title, route, _) in tvPreferencePages) {
        Text(
            stringResource(title),
            Modifier.fillMaxWidth().clickable { navController.navigate(route) }.padding(vertical = 16.dp),
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

// The page: the fragment in a container; its list takes the focus so that the remote's D-pad moves along its rows.
@Composable
fun tvPreferencePage(fragmentClass: Class<out Fragment>) {
    val activity = LocalContext.current as FragmentActivity
    AndroidView({ FragmentContainerView(it).apply { id = R.id.tv_preference_container } }, Modifier.fillMaxSize())
    DisposableEffect(fragmentClass) {
        val fragments = activity.supportFragmentManager
        val fragment = fragments.fragmentFactory.instantiate(activity.classLoader, fragmentClass.name)
        fragments.beginTransaction().replace(R.id.tv_preference_container, fragment).runOnCommit {
            (fragment as? PreferenceFragmentCompat)?.listView?.requestFocus()
        }.commit()
        onDispose { if (!fragments.isStateSaved) fragments.beginTransaction().remove(fragment).commitNow() }
    }
}
