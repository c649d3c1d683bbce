package app.fonts

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

/**
 * The font families the app's Compose text uses, by the names its screens read. No font files are
 * shipped, so each is the system sans-serif at the weight its name says (regular, medium or bold).
 */
object AppFonts {
    val regular: FontFamily = FontFamily.Default
    val medium: FontFamily = FontFamily(Typeface.create("sans-serif-medium", Typeface.NORMAL))
    val bold: FontFamily = FontFamily(Typeface.DEFAULT_BOLD)

    val Default: FontFamily = regular
    val body: FontFamily = regular
    val bodyFont: FontFamily = regular
    val bodyWeight: FontFamily = regular
    val hint: FontFamily = regular
    val item: FontFamily = regular
    val label: FontFamily = regular
    val labelFont: FontFamily = regular
    val captionFont: FontFamily = regular
    val small: FontFamily = regular
    val date: FontFamily = regular
    val secondary: FontFamily = regular
    val semiBold: FontFamily = medium
    val primary: FontFamily = medium
    val valueFont: FontFamily = medium
    val number: FontFamily = medium
    val titleWeight: FontFamily = medium
    val title: FontFamily = bold
    val titleFont: FontFamily = bold
    val heading: FontFamily = bold
    val display: FontFamily = bold
    val regularFontFamily: FontFamily = regular
}
