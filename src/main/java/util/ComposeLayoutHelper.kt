package util

/**
 * A helper R8 outlined from the app's copy of Compose's colour-space code (color/ColorSpace.hashCode):
 * adds a long's hash to a running hash and multiplies by the given factor, as a Kotlin data-style
 * hashCode does between fields ((hash + value.hashCode()) * multiplier).
 */
object ComposeLayoutHelper {
    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
