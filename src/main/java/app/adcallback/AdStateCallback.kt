package app.adcallback

/**
 * The banner slot's callback type (BannerAdSlot.stateCallback). It is app.ads.ContextCallback under
 * another name, as callback.AdOpenListener is.
 */
typealias AdStateCallback = app.ads.ContextCallback
