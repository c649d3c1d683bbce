package color

/**
 * The colour models ColorSpace.model packs, as Compose's ColorModel does: the component count in the high
 * 32 bits and the model's id in the low ones (Rgb, Xyz, Lab with three components, Cmyk with four).
 * ColorSpace compares models by value and prints their names.
 */
object ColorModels {
    const val RGB: Long = (3L shl 32) or 0L
    const val XYZ: Long = (3L shl 32) or 1L
    const val LAB: Long = (3L shl 32) or 2L
    const val CMYK: Long = (4L shl 32) or 3L

    fun equalsModel(model: Long, other: Long): Boolean = model == other

    fun modelName(model: Long): String = when (model) {
        RGB -> "Rgb"
        XYZ -> "Xyz"
        LAB -> "Lab"
        CMYK -> "Cmyk"
        else -> "Unknown"
    }
}
