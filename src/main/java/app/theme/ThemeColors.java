package app.theme;

/**
 * One of the two palettes of AppTheme (lightPalette, darkPalette), written from its callers: AppTheme
 * builds it from 91 colours in a fixed order, the same in both palettes, and its readers (the chat's
 * toolbars, the tab chips, the quiz cards) take single colours by name. The first commit has no names
 * for the positions; the named fields are read from the positions whose light and dark values fit
 * the name (guesses): 0 content (black / white), 2 surface (white / 161616), 3 the brand gold
 * (AD7F48 / C99455), 4 page background (F5F4F0 / 161616), 5 cards (white / 353535), 6 and 7 main
 * and secondary text, 8 dividers and borders, 19 an unselected chip (F0F2F5 / 353535). Colours are
 * held raw (Compose Color's long), as the decompiled Java reads them.
 */
public final class ThemeColors {
    /** The 91 colours in the order AppTheme lists them. */
    public final long[] colors;
    public final long contentColor;
    public final long surfaceColor;
    public final long primary;
    public final long accent;
    public final long accentColor;
    public final long selectedTab;
    public final long selectedBorder;
    public final long iconTint;
    public final long background;
    public final long text;
    public final long textColor;
    public final long divider;
    public final long unselectedBorder;
    public final long unselectedTab;

    public ThemeColors(long... colors) {
        this.colors = colors;
        contentColor = colors[0];
        surfaceColor = colors[2];
        primary = colors[3];
        accent = colors[3];
        accentColor = colors[3];
        selectedTab = colors[3];
        selectedBorder = colors[3];
        iconTint = colors[3];
        background = colors[4];
        text = colors[6];
        textColor = colors[6];
        divider = colors[8];
        unselectedBorder = colors[8];
        unselectedTab = colors[19];
    }
}
