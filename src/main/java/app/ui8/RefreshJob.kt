/*
 * Suspending entry point that only calls loadBooks on the view model.
 */
package app.ui8

suspend fun refreshJob(viewModel: BibleViewModel) {
    viewModel.loadBooks()
}
