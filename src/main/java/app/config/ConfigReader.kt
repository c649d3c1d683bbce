package app.config

/**
 * The shrinker's outline of a three-part string concatenation, e.g. the cloud backup path
 * "user/" + uid + "/data". A null part reads "null", as StringBuilder.append writes it.
 */
object ConfigReader {
    @JvmStatic
    fun joinPath(first: String?, second: String?, third: String?): String = first + second + third

    /**
     * The outline of prefix + value + suffix, e.g. the float window's "item_id"
     * "interval" + 30 + "m".
     */
    @JvmStatic
    fun read(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
