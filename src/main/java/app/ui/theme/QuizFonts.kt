package app.ui.theme

import androidx.compose.ui.text.font.FontFamily

/*
 * The quiz pages' font families. The app's font files are not in the resources, so the heading
 * takes the platform serif and the body the default family.
 */
val HeadingFontFamily: FontFamily = FontFamily.Serif
val BodyFontFamily: FontFamily = FontFamily.Default

/** The quiz guide's title font (QuizGuideLambda's IconStyles.titleFont): the heading family. */
object IconStyles {
    val titleFont: FontFamily = HeadingFontFamily
}
