package app.ui

/**
 * A callback that is told yes or no (SwitchCallback kind 27 tells it whether the ad source is ready; while
 * it is not, AnalyticsRunnable kind 2 tells it the load's outcome).
 */
typealias BooleanCallback = (Boolean) -> Unit
