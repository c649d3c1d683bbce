package app.ui

import app.startup.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The dark-mode switch's job (UiEventLambda kind 2 launches `UpdateDarkModeCoroutine(vm, isOn, null)` on the view
 * model's scope): the choice goes to MainViewModel.updateTheme, which stores `dark_theme` (1/0) and emits isDarkMode.
 */
class UpdateDarkModeCoroutine(
    private val viewModel: MainViewModel,
    private val isDark: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateTheme(isDark)
    }
}
