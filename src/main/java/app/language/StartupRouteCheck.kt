/*
 * Routes the startup screen once both readiness flags are true and navigation is wanted. It keeps
 * the screen up for at least two seconds after startTime, calls onFinish, loads the user status
 * into ItemPremiumHelper if it is not cached yet, then goes to home or language depending on
 * whether a language was already chosen. A pending toast message is shown once after navigation.
 */
package app.language

import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.navigation.NavOptionsBuilder
import app.analytics2.ComposeHelpers
import app.premium.ItemPremiumHelper
import app.startup.ToastViewModel
import app.ui.LambdaDispatcher
import app.ui7.navigateToRoute
import kotlin.math.abs
import kotlinx.coroutines.delay

internal suspend fun `program`(
    shouldNavigate: Boolean,
    startTime: Long,
    onFinish: () -> Unit,
    context: android.content.Context,
    navController: g3.A_2,
    firstReady: MutableState<Boolean>,
    secondReady: MutableState<Boolean>,
) {
    if (!firstReady.value || !secondReady.value || !shouldNavigate) return

    // abs keeps the span non-negative even if startTime is ahead of the clock; e.g. 500 ms elapsed
    // gives a 1500 ms delay, 2500 ms gives none.
    val elapsedTime = abs(System.currentTimeMillis() - startTime)
    val minShowTime = 2000L

    if (elapsedTime < minShowTime) {
        delay(minShowTime - elapsedTime)
    }

    onFinish()

    // The status is cached in a shared field, so later calls reuse it without reloading.
    if (ItemPremiumHelper.adController2 == null) {
        ItemPremiumHelper.adController2 = ItemPremiumHelper.loadUserStatus(context)
    }
    val route = if (ItemPremiumHelper.adController2!!.hasSelectedLanguage) {
        "home"
    } else {
        "language"
    }

    navController.navigate(route, LambdaDispatcher(16) as NavOptionsBuilder.() -> Unit)

    val viewModel = ComposeHelpers.getViewModel(ToastViewModel::class.java) as ToastViewModel
    val toastMsg = viewModel.message
    // The message is cleared before it is shown, so it is consumed once even if this routine runs
    // again.
    viewModel.message = ""

    if (!TextUtils.isEmpty(toastMsg)) {
        navigateToRoute(62, toastMsg, null)
    }
}
