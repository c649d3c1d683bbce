package color

// Kind 0 clamps the input before the transfer function, any other kind clamps its result.
class ComponentMapper(
    private val space: RgbColorSpace,
    private val kind: Int
) : Function1<Double, Double> {
    override fun invoke(v: Double) : Double {
        return if (kind == 0) {
            // Out-of-range inputs are clamped first, so with a minimum of 0 an input of -0.2 is
            // transferred as 0.
            space.rawEotf.transfer(v.coerceIn(space.minValue.toDouble(), space.maxValue.toDouble()))
        } else {
            space.rawOetf.transfer(v).coerceIn(space.minValue.toDouble(), space.maxValue.toDouble())
        }
    }
}
