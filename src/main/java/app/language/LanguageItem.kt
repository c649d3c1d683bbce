package app.language

/**
 * One entry of the language picker.
 */
data class LanguageItemData(
    val flag: String = "",
    val nativeName: String = "",
    val code: String = "" // language code, e.g. "en", "fr", "ko", "pt", "es", "in"
)

/** The picker entry under the name app.locale.LocaleUtils and LanguageScreens use. */
typealias LanguageItem = LanguageItemData
