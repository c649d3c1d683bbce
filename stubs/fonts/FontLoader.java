package fonts;

/**
 * The font loader the rate library's FontUtils names: a font resource through androidx.core's
 * ResourcesCompat.getFont (null when the font cannot be loaded).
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
