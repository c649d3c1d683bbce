package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/** Utilities for resolving theme overlay attributes. */
public abstract class ThemeOverlayUtils {

    /**
     * Index 0 is android:theme and index 1 is the second theme attribute; the lookups below depend
     * on these positions.
     */
    public static final int[] themeAttributes =
            new int[]{android.R.attr.theme, 2130969817};
    /**
     * A single attribute, read at index 0 as the overlay style.
     */
    public static final int[] styleAttributes = new int[]{2130969418};

    /**
     * If the theme overlay attribute is present, return a {@link ThemeWrapper} with the attribute's
     * style as its theme. Otherwise, return the original {@link Context}.
     */
    public static Context createThemeContext(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttributes =
                context.obtainStyledAttributes(attrs, styleAttributes, defStyleAttr, defStyleRes);
        int themeResId = overlayAttributes.getResourceId(0, 0);
        // Recycled as soon as the id is read, so the array is not touched after this.
        overlayAttributes.recycle();

        // A context that already carries this overlay is not wrapped again, so the same theme does
        // not stack on nested views.
        boolean alreadyApplied = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == themeResId;

        // A resource id of 0 means no overlay attribute was found.
        if (themeResId != 0 && !alreadyApplied) {
            ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, themeResId);

            // The android:theme attribute, or else the second theme attribute, is applied on top.
            TypedArray themeAttributes = context.obtainStyledAttributes(attrs, ThemeOverlayUtils.themeAttributes);
            int theme = themeAttributes.getResourceId(0, 0);
            int materialTheme = themeAttributes.getResourceId(1, 0);
            themeAttributes.recycle();

            int rootTheme = theme != 0 ? theme : materialTheme;
            if (rootTheme != 0) {
                // With force set to true, the view's own theme overrides values that the overlay
                // already set.
                themeWrapper.getTheme().applyStyle(rootTheme, /* force= */ true);
            }
            return themeWrapper;
        }
        return context;
    }
}
