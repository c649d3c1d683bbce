/*
 * Draws a top app bar whose modifier is tinted with a fixed color, in one of two layouts picked by
 * index. Both branches read ThemeColors from AppTheme.localColors and turn the surface color into
 * TopAppBarColors via AdsHelper. Each remembers an AIChatQueryCallback built from the color as the
 * draw block and passes everything to R.u_2.a. Index 0 uses the ToolbarIcons title and
 * clear-effect slots; any other index uses the HistoryComposables title, effect and first section
 * slots.
 */
package app.guide;

import androidx.compose.material3.TopAppBarColors;
import app.aichat.AIChatQueryCallback;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.ui5.AdsHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TintedBoxContent implements kotlin.jvm.functions.Function2 {
   /**
    * Branch selector: 0 picks the ToolbarIcons layout, and every other value falls to default.
    */
   public final int index;
   /**
    * Tint handed to AIChatQueryCallback; the composer compares it on each run to decide whether
    * the remembered draw block is still valid.
    */
   public final long color;

   public TintedBoxContent(long color, int index) {
      this.index = index;
      this.color = color;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      switch (index) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Skips only when the low two bits of changedFlags equal 2 and the composer allows
            // skipping. Flags of 6 give 6 & 3 = 2 and may skip; flags of 1 give 1 and always draw.
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceableGroup(1282831458);
               ThemeColors colors = (ThemeColors) composer.consume(AppTheme.localColors);
               composer.endReplaceableGroup();
               TopAppBarColors barColors = AdsHelper.topBarColors(colors.surfaceColor, composer);
               Modifier modifier = f0.j_2.a;
               composer.startReplaceableGroup(1328350376);
               long color = this.color;
               boolean changed = composer.changed(color);
               Object remembered = composer.rememberedValue();
               // rebuild the draw block only when the tint color changes
               if (changed || remembered == T.l_2.a) {
                  // This branch passes 4 and the default branch passes 5, so each layout gets its
                  // own AIChatQueryCallback variant for the same color.
                  remembered = new AIChatQueryCallback(color, 4);
                  composer.updateRememberedValue(remembered);
               }
               kotlin.jvm.functions.Function1 drawBlock = (kotlin.jvm.functions.Function1) remembered;
               composer.endReplaceableGroup();
               Modifier tintedModifier = androidx.compose.ui.draw.a_2.a(modifier, drawBlock);
               R.u_2.a(ToolbarIcons.titleContent, tintedModifier, ToolbarIcons.effectContent, null, null, barColors, composer, 390, 88);
            }
            return ib.x_2.a;
         }
         default: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceableGroup(1282831458);
               ThemeColors colors = (ThemeColors) composer.consume(AppTheme.localColors);
               composer.endReplaceableGroup();
               TopAppBarColors barColors = AdsHelper.topBarColors(colors.surfaceColor, composer);
               Modifier modifier = f0.j_2.a;
               composer.startReplaceableGroup(200237434);
               long color = this.color;
               boolean changed = composer.changed(color);
               Object remembered = composer.rememberedValue();
               // A new callback is made when the color changed or when the stored value is the
               // T.l_2.a marker; otherwise the stored block is reused.
               if (changed || remembered == T.l_2.a) {
                  remembered = new AIChatQueryCallback(color, 5);
                  composer.updateRememberedValue(remembered);
               }
               kotlin.jvm.functions.Function1 drawBlock = (kotlin.jvm.functions.Function1) remembered;
               composer.endReplaceableGroup();
               Modifier tintedModifier = androidx.compose.ui.draw.a_2.a(modifier, drawBlock);
               // Unlike the first branch, this call fills the fourth slot with sectionOne instead
               // of null and passes different trailing integers.
               R.u_2.a(HistoryComposables.emptyTitleContent, tintedModifier, HistoryComposables.effectContent, HistoryComposables.sectionOne, null,
                     barColors, composer, 3462, 80);
            }
            return ib.x_2.a;
         }
      }
   }
}
