/*
 * Stores the arguments of AdsHelper.ToggleItem and renders it when invoked with a Composer and an
 * Integer, then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentRunner implements Function2 {
    public final Modifier host;
    public final boolean enabled;
    public final Function1 callback;
    public final int code;
    public final b0.a_2 settings;
    public final int startIndex;
    public final int count;

    public ContentRunner(Modifier host, boolean enabled, Function1 callback, int code,
                         b0.a_2 settings, int startIndex, int count) {
        this.host = host;
        this.enabled = enabled;
        this.callback = callback;
        this.code = code;
        this.settings = settings;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg must be a non-null Integer for the cast above. Only startIndex feeds the
        // flags, with bit 0 forced on, so 8 gives 9.
        int i = T.q_2.updateChangedFlags(this.startIndex | 1);
        b0.a_2 settings = this.settings;
        // count goes through unchanged as ToggleItem's final argument, after the composer and the
        // derived flags.
        int i2 = this.count;
        app.ui5.AdsHelper.ToggleItem(this.host, this.enabled,
                this.callback, this.code,
                settings, composer, i, i2);
        return Unit.INSTANCE;
    }
}
