/*
 * Four composables connect view models to screen behaviour. The first reapplies status bar styling
 * when an index, the book setting's theme or the view model's dark flag changes. The second wraps
 * a centered button in a padded click target that passes context, holder, id, view model and
 * activity to a shared action. The third sends back presses through a chapter view model's current
 * states, and the fourth shows a status view for an id.
 */
package app.reader.ui

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import app.analytics2.ComposeHelpers
import app.book.BookSetting
import app.startup.MainViewModel
import app.render.isNightMode
import com.google.accompanist.systemuicontroller.rememberSystemUiController as currentTimerController
import app.ui.SpacingHolder
import app.ui.util.ViewUtilsBase
import app.ui8.BibleViewModel

@Composable
fun showSettingsContent(vm: MainViewModel, expectedTar: BookSetting) {
    val ctx = LocalContext.current
    val nightMode = isNightMode()
    val animationController = currentTimerController()
    // The index starts at 1 and changes only through onIndexChanged; because it is a key of the
    // effect below, each new index reruns the status bar update.
    var fontIndex by remember { mutableStateOf(1) }
    // The remember keeps the same lambda instance across recompositions, so observeState is given
    // an unchanged callback each time.
    val onIndexChanged = remember { { index: Int -> fontIndex = index } }

    ComposeHelpers.observeState(onIndexChanged)

    val settings by vm.isDarkMode.collectAsState()
    // This value serves only as an effect key; the effect calls isDarkTheme again when it runs.
    val isDark = expectedTar.isDarkTheme(ctx, nightMode)

    // Sets the status bar colours again whenever the index, the theme or the theme setting changes:
    // transparent, dark icons unless the reader is dark (CheckNetworkAndSchedule's step).
    LaunchedEffect(fontIndex, isDark, settings) {
        animationController.setStatusBarColor(Color.Transparent, darkIcons = !expectedTar.isDarkTheme(ctx, nightMode))
    }
}

@Composable
fun showAccountScreen(
    modifier: Modifier,
    expectedTarBibleId: Int,
    settingsHolder: SpacingHolder,
) {
    val context = LocalContext.current
    val componentActivity = LocalContext.current as Activity
    val vm = ComposeHelpers.getViewModel(MainViewModel::class.java)
    val clickModifier = modifier.padding(75.dp)

    val clickHandler = {
        ScreenHelper.copyToClipboardAction(
            context = context,
            settingsHolder = settingsHolder,
            expectedTarBibleId = expectedTarBibleId,
            viewModel = vm,
            componentActivity
        )
    }

    // The with block brings clickNoDouble, a member extension of ViewUtilsBase, into scope for the
    // padded modifier.
    val finalClickModifier = with(ViewUtilsBase) { clickModifier.clickNoDouble(onClick = clickHandler) }
    Box(
        modifier = finalClickModifier,
        contentAlignment = Alignment.Center,
    ) {
        ShowNextButton()
    }
}

@Composable
fun bindViewModelState(
    action: () -> Unit,
) {
    // The viewModel call returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables under that owner share its states.
    val composeViewModel = viewModel<BibleViewModel>()

    val isShowChapter by composeViewModel.isChapterShow.collectAsState()
    val isShowDialog by composeViewModel.dialogStateAlias.collectAsState()
    val chapterClickState by composeViewModel.currentVerseState.collectAsState()
    val shareImageState by composeViewModel.shareStateAlias.collectAsState()

    // All four current states go to handleBack together with the caller's action, so a back press
    // is handled according to whichever of them is set.
    val doAction = {
        composeViewModel.handleBack(isShowChapter, isShowDialog, shareImageState, chapterClickState, action)
    }
    ViewUtilsBase.HandleBackPress(onBackHandler = doAction)
}

@Composable
fun showPlaceholder(expectedTarBibleId: Int) {
    // The id is passed straight through; no layout is added around the status view.
    AdHelper.AdStatusView(expectedTarBibleId)
}
