// Facade under the shrunk name z6.b_2 for ExoPlayer 2's ColorInfo (com.google.android.exoplayer2.video.ColorInfo):
// calling it builds a ColorInfo (colorSpace, colorRange, colorTransfer, hdrStaticInfo); f, g, h and i are its bundle
// keys (FIELD_COLOR_SPACE, FIELD_COLOR_RANGE, FIELD_COLOR_TRANSFER, FIELD_HDR_STATIC_INFO, private in the library,
// where each is Util.intToStringMaxRadix of 0..3).
package z6

import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.ColorInfo

object b_2 {
    @JvmField
    val f: String = Util.intToStringMaxRadix(0)

    @JvmField
    val g: String = Util.intToStringMaxRadix(1)

    @JvmField
    val h: String = Util.intToStringMaxRadix(2)

    @JvmField
    val i: String = Util.intToStringMaxRadix(3)

    operator fun invoke(colorSpace: Int, colorRange: Int, colorTransfer: Int, hdrStaticInfo: ByteArray?): ColorInfo =
        ColorInfo(colorSpace, colorRange, colorTransfer, hdrStaticInfo)
}
