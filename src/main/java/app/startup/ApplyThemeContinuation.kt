package app.startup

/**
 * Any colour other than 4 stores light (0), whereas init only forces dark.
 */
suspend fun MainViewModel.applyThemeContinuation() {
    val bookSetting = getBookSetting()
    // colour index 4 selects the dark theme
    val isOled = bookSetting.color == 4
    updateTheme(isOled)
}
