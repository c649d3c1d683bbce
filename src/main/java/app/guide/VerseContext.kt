package app.guide

/**
 * Data class, so equality and copy cover title, content and isPrayer.
 */
data class VerseContext(val title: String, val content: String, val isPrayer : Boolean) {
    /** isPrayer under the name the context card reads (PaywallDialogContent: state.prayer). */
    val prayer: Boolean get() = isPrayer
}
