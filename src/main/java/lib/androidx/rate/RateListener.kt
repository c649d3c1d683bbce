/*
 * Callbacks for passing on a score, a dismissal, analytics events and exceptions.
 */
package lib.androidx.rate

interface RateListener {
    fun rateUs(score: Int)
    fun needFeedBack(score: Int)
    fun dialogDismiss()
    fun sendEvent(category: String, action: String, label: String)
    fun sendException(e: Throwable)
}
