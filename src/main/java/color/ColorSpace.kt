/*
 * Abstract base for color spaces identified by a non-empty name, a packed model value and an id
 * from -1 to 63. Subclasses supply the component ranges, luminance, conversion to another space
 * and RGB packing. Equality, hashing and the text form are fixed here and built from the name,
 * model and id.
 */
package color

import util.ComposeLayoutHelper

abstract class ColorSpace(val name: String, val model: Long, val id: Int) {

    init {
        require(name.isNotEmpty()) {
            "The name of a color space cannot be null and must contain at least 1 character"
        }
        // The checks run in the base constructor, so a subclass with an empty name or an id
        // outside -1..63 fails with IllegalArgumentException before its own initializers run.
        require(id in -1..63) {
            "The id must be between -1 and 63"
        }
    }

    open val isWideGamut: Boolean
        get() = false

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    abstract fun getLuminance(r: Float, g: Float, b: Float): Float

    abstract fun convertTo(
        r: Float,
        g: Float,
        b: Float,
        a: Float,
        destination: ColorSpace
    ): Long

    abstract fun packRgb(r: Float, g: Float, b: Float): Long

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equality requires the exact same runtime class, so two different subclasses never
        // compare equal, even when their name, model and id match.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        if (id != ((other) as ColorSpace).id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return ColorModels.equalsModel(model, other.model)
    }

    override fun hashCode(): Int {
        val hash = name.hashCode() * 31
        return ComposeLayoutHelper.combineHash(hash, 31, model) + id
    }

    final override fun toString(): String {
        return "$name (id=$id, model=${ColorModels.modelName(model)})"
    }
}
