// compose-ui-unit's font-scaling names (CONVENTIONS 2.2/2.3): a_2 = FontScaleConverter, b_2 = FontScaleConverterFactory.
package U0

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

typealias a_2 = FontScaleConverter

object b_2 {
    /** FontScaleConverterFactory.forScale: the non-linear converter for fontScale, or null where it is linear. */
    fun a(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}
