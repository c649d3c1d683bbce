package app.language

/**
 * One entry of the language picker.
 */
data class LanguageItemData(
    val flag: String,
    val nativeName: String,
    val code: String // language code, e.g. "en", "fr", "ko", "pt", "es", "in"
)
