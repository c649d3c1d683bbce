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

    /**
     * The shrinker's outline of one step of a data class hashCode: the field's hash added to the
     * running hash, times the multiplier (31).
     */
    @JvmStatic
    fun accumulate(value: Int, hash: Int, multiplier: Int): Int = (hash + Integer.hashCode(value)) * multiplier

    /** The shrinker's outline of a toString's last step: the last value and the closing text appended. */
    @JvmStatic
    fun finish(value: Int, end: String, builder: StringBuilder): String = builder.append(value).append(end).toString()
}
