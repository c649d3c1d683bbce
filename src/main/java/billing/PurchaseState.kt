package billing

/**
 * The reward prompt's state as guide/VerseScreensKt (showPurchaseGate, handlePurchaseState) names it: the AudioSetting
 * MainViewModel.playerSettings holds (kind 1 the ask, 2 an ad ready, 3..5 its outcomes), which PurchaseHandlerEffect
 * takes.
 */
typealias PurchaseState = app.audio.AudioSetting
