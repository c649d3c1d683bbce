package app.language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.analytics2.ComposeHelpers
import app.startup.MainViewModel
import app.ui.DailyViewModel
import app.ui.InitAppJob
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The splash route's screen (AdsHelper.navHostScreen), put together from its decompiled pieces:
 * SplashTracker logs splash_show, appOpenAdDelay tries the app-open ad a second in (the ad-free
 * gate holds it back), InitAppJob runs the start-up block and LoadingStarter starts the home view
 * model's jobs, setting its loading state. When both the start-up block and the loading state are
 * done, StartupRouteCheck keeps the splash up for at least 2 s from its first frame and then opens
 * "home" or, before a language was chosen, "language" (once: onFinish clears shouldNavigate).
 * The app's logo art is not in the commit; a plain square stands in for it above the app name.
 */
@Composable
fun SplashScreen(navController: NavHostController) {
    val context = LocalContext.current
    val startTime = remember { System.currentTimeMillis() }
    val shouldNavigate = remember { mutableStateOf(true) }
    val startupDone = remember { mutableStateOf(false) }
    val loadingState: MutableState<Boolean> = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        launch(block = SplashTracker(context, null) as suspend CoroutineScope.() -> Unit)
        launch { appOpenAdDelay() }
        // The view models live in the process-wide store, so their jobs outlive the splash entry.
        val mainViewModel = ComposeHelpers.getViewModel(MainViewModel::class.java)
        val dailyViewModel = ComposeHelpers.getViewModel(DailyViewModel::class.java)
        (InitAppJob(mainViewModel, dailyViewModel, context, null) as suspend CoroutineScope.() -> Unit)(this)
        startupDone.value = true
        (LoadingStarter(loadingState, dailyViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    LaunchedEffect(startupDone.value, loadingState.value) {
        program(shouldNavigate.value, startTime, { shouldNavigate.value = false }, context, navController, startupDone, loadingState)
    }
    Box(Modifier.fillMaxSize().background(Color.White), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.size(96.dp).clip(RoundedCornerShape(20.dp)).background(Color(0xFF8B5E3C)))
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.app_name), fontSize = 22.sp, color = Color(0xFF333333))
        }
    }
}
