package app.guide;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.ui.StartupTask;
import app.ui7.ComposeUtils;

/**
 * The chat bars' action rows (the TopAppBar actions slot, RowScope), as HistoryComposables and
 * ConfirmComposables wrap them. The first commit has no body for them; written from the icons those
 * holders keep: SECTION_ONE (the home bar) is the history icon, which opens aiChatHistory; SECTION_LIST
 * (the conversation's bar, GuideComposables.actions) is "new chat" (StartupTask 22) and the history
 * icon. SECTION_TWO and SECTION_THREE are built by HistoryComposables but no bar draws them: they draw
 * nothing.
 */
public final class SectionContent implements kotlin.jvm.functions.Function3 {
   public static final SectionContent SECTION_ONE = new SectionContent(0);
   public static final SectionContent SECTION_TWO = new SectionContent(1);
   public static final SectionContent SECTION_THREE = new SectionContent(2);
   public static final SectionContent SECTION_LIST = new SectionContent(3);
   public final int index;

   public SectionContent(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object rowScope, Object composerArg, Object changedFlags) {
      Composer composer = (Composer) composerArg;
      if (index == 1 || index == 2 || ((((Number) changedFlags).intValue() & 17) == 16 && composer.getSkipping())) {
         composer.skipToGroupEnd();
         return ib.x_2.a;
      }
      if (index == 3) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         composer.startReplaceableGroup(-1151930011);
         Object newChat = composer.rememberedValue();
         if (newChat == T.l_2.a) {
            newChat = new StartupTask(context, 22);
            composer.updateRememberedValue(newChat);
         }
         composer.endReplaceableGroup();
         Ja.d_2.g((kotlin.jvm.functions.Function0) newChat, null, false, null, null, new b0.a_2(-1151930012, new NewChatIcon(), false), composer, 196608, 30);
      }
      composer.startReplaceableGroup(-1151930013);
      Object openHistory = composer.rememberedValue();
      if (openHistory == T.l_2.a) {
         openHistory = (kotlin.jvm.functions.Function0) () -> {
            ComposeUtils.INSTANCE.navigateToRoute(0, "aiChatHistory", null);
            return kotlin.Unit.INSTANCE;
         };
         composer.updateRememberedValue(openHistory);
      }
      composer.endReplaceableGroup();
      Ja.d_2.g((kotlin.jvm.functions.Function0) openHistory, null, false, null, null,
            index == 3 ? ConfirmComposables.historyContent : HistoryComposables.historyContent, composer, 196608, 30);
      return ib.x_2.a;
   }

   /** The "new chat" icon (placeholder art, no id in the code), tinted as the bars' other icons. */
   static final class NewChatIcon implements kotlin.jvm.functions.Function2 {
      @Override
      public Object invoke(Object composerArg, Object changedFlags) {
         Composer composer = (Composer) composerArg;
         if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            app.theme.ThemeColors colors = (app.theme.ThemeColors) composer.consume(app.theme.AppTheme.localColors);
            R.a0_2.a(Ja.d_2.b0(holy.bible.kjv.verse.audio.R.drawable.ic_aichat_new_chat, composer), "new chat",
                  androidx.compose.foundation.layout.c_2.m(f0.j_2.a, 20), colors.contentColor, composer, 432);
         }
         return ib.x_2.a;
      }
   }
}
