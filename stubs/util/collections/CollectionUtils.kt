// Facade for kotlin.collections under the name the ad units call (util.collections.CollectionUtils):
// elementOf = first, one value of a non-empty collection.
package util.collections

object CollectionUtils {
    @JvmStatic
    fun <T> elementOf(values: Collection<T>): T = values.first()
}
