package app.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

/**
 * Composable wrapper with two kinds. owner and callback change type per kind and are cast back in
 * invoke.
 */
public final class WorkRunner implements Function2 {
    public final int kind;
    public final Object owner;
    public final boolean enabled;
    public final Object callback;
    public final Function callback2;

    /**
     * The last argument is discarded, because invoke uses fixed flag values.
     */
    public WorkRunner(DailyViewModel owner, boolean enabled, Function1 callback, Function1 callback2, int ignored) {
        this.kind = 0;
        this.owner = owner;
        this.enabled = enabled;
        this.callback = callback;
        this.callback2 = callback2;
    }

    /**
     * Kind 1: owner is a NavHostController, callback holds the MainViewModel and callback2 a Function0.
     */
    public WorkRunner(NavHostController owner, main.MainViewModel callback, boolean enabled, Function0 callback2, int ignored) {
        this.kind = 1;
        this.owner = owner;
        this.callback = callback;
        this.enabled = enabled;
        this.callback2 = callback2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 0 passes a constant 1 to the flag call.
                int flags = T.q_2.updateChangedFlags(1);
                Function1 callback = (Function1) this.callback;
                Function1 callback2 = (Function1) this.callback2;
                androidx.work.A_2.g((DailyViewModel) this.owner,
                        this.enabled, callback, callback2, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer1 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // 3073 is 3072 | 1, so the low bit is set as in the other wrappers.
                int flags2 = T.q_2.updateChangedFlags(3073);
                main.MainViewModel callback3 = (main.MainViewModel) this.callback;
                boolean enabled = this.enabled;
                Function0 callback4 = (Function0) this.callback2;
                app.ui5.AdsHelper.MainScreen((NavHostController) this.owner, callback3, enabled, callback4, composer1, flags2);
                return Unit.INSTANCE;
        }
    }
}
