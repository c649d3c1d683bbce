package app.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Composable wrapper with two kinds. host, callbackG, callbackH and callbackI hold different types
 * per kind and are cast back in invoke.
 */
public final class ComposeActionRunner implements Function2 {
    public final int kind;
    public final Object host;
    public final boolean enabled;
    public final Function0 callback;
    public final Object callbackG;
    public final Object callbackH;
    public final Function callbackI;
    public final int startIndex;
    public final int count;

    /**
     * Kind 0: host is an Modifier, and all four callbacks are Function0 passed to ActionButtons.
     */
    public ComposeActionRunner(Modifier host, boolean enabled, Function0 callback, Function0 callbackG, Function0 callbackH, Function0 callbackI, int startIndex, int count) {
        this.kind = 0;
        this.host = host;
        this.enabled = enabled;
        this.callback = callback;
        this.callbackG = callbackG;
        this.callbackH = callbackH;
        this.callbackI = callbackI;
        this.startIndex = startIndex;
        this.count = count;
    }

    /**
     * Kind 1: callbackG holds a String and callbackH a BibleViewModel despite their names, and
     * callbackI is a Function1.
     */
    public ComposeActionRunner(main.MainViewModel host, boolean enabled, String callbackG, app.ui8.BibleViewModel callbackH, Function0 callback, Function1 callbackI, int startIndex, int count) {
        this.kind = 1;
        this.host = host;
        this.enabled = enabled;
        this.callbackG = callbackG;
        this.callbackH = callbackH;
        this.callback = callback;
        this.callbackI = callbackI;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Both kinds set the low bit on startIndex (8 becomes 9); count goes through
                // unchanged.
                int i = T.q_2.updateChangedFlags(this.startIndex | 1);
                Function0 callbackIValue = (Function0) this.callbackI;
                int i2 = this.count;
                app.ui5.AdsHelper.ActionButtons((Modifier) this.host, this.enabled,
                        this.callback,
                        (Function0) this.callbackG, (Function0) this.callbackH, callbackIValue, composer, i, i2);
                return Unit.INSTANCE;
            // Any kind other than 0 uses these casts, so only the kind-1 constructor fits.
            default:
                Composer composer1 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int i3 = T.q_2.updateChangedFlags(this.startIndex | 1);
                main.MainViewModel host = (main.MainViewModel) this.host;
                app.ui8.BibleViewModel callbackH = (app.ui8.BibleViewModel) this.callbackH;
                Function1 callbackI = (Function1) this.callbackI;
                int i4 = this.count;
                app.guide.ChatComposeKt.ChatPanel(host,
                        this.enabled,
                        (String) this.callbackG,
                        callbackH, this.callback,
                        callbackI, composer1, i3, i4);
                return Unit.INSTANCE;
        }
    }
}
