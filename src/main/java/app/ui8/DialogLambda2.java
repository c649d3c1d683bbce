/*
 * Holds the inputs for VerseComposablesKt.verseSheet and replays them when the composer calls
 * invoke. invoke casts the first argument to Composer and adds a flag computed by q_2.W(1).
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

public final class DialogLambda2 implements Function2 {
    public final MainViewModel pageModel;
    public final String title;
    public final String subtitle;
    public final String text;
    public final Color style;
    public final boolean checked;
    public final Function1 onConfirm;
    public final Function0 onCancel;

 /**
  * The constructor stores directionLabel as text and expanded as checked. The flag passed on
  * recomposition comes from the constant 1, not from any constructor argument.
  */
 public DialogLambda2(
            MainViewModel pageModel, String title, String subtitle,
            String directionLabel, Color style, boolean expanded,
            Function1 onConfirm, Function0 onCancel, int i2) {
        this.pageModel = pageModel;
        this.title = title;
        this.subtitle = subtitle;
        this.text = directionLabel;
        this.style = style;
        this.checked = expanded;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
         Composer composer2 = (Composer) composer;
         int changed2 = q_2.W(1);
         VerseComposablesKt.verseSheet(this.pageModel, this.title, this.subtitle, this.text,
                 this.style, this.checked, this.onConfirm, this.onCancel, composer2,
                 changed2);
         return Unit.INSTANCE;
    }
}
