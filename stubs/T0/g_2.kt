// Facade: T0.g_2 is a shrunk compose-ui-unit helper; a(packed) reads the height, in dp, of a packed DpSize
// (width in the high 32 bits, height in the low ones, as DpSize packs them). Its four callers (the number
// picker's rows in app/ui9: ItemSpacer, ListFooterSpacer, IndexedTextItem, LazyItemContent) each make a row a
// third of it tall, three rows to the picker (a reading: the callers name the value containerWidth).
package T0

object g_2 {
    @JvmStatic
    fun a(packed: Long): Float = Float.fromBits(packed.toInt())
}
