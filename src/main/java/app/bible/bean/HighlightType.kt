package app.bible.bean

/** A mark the reader puts on verses; value is its setting_type in verse_setting. */
enum class HighlightType(val value: Int) {
    HIGHLIGHT(1),
    BOOKMARK(2),
    NOTE(3),
}
