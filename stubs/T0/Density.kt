// compose-ui-unit's Density(context) internals under their shrunk names (CONVENTIONS 2.2), merged into
// app.ui.util.ViewUtilsBase.densityOf: d_2 = DensityWithConverter and m_2 = LinearFontScaleConverter, which the
// library keeps package-private, written as it has them; h_2.a is the switch that turned non-linear font scaling
// off (compose 1.7 has none, so it stays off).
package T0

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

typealias d_2 = Density

fun d_2(density: Float, fontScale: Float, converter: FontScaleConverter): Density = object : Density {
    override val density: Float = density
    override val fontScale: Float = fontScale

    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp {
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToDp(value))
    }
}

fun m_2(fontScale: Float): FontScaleConverter = object : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale

    override fun convertDpToSp(dp: Float): Float = if (fontScale == 0f) 0f else dp / fontScale
}

object h_2 {
    val a: State<Boolean> = mutableStateOf(false)
}
