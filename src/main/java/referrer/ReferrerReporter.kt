package referrer

/**
 * Hands an install referrer to the reporter (ReferrerStore.handler) with its bu flag: StartupTask kind 19 reports the
 * Meta referrer with flag 3 and two further values (1, 24) whose use the code does not show. The reporter holds nothing
 * in this code (see ReferrerStore), so there is no one to hand the referrer to and nothing is sent.
 */
object ReferrerReporter {
    @JvmStatic
    fun report(reporter: Any?, buFlag: Int, referrer: String, first: Int, second: Int) {
    }
}
