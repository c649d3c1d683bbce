package lib.androidx.rate.utils;

/**
 * The font loader the rate library's FontUtils names (as fonts.FontLoader; a top-level "fonts"
 * package would shadow the fonts/ folder Robolectric's native graphics read from the class path):
 * a font resource through androidx.core's ResourcesCompat.getFont, null when it cannot be loaded.
 */
public final class FontLoader {
    private FontLoader() { }

    public static android.graphics.Typeface loadFont(android.content.Context context, int id) {
        try {
            return androidx.core.content.res.ResourcesCompat.getFont(context, id);
        } catch (Exception e) {
            return null;
        }
    }
}
