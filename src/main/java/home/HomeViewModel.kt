package home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home screen's two prompts, as ViewUtilsBase.ShowRatingPrompt and ShowPromptDialog read them.
 * Both start hidden; DialogDismissAction hides them again.
 */
class HomeViewModel : ViewModel() {
    val ratingPromptVisible = MutableStateFlow(false)
    val promptDialogVisible = MutableStateFlow(false)
}

/** The home screen's navigator, taken from the shared view-model store (ServiceLocator); no member is called on it. */
class HomeNavigator : ViewModel()
