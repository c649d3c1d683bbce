/*
 * Both functions return composable lambdas instead of composing directly, so callers can drop them
 * into a scaffold or column slot. guideScreenContent reads three MutableState flags. Flipping each
 * flag to true plays that section's enter animation. runGuideShow sets the flags in order after
 * 100, 150 and 100 ms delays, so the header, description and input appear in sequence.
 * verseActionsContent only forwards its arguments to showVerseActions, together with the current
 * composer and 0.
 */
package app.guide

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui8.BibleViewModel
import app.quiz.GuideHeader
import app.bible.bean.ChapterShowBean

// Scaffold content of the empty guide screen; the three sections appear when their states turn true.
fun guideScreenContent(
    isHeaderVisible: MutableState<Boolean>,
    isContentVisible: MutableState<Boolean>,
    isInputVisible: MutableState<Boolean>,
    context: Context,
    onSend: (String) -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed top gap, since Arrangement.Top gives no spacing of its own.
        Spacer(modifier = Modifier.height(40.dp))
        // Reading the state's value inside composition makes this recompose when it changes. The
        // header grows from 60% scale while fading in over 400 ms.
        AnimatedVisibility(
            visible = isHeaderVisible.value,
            enter = scaleIn(animationSpec = tween(400), initialScale = 0.6f) + fadeIn(animationSpec = tween(400))
        ) {
            GuideHeader()
        }
        Spacer(modifier = Modifier.height(16.dp))
        AnimatedVisibility(
            visible = isContentVisible.value,
            enter = slideInVertically(animationSpec = tween(350), initialOffsetY = { it / 6 }) + fadeIn(animationSpec = tween(350))
        ) {
            GuideDescription()
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Same slide as the description, but lasting 400 ms to match the header.
        AnimatedVisibility(
            visible = isInputVisible.value,
            enter = slideInVertically(animationSpec = tween(400), initialOffsetY = { it / 6 }) + fadeIn(animationSpec = tween(400))
        ) {
            // Entered text leaves the screen only through onSend.
            GuideInput(context, onSend)
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Lets a caller supply a ColumnScope block that shows the verse actions for the given view model
 * and chapter state.
 */
fun verseActionsContent(
    viewModel: BibleViewModel,
    bookmarksState: ChapterShowBean,
    bookmarks: (Any?) -> Unit,
    actionHandler: (Any?, Any?) -> Unit,
    item: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    showVerseActions(viewModel, bookmarksState, bookmarks, actionHandler, item, androidx.compose.runtime.currentComposer, 0)
}
