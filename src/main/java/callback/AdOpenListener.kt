package callback

/**
 * The ad managers' callback type. It is app.ads.ContextCallback under another name: the managers
 * call its events by the names ContextCallback keeps at its end (onStart, onResult, attach ...).
 */
typealias AdOpenListener = app.ads.ContextCallback
