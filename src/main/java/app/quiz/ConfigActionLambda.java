/*
 * Packs the arguments for one of three composable calls into a Function2 over a Composer and an
 * Integer. Each constructor fixes mode and fills the shared payload, callback, level and enabled
 * fields with the types that only that mode expects. invoke then casts them back and forwards them
 * together with a value from q_2.W.
 */
package app.quiz;

import androidx.work.A_2;
import app.bible.bean.BookListShowBean;
import app.flow.ScreenComposables;
import app.guide.ComposeScreensKt;
import app.ui8.BibleViewModel;
import b0.a_2;
import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigActionLambda implements Function2 {
    public final int mode;
    public final int level;
    /**
     * Typed as Object because its class depends on mode: Function0 for 0, BookListShowBean for 1,
     * BibleViewModel for 2. The casts in invoke rely on the constructor that set mode, so a
     * mismatched pairing ends in ClassCastException.
     */
    public final Object payload;
    public final boolean enabled;
    /**
     * Likewise mode-dependent: an a_2 in mode 0, a Function1 in mode 1 and a String in mode 2.
     */
    public final Object callback;

    public ConfigActionLambda(int level, BookListShowBean payload, boolean enabled, Function1 callback, int unused) {
        mode = 1;
        this.level = level;
        this.payload = payload;
        this.enabled = enabled;
        this.callback = callback;
    }

    public ConfigActionLambda(BibleViewModel payload, String callback, int level, boolean enabled, int unused) {
        mode = 2;
        this.payload = payload;
        this.callback = callback;
        this.level = level;
        this.enabled = enabled;
    }

    public ConfigActionLambda(boolean enabled, Function0 payload, a_2 callback, int level) {
        mode = 0;
        this.enabled = enabled;
        this.payload = payload;
        this.callback = callback;
        this.level = level;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Only this mode folds level into the q_2.W argument by setting bit 0: level 4
                    // gives 5, and level 5 stays 5.
                    int changed = q_2.W(level | 1);
                    a_2 lambda = (a_2) callback;
                    A_2.m(enabled, (Function0) payload, lambda, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = q_2.W(1);
                    BookListShowBean item = (BookListShowBean) payload;
                    boolean enabledValue = enabled;
                    Function1 onClick = (Function1) callback;
                    // Here level is an ordinary first argument rather than part of the q_2.W
                    // value, which is the constant 1.
                    ScreenComposables.ItemRowWithIcon(level, item, enabledValue, onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = q_2.W(1);
                    String text = (String) callback;
                    int level = this.level;
                    boolean enabledValue = enabled;
                    // level is passed third, and the q_2.W argument is again the constant 1.
                    ComposeScreensKt.showViewModelScreen((BibleViewModel) payload, text, level, enabledValue, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
