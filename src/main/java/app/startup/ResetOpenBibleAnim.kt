/*
 * Stores today's key under show_open_bible_anim, which OpenBibleAnimCheck compares against, then
 * emits false.
 */
package app.startup

import app.ui6.AppHelpers

class ResetOpenBibleAnim(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        AppHelpers.setStringPref(viewModel.getApplication(), "show_open_bible_anim", MainViewModel.todayKey())
        viewModel.getDarkPreview().emit(false)
    }
}
