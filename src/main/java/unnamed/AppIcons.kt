package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

// The app's icons the first commit names without a body (written from the licence button's call): Material's.
object AppIcons {
    @JvmStatic
    fun licenseIcon(): ImageVector = Icons.Filled.Lock
}
