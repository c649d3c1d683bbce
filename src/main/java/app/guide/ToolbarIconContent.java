/*
 * Renders the small pieces of the guide's top bars, choosing by index among eleven shared
 * instances: text titles, icons and clickable wrappers. Titles (0, 4) draw a fixed string in the
 * theme content color and the IconStyles font. Icons (1, 3, 5, 7, 8, 10) draw a Painter at a fixed
 * size. Wrappers (2, 6, 9) remember an ActionCallback and pass it to Ja.d_2.g together with a
 * back-icon slot from ToolbarIcons, HistoryComposables or ConfirmComposables. Those holder classes
 * wrap instances of this class, so each wrapper ends up drawing another instance.
 */
package app.guide;

import R.m1_2;
import app.analytics2.IconStyles;
import app.callbacks.ActionCallback;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class ToolbarIconContent implements kotlin.jvm.functions.Function2 {
   /**
    * Indices 0 to 3 feed ToolbarIcons, 4 to 7 feed HistoryComposables and 8 to 10 feed
    * ConfirmComposables.
    */
   public static final ToolbarIconContent TitleLabel = new ToolbarIconContent(0);
   public static final ToolbarIconContent BackIcon = new ToolbarIconContent(1);
   public static final ToolbarIconContent ClearEffect = new ToolbarIconContent(2);
   public static final ToolbarIconContent DeleteIcon = new ToolbarIconContent(3);
   public static final ToolbarIconContent EmptyTitleLabel = new ToolbarIconContent(4);
   public static final ToolbarIconContent ReturnIcon = new ToolbarIconContent(5);
   public static final ToolbarIconContent EmptyEffect = new ToolbarIconContent(6);
   public static final ToolbarIconContent HistoryIcon = new ToolbarIconContent(7);
   public static final ToolbarIconContent BackButton = new ToolbarIconContent(8);
   public static final ToolbarIconContent ClearListEffect = new ToolbarIconContent(9);
   public static final ToolbarIconContent HistoryButton = new ToolbarIconContent(10);
   /**
    * Branch selector for invoke: 10, and any value outside 0 to 9, takes the default branch, which
    * draws the history icon.
    */
   public final int index;

   public ToolbarIconContent(int index) {
      this.index = index;
   }

   // Every branch skips its content when the composer reports nothing has changed.
   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      // Each case casts composerArg to Composer and changedFlags to Number, so arguments of other
      // types throw ClassCastException. Every branch returns Unit whether it drew or skipped.
      switch (index) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Flags of 2 or 6 (low bits 2) may skip when the composer allows it; flags of 0, 1 or
            // 3 always draw.
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The title text comes from a fixed id; case 4 uses the same layout with a
               // different id.
               String title = Oa.d_2.G0(2131951740, composer);
               long fontSize = Ja.d_2.O(16);
               androidx.compose.ui.text.font.FontFamily fontFamily = IconStyles.fontFamily;
               composer.startReplaceableGroup(1282831458);
               // Colors are read from AppTheme.localColors on each draw rather than stored, so the
               // text uses the current theme.
               ThemeColors colors = (ThemeColors) composer.consume(AppTheme.localColors);
               composer.endReplaceableGroup();
               m1_2.a(title, null, colors.contentColor, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                     1575936, 0, 130994);
            }
            return ib.x_2.a;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Painter painter = Ja.d_2.b0(2131231017, composer);
               // Back icon at size 20. Cases 5 and 8 repeat this branch line for line, so a change
               // here must be copied to both to keep them alike.
               Modifier iconModifier = androidx.compose.foundation.layout.c_2.m(f0.j_2.a, 20);
               composer.startReplaceableGroup(1282831458);
               ThemeColors colors = (ThemeColors) composer.consume(AppTheme.localColors);
               composer.endReplaceableGroup();
               R.a0_2.a(painter, "back", iconModifier, colors.contentColor, composer, 432);
            }
            return ib.x_2.a;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceableGroup(-1864229234);
               Object remembered = composer.rememberedValue();
               // create the click callback once and keep it across recompositions
               if (remembered == T.l_2.a) {
                  remembered = new ActionCallback(10);
                  composer.updateRememberedValue(remembered);
               }
               kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
               composer.endReplaceableGroup();
               // The content slot is ToolbarIcons.backContent, which wraps BackIcon (case 1), so
               // this wrapper shows the back arrow drawn in that case.
               Ja.d_2.g(onClick, null, false, null, null, ToolbarIcons.backContent, composer, 196614, 30);
            }
            return ib.x_2.a;
         }
         case 3: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Painter painter = Ja.d_2.b0(2131231021, composer);
               Modifier iconModifier = androidx.compose.foundation.layout.c_2.m(f0.j_2.a, 18);
               composer.startReplaceableGroup(1282831458);
               ThemeColors colors = (ThemeColors) composer.consume(AppTheme.localColors);
               composer.endReplaceableGroup();
               // The delete icon is smaller (18) and, unlike the other icons, uses the accent
               // color passed through l0.t_2.b with 0.5F instead of the content color.
               R.a0_2.a(painter, "delete", iconModifier, l0.t_2.b(colors.accentColor, 0.5F), composer, 432);
            }
            return ib.x_2.a;
         }
         case 4: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same title layout as case 0, differing only in the string id.
               String title = Oa.d_2.G0(2131951703, composer);
               long fontSize = Ja.d_2.O(16);
               androidx.compose.ui.text.font.FontFamily fontFamily = IconStyles.fontFamily;
               composer.startReplaceableGroup(1282831458);
               ThemeColors colors = (ThemeColors) composer.consume(AppTheme.localColors);
               composer.endReplaceableGroup();
               m1_2.a(title, null, colors.contentColor, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                     1575936, 0, 130994);
            }
            return ib.x_2.a;
         }
         case 5: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Identical to case 1; HistoryComposables.backContent wraps this instance.
               Painter painter = Ja.d_2.b0(2131231017, composer);
               Modifier iconModifier = androidx.compose.foundation.layout.c_2.m(f0.j_2.a, 20);
               composer.startReplaceableGroup(1282831458);
               ThemeColors colors = (ThemeColors) composer.consume(AppTheme.localColors);
               composer.endReplaceableGroup();
               R.a0_2.a(painter, "back", iconModifier, colors.contentColor, composer, 432);
            }
            return ib.x_2.a;
         }
         case 6: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceableGroup(1965491333);
               Object remembered = composer.rememberedValue();
               // A new ActionCallback(11) is made only while the slot still holds the T.l_2.a
               // marker; otherwise the stored callback is reused unchanged.
               if (remembered == T.l_2.a) {
                  remembered = new ActionCallback(11);
                  composer.updateRememberedValue(remembered);
               }
               kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
               composer.endReplaceableGroup();
               // HistoryComposables.backContent wraps ReturnIcon (case 5), so this wrapper shows
               // that back arrow.
               Ja.d_2.g(onClick, null, false, null, null, HistoryComposables.backContent, composer, 196614, 30);
            }
            return ib.x_2.a;
         }
         case 7: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // History icon at size 22; the default branch is an exact copy of this one.
               Painter painter = Ja.d_2.b0(2131231027, composer);
               Modifier iconModifier = androidx.compose.foundation.layout.c_2.m(f0.j_2.a, 22);
               composer.startReplaceableGroup(1282831458);
               ThemeColors colors = (ThemeColors) composer.consume(AppTheme.localColors);
               composer.endReplaceableGroup();
               R.a0_2.a(painter, "history", iconModifier, colors.contentColor, composer, 432);
            }
            return ib.x_2.a;
         }
         case 8: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same as cases 1 and 5; ConfirmComposables.backContent wraps this instance.
               Painter painter = Ja.d_2.b0(2131231017, composer);
               Modifier iconModifier = androidx.compose.foundation.layout.c_2.m(f0.j_2.a, 20);
               composer.startReplaceableGroup(1282831458);
               ThemeColors colors = (ThemeColors) composer.consume(AppTheme.localColors);
               composer.endReplaceableGroup();
               R.a0_2.a(painter, "back", iconModifier, colors.contentColor, composer, 432);
            }
            return ib.x_2.a;
         }
         case 9: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceableGroup(2125080291);
               Object remembered = composer.rememberedValue();
               // ActionCallback(13) follows the same build-once rule as cases 2 and 6.
               if (remembered == T.l_2.a) {
                  remembered = new ActionCallback(13);
                  composer.updateRememberedValue(remembered);
               }
               kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
               composer.endReplaceableGroup();
               // Shows ConfirmComposables.backContent, which wraps BackButton (case 8).
               Ja.d_2.g(onClick, null, false, null, null, ConfirmComposables.backContent, composer, 196614, 30);
            }
            return ib.x_2.a;
         }
         default: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Reached by HistoryButton (10) and by any index above 9 or below 0; draws the same
               // history icon as case 7.
               Painter painter = Ja.d_2.b0(2131231027, composer);
               Modifier iconModifier = androidx.compose.foundation.layout.c_2.m(f0.j_2.a, 22);
               composer.startReplaceableGroup(1282831458);
               ThemeColors colors = (ThemeColors) composer.consume(AppTheme.localColors);
               composer.endReplaceableGroup();
               R.a0_2.a(painter, "history", iconModifier, colors.contentColor, composer, 432);
            }
            return ib.x_2.a;
         }
      }
   }
}
