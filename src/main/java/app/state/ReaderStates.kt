package app.state

/** The verse search: the query text, the verses found for it, and whether a search is running. */
data class NoteState(
    val query: String,
    val results: List<Any>,
    val searching: Boolean,
)

/** The reader's panel state; the reader starts with a fresh one and reads nothing from it yet. */
class PanelState
