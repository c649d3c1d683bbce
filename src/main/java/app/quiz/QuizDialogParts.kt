package app.quiz

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import app.theme.AppColors
import app.ui.theme.BodyFontFamily

// The helpers the quiz's shared composable vals (ComposeScreenLambda.kt) call, written from those calls: the
// first commit has their calls and no bodies.

/** The quiz dialogs' font: the body font of the quiz pages (guess). */
val quizFontFamily: FontFamily = BodyFontFamily

/** Back while the box shows: onBack when enabled (the feedback box passes it disabled). */
@Composable
fun QuizBackHandler(onBack: () -> Unit, enabled: Boolean) {
    BackHandler(enabled = enabled, onBack = onBack)
}

/** Reports the bounds of the space it fills (the screen the feedback box covers) as they are laid out. */
@Composable
fun ScreenBoundsObserver(onBoundsChanged: (Rect) -> Unit) {
    Box(Modifier.fillMaxSize().onGloballyPositioned { onBoundsChanged(it.boundsInRoot()) })
}

/** A gap of the given height in a column. */
@Composable
fun VerticalSpacer(height: Dp) {
    Spacer(Modifier.height(height))
}

/** Drawn under the feedback box's picture; the first commit shows no body for it, so it draws nothing. */
@Composable
fun FeedbackOverlay() {
}

/** Drawn above the gap of the feedback box's caption; no body in the first commit, draws nothing. */
@Composable
fun FeedbackHeader() {
}

/** Drawn above the guide column's hint; no body in the first commit, draws nothing. */
@Composable
fun GuideHeader() {
}

// The colours the quiz dialogs read from AppTheme.colors, under the names they read (the app colour set has no
// dialog colours of its own; guesses): the dialog's surface, its spinner and its text.
val AppColors.dialogBackground: Color get() = popupBackground
val AppColors.progressIndicator: Color get() = accent
val AppColors.dialogText: Color get() = textPrimary
