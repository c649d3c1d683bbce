package color

import graphics.PathFactory

/**
 * A connector transform operates in the following space:
 * [linear] source RGB -> CIE XYZ PCS (D50 reference white) -> [linear] destination RGB
 *
 * This transform performs chromatic adaptation using the Bradford matrix if the white
 * points are different between the source and destination.
 */
class ColorSpaceConnector(
    source: RgbColorSpace,
    destination: RgbColorSpace
) : ColorTransform(destination, source, destination, null) {

    val rgbSource: RgbColorSpace = source

    val rgbDestination: RgbColorSpace = destination

    val transform: FloatArray = computeTransform(source, destination)

    override fun convert(r: Float, g: Float, b: Float, a: Float): Long {
        // Inputs are linearized with the source EOTF, multiplied by the 3x3 transform, then
        // re-encoded with the destination OETF, and alpha passes through unchanged.
        var red = rgbSource.eotf.transfer(r.toDouble()).toFloat()
        var green = rgbSource.eotf.transfer(g.toDouble()).toFloat()
        var blue = rgbSource.eotf.transfer(b.toDouble()).toFloat()

        val t = transform

        val x = mulX(t, red, green, blue)
        val y = mulY(t, red, green, blue)
        val z = mulZ(t, red, green, blue)

        red = rgbDestination.oetf.transfer(x.toDouble()).toFloat()
        green = rgbDestination.oetf.transfer(y.toDouble()).toFloat()
        blue = rgbDestination.oetf.transfer(z.toDouble()).toFloat()

        return PathFactory.pack(red, green, blue, a, rgbDestination)
    }

    private fun computeTransform(source: RgbColorSpace, destination: RgbColorSpace): FloatArray {
        val srcW = source.whitePoint
        val dstW = destination.whitePoint
        val needsAdaptation = !whitePointsEqual(srcW, dstW)

        var srcXyz = source.toXyz
        var dstXyz = destination.fromXyz

        if (!needsAdaptation) {
            // White points match -> no adaptation needed
            return multiply(dstXyz, srcXyz)
        }

        // Chromatic adaptation using Bradford matrix
        val srcWXyz = srcW.toXyz()
        val dstWXyz = dstW.toXyz()

        // If source white point isn't D50 reference, adapt source to D50 PCS
        if (!whitePointsEqual(srcW, D50)) {
            // This runs only when the white points differ, so a D50 source keeps its matrix
            // unchanged even when the destination is adapted.
            val a = chromaticAdapt(
                BRADFORD.matrix,
                srcWXyz,
                D50_XYZ.copyOf(3)
            )
            srcXyz = multiply(a, srcXyz)
        }

        // If destination white point isn't D50 either, adapt it to D50 PCS and invert
        // the result so that converting from XYZ to the destination RGB applies the
        // inverse chromatic adaptation.
        if (!whitePointsEqual(dstW, D50)) {
            val a = chromaticAdapt(
                BRADFORD.matrix,
                dstWXyz,
                D50_XYZ.copyOf(3)
            )
            // The destination toXyz is adapted and then inverted because this matrix must map XYZ
            // back to destination RGB.
            val adapted = multiply(a, destination.toXyz)
            dstXyz = invert(adapted)
        }

        return multiply(dstXyz, srcXyz)
    }
}
