package unnamed

class StartupLoader : SuspendOwner() {

    /**
     * Loading runs in the default loader context and only shows content.
     */
    override val coroutineContext: LoaderContext = LoaderContext.Default


    override suspend fun startLoading() {

        showContent(staticLambdaI)

    }


}
