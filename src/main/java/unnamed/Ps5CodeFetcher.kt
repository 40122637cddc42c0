package unnamed

/**
 * Sends the "code_ps5" command and returns its result untyped (the PS5 sibling of Ps4CodeFetcher; written from
 * StartupPromptCoroutine, its caller).
 */
suspend fun Ps5CodeFetcher(): Any? = RemotePlayUi.queryValue("code_ps5")
