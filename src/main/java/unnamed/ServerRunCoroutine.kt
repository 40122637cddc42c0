package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// serverRunCoroutine
private suspend fun CoroutineScope.serverRunCoroutine(server: FileShareServer) = withContext(Dispatchers.IO) { serverIoCoroutine(server) }
