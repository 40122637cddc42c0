/*
 * Collects a flow whose upstream runs on Dispatchers.IO, collecting in the caller's context,
 * through a QrCollector tied to the owner.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun flowCollectCoroutine(owner: TvPsnQrLoginViewModel) {
    flow { PsnQrLoginFlow(owner.source) }.flowOn(Dispatchers.IO).collect(QrCollector(owner, 4))
}
