/*
 * Supplies the app's theme to Compose content by holding fixed light and dark colour palettes and
 * icon sets as static values, and exposing them through two static composition locals.
 * ProvideAppTheme rounds the device's smallest screen width down to the nearest width bucket and
 * turns it into a scale factor against 375dp. It reads density and font scale once into static
 * fields, and picks the dark or light palette and icons from the view model's theme mode and the
 * system night flag. It then provides both locals and runs the content inside a lambda that
 * receives the scale factor.
 */
package app.theme;

import app.analytics2.ComposeHelpers;
import app.bible.bean.ThemeMode;
import app.media.CompositionKey;
import app.quiz.ComposeStateLambda;
import app.render.VoiceSettingsKt;
import app.startup.MainViewModel;
import app.ui6.AppScreensKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import T.q_2;

import androidx.compose.ui.unit.Density;

import android.content.Context;

import androidx.compose.ui.platform.S_2;
import androidx.compose.ui.platform.f0_2;

import b0.a_2;
import b0.f_2;

import java.util.List;
import java.util.ListIterator;

import jb.n_2;
import jb.o_2;

import l0.p_2;
import l0.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class AppTheme {
    /**
     * Cached display density, shared by every call; 0 means not yet read, and once set to a
     * non-zero value ProvideAppTheme never reads it from the composition again.
     */
    public static float density;
    /**
     * Static composition local for the active ThemeColors, so changing the provided value
     * recomposes the whole subtree under the provider rather than tracking each reader.
     */
    public static final ProvidableCompositionLocal LocalThemeColors;
    public static final ProvidableCompositionLocal LocalThemeDrawables;
    /**
     * Cached font scale with the same rule as density: 0 triggers a one-time read from the
     * composition's Density.
     */
    public static float fontScale;
    /**
     * ThemeColors takes its colours by position, so each argument's meaning comes only from its
     * slot, and the dark palette must keep the same slot order.
     */
    public static final ThemeColors lightPalette = new ThemeColors(p_2.c(4278190080L), p_2.c(4284900966L), p_2.c(4294967295L), p_2.c(4289560392L), p_2.c(4294309104L), t_2.d, p_2.c(4062192422L), p_2.c(2786992163L), p_2.c(4292138969L), p_2.c(2786992163L), p_2.b(1713842734), p_2.c(4294243054L), p_2.c(4278190080L), p_2.c(4294109658L), p_2.c(4292138969L), p_2.b(1713842734), p_2.c(4062192422L), p_2.c(2786992163L), p_2.c(3422552064L), p_2.c(4293980917L), t_2.d, p_2.c(4292534245L), t_2.d, p_2.c(2786992163L), p_2.c(4062192422L), p_2.c(2786992163L), p_2.c(4292994021L), p_2.b(1713842734), t_2.d, p_2.c(4278190080L), t_2.d, p_2.c(2566914048L), t_2.d, p_2.c(4062192422L), p_2.c(4294309104L), t_2.d, p_2.c(2566914048L), p_2.b(447577928), p_2.c(4293980917L), p_2.c(2786992163L), t_2.b, t_2.d, p_2.c(4289560392L), p_2.b(1713842734), p_2.b(1713842734), t_2.g, p_2.c(4289560392L), p_2.c(4289560392L), p_2.b(1713842734), p_2.c(4289101889L), p_2.b(581795656), p_2.c(2786992163L), p_2.b(1713842734), p_2.c(4293980917L), p_2.c(3845996871L), p_2.c(4294242538L), p_2.c(4282204487L), t_2.d, p_2.c(4292138969L), p_2.c(2786992163L), p_2.c(4288651425L), p_2.c(4289101889L), p_2.c(4292534245L), p_2.b(531464008), p_2.c(4292138969L), p_2.b(436207616), t_2.d, t_2.d, p_2.c(4062192422L), p_2.b(1713842734), p_2.c(4062192422L), p_2.c(4062192422L), p_2.c(2786992163L), p_2.c(4293979622L), p_2.c(4294964971L), p_2.c(4292461997L), p_2.c(4294965229L), p_2.c(4292527790L), p_2.c(4288965415L), p_2.c(3433922376L), p_2.c(4294963936L), p_2.b(1713842734), t_2.d, p_2.c(4294638069L), p_2.c(4062192422L), p_2.c(4284172840L), p_2.c(4282199573L), p_2.c(4292126803L), t_2.d, p_2.c(4294965485L), p_2.c(4281084972L));
    public static final ThemeColors darkPalette = new ThemeColors(p_2.c(4294967295L), p_2.c(3439329279L), p_2.c(4279637526L), p_2.c(4291400789L), p_2.c(4279637526L), p_2.c(4281677109L), p_2.c(3741319167L), p_2.c(2801795071L), p_2.c(4149827929L), p_2.c(2801795071L), p_2.b(1728053247), p_2.c(4279637526L), p_2.c(3741319167L), p_2.c(4149827929L), p_2.b(1728053247), p_2.b(1728053247), p_2.c(3741319167L), p_2.b(1728053247), p_2.c(2566914048L), p_2.c(4281677109L), p_2.c(4284045657L), p_2.b(1728053247), p_2.c(3741319167L), p_2.c(2801795071L), p_2.c(4062192422L), p_2.c(2801795071L), p_2.c(4149827929L), p_2.b(1728053247), p_2.c(4281677109L), p_2.c(3741319167L), p_2.c(4284045657L), p_2.c(3422552064L), p_2.c(4281677109L), p_2.c(3741319167L), p_2.c(4149827929L), p_2.c(4281677109L), p_2.c(4060086272L), p_2.c(4291400789L), p_2.c(4149827929L), p_2.c(3741319167L), t_2.d, p_2.c(4062192422L), p_2.c(4291400789L), p_2.c(4284045657L), p_2.b(1728053247), t_2.g, p_2.c(4291400789L), p_2.c(4291400789L), p_2.b(1728053247), p_2.c(4291400789L), p_2.c(4281477665L), p_2.c(3741319167L), p_2.b(1728053247), p_2.b(1728053247), p_2.c(4149827929L), p_2.b(583636053), p_2.c(4284045657L), p_2.c(4281677109L), p_2.c(2801795071L), t_2.d, p_2.c(4286282619L), p_2.c(4291400789L), p_2.c(4282729797L), p_2.b(533304405), p_2.b(1728053247), p_2.b(452984831), p_2.c(4281677109L), p_2.c(4281677109L), p_2.c(3741319167L), p_2.b(1728053247), p_2.c(3741319167L), p_2.c(3741319167L), p_2.c(2801795071L), p_2.c(4279637526L), p_2.b(449418325), p_2.c(4283250720L), p_2.b(452975794), p_2.b(1306107738), p_2.c(4292452186L), p_2.c(2581176154L), p_2.c(4281677109L), p_2.b(1728053247), p_2.c(4279637526L), p_2.c(4279637526L), p_2.c(3741319167L), p_2.c(4294309365L), p_2.c(4282199573L), p_2.c(4292126803L), p_2.b(452984831), p_2.c(4283251487L), p_2.c(4284111450L));
    /**
     * Drawable resource ids passed by position, and darkIcons must list its counterparts in the
     * same order so either set can be swapped in without shifting entries.
     */
    public static final ThemeDrawable lightIcons = new ThemeDrawable(2131231261, 2131231059, 2131231057, 2131231055, 2131231302, 2131231264, 2131231266, 2131231268, 2131231270, 2131231129, 2131231279, 2131231324, 2131231370, 2131231327, 2131231326, 2131231314, 2131231368, 2131231320, 2131231322, 2131231316, 2131231318, 2131231205, 2131231214, 2131231193, 2131231202, 2131231183, 2131231036, 2131231109, 2131231211, 2131231195, 2131231198, 2131231200, 2131231208, 2131231209, 2131231190, 2131231182, 2131231188, 2131231360, 2131231081, 2131231083, 2131231085, 2131231087, 2131231124, 2131231336, 2131231164, 2131231073, 2131231067, 2131231075, 2131231353, 2131231362, 2131231053, 2131231366, 2131231252);
    public static final ThemeDrawable darkIcons = new ThemeDrawable(2131231263, 2131231060, 2131231058, 2131231056, 2131231303, 2131231265, 2131231267, 2131231269, 2131231271, 2131231130, 2131231280, 2131231312, 2131231313, 2131231325, 2131231328, 2131231315, 2131231369, 2131231321, 2131231323, 2131231317, 2131231319, 2131231206, 2131231215, 2131231194, 2131231203, 2131231184, 2131231037, 2131231110, 2131231212, 2131231196, 2131231199, 2131231201, 2131231207, 2131231210, 2131231191, 2131231204, 2131231189, 2131231359, 2131231082, 2131231084, 2131231086, 2131231088, 2131231125, 2131231337, 2131231165, 2131231074, 2131231068, 2131231076, 2131231352, 2131231361, 2131231354, 2131231365, 2131231253);
    /**
     * Must stay in ascending order, because the lookup walks it from the end and stops at the
     * first bucket not larger than the device width.
     */
    public static final List screenWidthBuckets = o_2.N0(new Integer[]{270, 360, 375, 380, 400});

    static {
        // Both locals are created once at class load, before any composition can read
        // LocalThemeColors or LocalThemeDrawables.
        ProvidableCompositionLocal colorsLocal = CompositionLocalKt.staticCompositionLocalOf(new CompositionKey(21));
        LocalThemeColors = colorsLocal;
        ProvidableCompositionLocal drawablesLocal = CompositionLocalKt.staticCompositionLocalOf(new CompositionKey(22));
        LocalThemeDrawables = drawablesLocal;
    }

    /** LocalThemeColors under the names the chat's toolbars read it (ToolbarIconContent, TintedBoxContent; GuideContentComposable). */
    public static final ProvidableCompositionLocal localColors = LocalThemeColors;
    /**
     * Same object as LocalThemeColors, so providing either name provides all of them.
     */
    public static final ProvidableCompositionLocal LocalPalette = LocalThemeColors;

    /**
     * Bit pairs in i report whether content changed; when the low pair is 2 and the composer is
     * skipping, the body is bypassed and the previous output reused.
     */
    public static final void ProvideAppTheme(a_2 content, Composer composer, int i) {
        boolean z;
        ThemeColors palette;
        ThemeDrawable icons;
        composer.startRestartGroup(1793949778);
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Uses the configuration's smallest width, which does not change with rotation, so the
            // scale factor stays stable across orientation changes.
            int smallestScreenWidthDp = ((Context) composer.consume(S_2.b)).getResources().getConfiguration().smallestScreenWidthDp;
            List breakpoints = screenWidthBuckets;
            // Starting the iterator at size() lets previous() visit the buckets from largest to
            // smallest.
            ListIterator iterator = breakpoints.listIterator(breakpoints.size());
            // Largest bucket that does not exceed the device's smallest width
            Object match;
            // For 390dp, 400 is skipped because 390 < 400, and the loop stops on 380. For 250dp
            // every bucket is larger, so match ends as null.
            do {
                if (!iterator.hasPrevious()) {
                    match = null;
                    break;
                }
                match = iterator.previous();
            } while (smallestScreenWidthDp < ((Number) match).intValue());
            Integer num = (Integer) match;
            // Scale relative to a 375dp reference width
            float boost = (num != null ? num.intValue() : ((Number) n_2.e1(breakpoints)).intValue()) / 375.0f;
            // The consume call runs only on the first pass, so it is wrapped in its own
            // replaceable group to keep the slot table consistent between passes that do and do
            // not read Density.
            composer.startReplaceableGroup(1979503136);
            float currentDensity = density;
            if (currentDensity != 0.0f) {
                z = false;
            } else {
                z = false;
                currentDensity = ((Density) composer.consume(f0_2.e)).getDensity();
            }
            composer.endReplaceableGroup();
            // Written back so later calls, including other theme providers, reuse the first
            // density read.
            density = currentDensity;
            composer.startReplaceableGroup(1979506182);
            float currentFontScale = fontScale;
            if (currentFontScale != 0.0f) {
                z = false;
            } else {
                z = false;
                currentFontScale = ((Density) composer.consume(f0_2.e)).getFontScale();
            }
            composer.endReplaceableGroup();
            fontScale = currentFontScale;
            MainViewModel mainViewModel = (MainViewModel) ComposeHelpers.getViewModel(MainViewModel.class);
            // The theme mode is read through the State returned here, and both palette and icon
            // choices use that same value.
            State themeModeState = q_2.w(mainViewModel.isDarkMode(), composer);
            // A true result from isInstallable for the current mode and the system night flag
            // selects the dark set; the identical test below keeps palette and icons paired.
            if (AppScreensKt.isInstallable((ThemeMode) themeModeState.getValue(), VoiceSettingsKt.isNightMode(composer))) {
                palette = darkPalette;
            } else {
                palette = lightPalette;
            }
            if (AppScreensKt.isInstallable((ThemeMode) themeModeState.getValue(), VoiceSettingsKt.isNightMode(composer))) {
                icons = darkIcons;
            } else {
                icons = lightIcons;
            }
            // Provides both locals together, then runs the content through SizedComposeLambda with
            // the computed boost. The content therefore sees the chosen theme and the width scale
            // factor in one scope.
            q_2.b(new ProvidedValue[]{LocalThemeColors.provides(palette), LocalThemeDrawables.provides(icons)}, f_2.b(composer, 983110930, new SizedComposeLambda(boost, content, 1)), composer, 48);
        } else {
            // Nothing changed, so the previously composed children are kept as they are.
            composer.skipToGroupEnd();
        }
        // When this scope is invalidated, Compose calls the ComposeStateLambda built from the same
        // content and flags, which re-enters the provider with those arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeStateLambda(content, i, 2));
        }
    }
}
