/*
 * After 100 ms, passes 1.0 to globalUiState.j when isMainRoute accepts the route and 0.0
 * otherwise; a null route is checked as an empty string.
 */
package app.flow

import T.Z_2
import app.ui6.isMainRoute
import kotlinx.coroutines.delay

suspend fun delayedFlagUpdate(globalUiState: Z_2, str: String?) {
    delay(100L)
    val targetAlpha = if (isMainRoute(str ?: "")) 1.0f else 0.0f
    globalUiState.j(targetAlpha)
}
