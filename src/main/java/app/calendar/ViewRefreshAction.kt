package app.calendar

/**
 * showProgressBar's leaving action over the read-complete animation's view state: LottieStopLambda kind 2 (cancel the
 * Lottie the state holds, recycle its bitmaps by the night flag, clear the state), the same (flag, state, 2) values.
 */
typealias ViewRefreshAction = LottieStopLambda
