package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInstaller
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// What SelfUpdater.kt (src/main) does not take: the first commit's isUpdating (written there as state != Idle) and
// two lazies nothing in the build reads.
internal object SelfUpdater {
    val isUpdating: StateFlow<Boolean> =
        MappedStateFlow(state, 3).stateIn(scope, SharingStarted.Eagerly, false)
    val lazyVariant3 = lazy(VariantProvider(3))
    val lazyVariant4 = lazy(VariantProvider(4))
}
