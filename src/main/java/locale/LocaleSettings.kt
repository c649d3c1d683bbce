package locale

/**
 * The languages configured for this build, in picker order, and the saved selection ("" = none,
 * the device language applies).
 */
class LocaleSettings {
    val languages: MutableList<LocaleInfo> = ArrayList()
    var selected: String = ""
}
