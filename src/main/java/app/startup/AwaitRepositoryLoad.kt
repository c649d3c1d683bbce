package app.startup

/**
 * Suspends until the view model's repository has finished its load call.
 */
class AwaitRepositoryLoad(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.getRepository().load()
    }
}
