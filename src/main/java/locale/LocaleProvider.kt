package locale

/**
 * The type SystemLocaleInfo implements; the first commit has no file of that name, so it holds just the
 * two members SystemLocaleInfo overrides.
 */
interface LocaleProvider {
    val language: String
    val timeZoneId: String
}
