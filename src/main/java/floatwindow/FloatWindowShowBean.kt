package floatwindow

/**
 * The float window's show history as "float_window_config" stores it (loadFloatWindowState,
 * FloatWindowManager.recordShow): when a window last showed, which one ("quiz", "pray" or
 * "pray_now"), in which day period ("morning" or "night"), and how many showed in that period.
 */
data class FloatWindowShowBean(
    val lastShowTime: Long = 0L,
    val showFloatWindowType: String = "quiz",
    val lastShowPrayType: String = "",
    val showFloatWindowCount: Int = 0
)
