/*
 * Builds twelve Compose font families once, at class initialization. Each holds one font made by
 * AppUiHelpers.createAdapter from an integer id and weight W600, and CalendarUtils.fontFamilyOf
 * wraps it into a family. Further static fields then alias some of these families under the names
 * other screens read, and one takes the body family from QuizFontsKt.
 */
package app.analytics2;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import app.audio.AppUiHelpers;
import app.core.CalendarUtils;

/**
 * Abstract, with only static members, so the families are read straight from the fields and no
 * instance is made.
 */
public abstract class IconStyles {
    public static final FontFamily iconStyle1;
    public static final FontFamily iconStyle2;
    public static final FontFamily iconStyle3;
    public static final FontFamily iconStyle4;
    public static final FontFamily iconStyle5;
    public static final FontFamily iconStyle6;
    public static final FontFamily iconStyle7;
    public static final FontFamily iconStyle8;
    public static final FontFamily iconStyle9;
    public static final FontFamily iconStyle10;
    public static final FontFamily iconStyle11;
    public static final FontFamily iconStyle12;

    static {
        // All twelve fonts share this one W600 weight, so changing it changes every family here.
        FontWeight fontWeight = FontWeight.Companion.getW600();
        // Each family holds exactly one font. The ids do not follow numeric order across the
        // fields, so each field has to keep its own id.
        iconStyle1 = CalendarUtils.fontFamilyOf(new Font[]{AppUiHelpers.createAdapter(2131296260, fontWeight)});
        iconStyle2 = CalendarUtils.fontFamilyOf(new Font[]{AppUiHelpers.createAdapter(2131296259, fontWeight)});
        iconStyle3 = CalendarUtils.fontFamilyOf(new Font[]{AppUiHelpers.createAdapter(2131296262, fontWeight)});
        iconStyle4 = CalendarUtils.fontFamilyOf(new Font[]{AppUiHelpers.createAdapter(2131296261, fontWeight)});
        iconStyle5 = CalendarUtils.fontFamilyOf(new Font[]{AppUiHelpers.createAdapter(2131296266, fontWeight)});
        iconStyle6 = CalendarUtils.fontFamilyOf(new Font[]{AppUiHelpers.createAdapter(2131296267, fontWeight)});
        iconStyle7 = CalendarUtils.fontFamilyOf(new Font[]{AppUiHelpers.createAdapter(2131296268, fontWeight)});
        iconStyle8 = CalendarUtils.fontFamilyOf(new Font[]{AppUiHelpers.createAdapter(2131296264, fontWeight)});
        iconStyle9 = CalendarUtils.fontFamilyOf(new Font[]{AppUiHelpers.createAdapter(2131296269, fontWeight)});
        iconStyle10 = CalendarUtils.fontFamilyOf(new Font[]{AppUiHelpers.createAdapter(2131296270, fontWeight)});
        iconStyle11 = CalendarUtils.fontFamilyOf(new Font[]{AppUiHelpers.createAdapter(2131296256, fontWeight)});
        iconStyle12 = CalendarUtils.fontFamilyOf(new Font[]{AppUiHelpers.createAdapter(2131296263, fontWeight)});
    }

    /** The chat toolbars' title family (ToolbarIconContent 0/4): iconStyle2, the family of the other screens' labels and titles (guess). */
    public static final FontFamily fontFamily = iconStyle2;

    /** The quiz's text-field hint family (app/quiz/GridItemContent): the quiz pages' body family (guess). */
    public static final FontFamily hintFont = app.ui.theme.QuizFontsKt.getBodyFontFamily();

    /** The families ui/QuizComposeLambda's texts read (style2 the quiz title, style3 the card titles, titleStyle the banner title): iconStyle2/3 by their number, titleStyle the titles' iconStyle2 (guesses). */
    public static final FontFamily style2 = iconStyle2;
    /**
     * These aliases come after the static block because Java runs static initializers in source
     * order; placed above it, they would copy iconStyle fields that are still null.
     */
    public static final FontFamily style3 = iconStyle3;
    public static final FontFamily titleStyle = iconStyle2;
}
