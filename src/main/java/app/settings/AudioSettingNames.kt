package app.settings

/**
 * The prompt state under the name and parameter GuideClickHandler builds it with (app.audio.AudioSetting, whose
 * one value is its kind): AudioSetting(onBackPressedMode = 1) is the ask for a rewarded ad.
 */
fun AudioSetting(onBackPressedMode: Int): app.audio.AudioSetting = app.audio.AudioSetting(onBackPressedMode)
