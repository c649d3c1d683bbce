package app.language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.audio.AppUiHelpers
import app.theme.LocalAppColors
import app.ui.LambdaDispatcher
import app.ui.StartupTask
import app.ui7.ComposeUtils
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.launch

/*
 * The onboarding after the language screen, written from its pieces (the bodies are not in the first commit):
 * the guide's pager (PagerContent over AppUiHelpers.getScreens(), pages guide0 and guide1), then the continue
 * page (StartupTask 14 logs newguide_show/continuepage and continue_show), whose button opens home and takes the
 * continue page off the back stack (LambdaDispatcher 11/12: popUpTo("continue") inclusive).
 */

/** The guide: its pages, and a button to the next page and, after the last, to the continue page. */
@Composable
fun GuideContent() {
    val screens = AppUiHelpers.getScreens()
    val pagerState = rememberPagerState { screens.size }
    val scope = rememberCoroutineScope()
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxSize().background(colors.screenBackground)) {
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f), pageContent = pagerContent(0f, 0f))
        Button(
            onClick = {
                if (pagerState.currentPage < screens.size - 1) {
                    scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                } else {
                    // As the language screen leaves for the guide, the guide leaves nothing behind it.
                    ComposeUtils.navController?.navigate("continue") { popUpTo(0) { inclusive = true } }
                }
            },
            modifier = Modifier.fillMaxWidth().padding(24.dp)
        ) { Text(stringResource(R.string.msg_continue)) }
    }
}

/** The continue page: its title and the button that opens home. */
@Composable
fun ContinueContent(navController: NavHostController) {
    val context = LocalContext.current
    LaunchedEffect(Unit) { StartupTask(context, 14).invoke() }
    val colors = LocalAppColors.current
    Box(Modifier.fillMaxSize().background(colors.screenBackground)) {
        Text(
            text = stringResource(R.string.continue_title),
            modifier = Modifier.align(Alignment.Center),
            color = colors.titleColor,
            fontSize = 24.sp
        )
        Button(
            onClick = {
                @Suppress("UNCHECKED_CAST")
                navController.navigate("home", LambdaDispatcher(11) as NavOptionsBuilder.() -> Unit)
            },
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(24.dp)
        ) { Text(stringResource(R.string.msg_continue)) }
    }
}
