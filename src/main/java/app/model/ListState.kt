package app.model

/** What the download list shows: its rows in display order and whether a load is running. */
data class ListState(
    val items: List<ListItem> = emptyList(),
    val loadStatus: LoadStatus = LoadStatus.DONE,
)

enum class LoadStatus {
    DONE,
    LOADING,
}

/** Total size of the selected chapters, whether any is selected, and the size as text. */
data class SizeSummary(
    val sizeValue: Long,
    val hasSelection: Boolean,
    val sizeText: String,
)
