/*
 * Suspends on consoleRepository.processTokenInfo for one token info and returns its result
 * unchanged.
 */
package unnamed

import com.bellarex.psplay.preference.TokenModel

/**
 * 异步执行Token获取信息
 */
suspend fun tokenInfoJob(consoleRepository: ConsoleRepository, it: TokenModel.TokenInfo): Any? {
    return consoleRepository.processTokenInfo(it)
}
