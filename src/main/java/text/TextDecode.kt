package text

/**
 * The app's hidden-string call under its top-level name. The hidden strings are not recovered: they were blanked in
 * the first commit, so every call passes empty strings and the first argument comes back unchanged.
 */
fun decodeText(text: String, key: String): String = text
