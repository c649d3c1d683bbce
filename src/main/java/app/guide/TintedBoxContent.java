package app.guide;

import R.n1_2;
import app.aichat.AIChatQueryCallback;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.ui5.AdsHelper;

/**
 * Draws a top bar with a background block tied to the color given at construction. Index 0 builds
 * the toolbar bar and any other index builds the history bar.
 */
public final class TintedBoxContent implements kotlin.jvm.functions.Function2 {
   public final int index;
   public final long color;

   /**
    * The argument order is color first, then index.
    */
   public TintedBoxContent(long color, int index) {
      this.index = index;
      this.color = color;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      switch (index) {
         case 0: {
            T.p_2 composer = (T.p_2) composerArg;
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               composer.U(1282831458);
               ThemeColors colors = (ThemeColors) composer.k(AppTheme.localColors);
               composer.r(false);
               n1_2 barColors = AdsHelper.topBarColors(colors.surfaceColor, composer);
               f0.j_2 modifier = f0.j_2.a;
               composer.U(1328350376);
               long color = this.color;
               boolean changed = composer.e(color);
               Object remembered = composer.L();
               // rebuild the draw block only when the tint color changes
               if (changed || remembered == T.l_2.a) {
                  // The block captures the color value, so a cached block from an earlier color
                  // would keep drawing the old tint.
                  remembered = new AIChatQueryCallback(color, 4);
                  composer.g0(remembered);
               }
               kotlin.jvm.functions.Function1 drawBlock = (kotlin.jvm.functions.Function1) remembered;
               composer.r(false);
               f0.m_2 tintedModifier = androidx.compose.ui.draw.a_2.a(modifier, drawBlock);
               R.u_2.a(ToolbarIcons.titleContent, tintedModifier, ToolbarIcons.effectContent, null, null, barColors, composer, 390, 88);
            }
            return ib.x_2.a;
         }
         default: {
            T.p_2 composer = (T.p_2) composerArg;
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               composer.U(1282831458);
               ThemeColors colors = (ThemeColors) composer.k(AppTheme.localColors);
               composer.r(false);
               n1_2 barColors = AdsHelper.topBarColors(colors.surfaceColor, composer);
               f0.j_2 modifier = f0.j_2.a;
               composer.U(200237434);
               long color = this.color;
               boolean changed = composer.e(color);
               Object remembered = composer.L();
               if (changed || remembered == T.l_2.a) {
                  // This works like the first branch but uses AIChatQueryCallback variant 5.
                  remembered = new AIChatQueryCallback(color, 5);
                  composer.g0(remembered);
               }
               kotlin.jvm.functions.Function1 drawBlock = (kotlin.jvm.functions.Function1) remembered;
               composer.r(false);
               f0.m_2 tintedModifier = androidx.compose.ui.draw.a_2.a(modifier, drawBlock);
               // This fills the fourth slot with HistoryComposables.sectionOne, which the first
               // branch leaves null.
               R.u_2.a(HistoryComposables.emptyTitleContent, tintedModifier, HistoryComposables.effectContent, HistoryComposables.sectionOne, null,
                     barColors, composer, 3462, 80);
            }
            return ib.x_2.a;
         }
      }
   }
}
