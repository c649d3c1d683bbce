package bible

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui8.BibleViewModel
import android.view.View
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.fonts.AppFonts
import app.plan.UiCallbacks
import app.render.isNightMode
import app.ui8.ReadCompleteJob
import kotlinx.coroutines.CoroutineScope

/** The AI chat history as NavDestinationHandler calls it. */
object BibleTabs {
    /** The AI chat history (route aiChatHistory): app.guide.GuideHistoryScreen run on the given composer. */
    @JvmStatic
    fun TabScreen(changed: Int, composer: Composer) = show(composer) { app.guide.GuideHistoryScreen() }
}

/** The AI chat's home (route aiChatHome): the first commit's guide/ComposeScreensKt.showMainScreen on the given composer. */
fun BibleScreen(changed: Int, composer: Composer) = app.guide.showMainScreen(changed, composer)

/** Runs composable content on an explicit composer, as the runtime's invokeComposable does. */
@Suppress("UNCHECKED_CAST")
internal fun show(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/**
 * The read-complete page (route readComplete/{book}/{chapterPage}/{isLastChapter}) as NavDestinationHandler calls it
 * (the reader's view model, or null for the screen's own).
 */
fun ChapterScreen(viewModel: BibleViewModel?, book: String, chapterPage: Int, isLastChapter: Boolean, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ReadCompleteScreen(viewModel ?: viewModel(), book, chapterPage, isLastChapter) }
    show(composer, content)
}

/**
 * The page after a chapter is marked read: the read-complete animation (UiCallbacks kind 4: the day or night Lottie
 * of lottie/readcomplete, its view kept in a state), the book, and the progress bar, which ReadCompleteJob fills
 * (to 1.0; it also sets the view model's bookmarkState to false).
 */
@Composable
fun ReadCompleteScreen(viewModel: BibleViewModel, book: String, chapterPage: Int, isLastChapter: Boolean) {
    val isNight = isNightMode()
    val animationView = remember { mutableStateOf<Any?>(null) }
    val progress = remember { mutableStateOf<Any?>(0f) }
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        (ReadCompleteJob(viewModel, progress, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val shown by animateFloatAsState((progress.value as Float), tween(1000), label = "")
    Column(
        Modifier.fillMaxSize().background(Color(if (isNight) 0xFF1E2023 else 0xFFFFFFFF)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        AndroidView(
            factory = { UiCallbacks(isNight, animationView, 4)(it) as View },
            modifier = Modifier.size(220.dp)
        )
        Text(
            book,
            Modifier.padding(top = 24.dp),
            color = Color(if (isNight) 0xF2E8E8E8 else 0xF2202326),
            fontSize = 20.sp,
            fontFamily = AppFonts.title
        )
        LinearProgressIndicator(
            progress = { shown },
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth().height(6.dp),
            color = colorResource(2131099687)
        )
    }
}
