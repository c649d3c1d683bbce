package app.guide

/**
 * Where the guide chat stands, as GuideViewModel, GuideReplySender and GuideMessageLoader set it:
 * idle, generating (a question is being added), requesting (waiting for the reply), ready (a reply
 * or a loaded conversation is shown), empty (a loaded conversation has no entries), quota exhausted,
 * or an error with the server's message.
 */
sealed class GuideStatus {
    object Idle : GuideStatus()
    object Generating : GuideStatus()
    object Requesting : GuideStatus()
    object Ready : GuideStatus()
    object Empty : GuideStatus()
    object QuotaExhausted : GuideStatus()
    class Error(val message: String) : GuideStatus()
}
