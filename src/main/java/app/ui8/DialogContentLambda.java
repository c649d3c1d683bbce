/*
 * Captures every argument of VerseComposablesKt.confirmDialog so the dialog can be recomposed
 * later through a plain two-argument call. invoke casts the first argument to Composer and sets
 * bit 1 on the stored change flags before passing them through q_2.W. The extra flags are passed
 * on unchanged.
 */
package app.ui8;

import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import app.startup.MainViewModel;
import app.verses.ui.VerseComposablesKt;

public final class DialogContentLambda implements Function2 {
    public final MainViewModel pageModel;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final Color style;
    public final String label;
    public final boolean visible;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int changedFlagsExtra;

   /**
    * Arguments are stored by position, not by name: showTTS becomes subtitle, shareContent becomes
    * label, expanded becomes visible, i becomes changedFlags and i3 becomes changedFlagsExtra.
    */
   public DialogContentLambda(
           MainViewModel pageModel, boolean enabled, String title,
           String showTTS, Color style,
           String shareContent, boolean expanded, Function1 onSelect,
           Function0 onDismiss, int i, int i3) {
       this.pageModel = pageModel;
       this.enabled = enabled;
       this.title = title;
       this.subtitle = showTTS;
       this.style = style;
        this.label = shareContent;
       this.visible = expanded;
       this.onSelect = onSelect;
       this.onDismiss = onDismiss;
       this.changedFlags = i;
       this.changedFlagsExtra = i3;
   }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changed2 = q_2.W(this.changedFlags | 1);
        Function0<Unit> dismiss = this.onDismiss;
        int extra = this.changedFlagsExtra;
        VerseComposablesKt.confirmDialog(this.pageModel, this.enabled, this.title, this.subtitle,
                this.style, this.label, this.visible, this.onSelect, dismiss,
                composer2, changed2, extra);
        return Unit.INSTANCE;
    }

}
