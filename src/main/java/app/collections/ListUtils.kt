package app.collections

/** List helpers for the analytics page stack. */
object ListUtils {
    /** The element [position] places from the end (1 = last, 2 = the one before it); null when the list is shorter. */
    @JvmStatic
    fun <T> elementFromEnd(position: Int, list: List<T>): T? = list.getOrNull(list.size - position)
}
