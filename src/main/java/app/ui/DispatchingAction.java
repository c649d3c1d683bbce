package app.ui;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

/**
 * Two-argument composable wrapper. Each constructor fixes kind (0 to 3) and fills the shared
 * Object fields, and invoke casts them back by kind. Field types must therefore match the
 * constructor that set kind.
 */
public final class DispatchingAction implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final Function1 callback;
    public final boolean enabled;
    public final Object extra;
    public final Object secondArg;
    public final int bits;

    /**
     * Kind 0: firstArg holds the view model, extra a MutableState and secondArg a second
     * Function1.
     */
    public DispatchingAction(DailyViewModel firstArg, Function1 callback, boolean enabled, MutableState extra, Function1 secondArg, int bits) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.callback = callback;
        this.enabled = enabled;
        this.extra = extra;
        this.secondArg = secondArg;
        this.bits = bits;
    }

    /**
     * Kind 2: firstArg and secondArg are Strings, and extra is the ArrayList given to
     * SearchResultsPanel.
     */
    public DispatchingAction(String firstArg, String secondArg, boolean enabled, ArrayList extra, Function1 callback, int bits) {
        this.kind = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.enabled = enabled;
        this.extra = extra;
        this.callback = callback;
        this.bits = bits;
    }

    /**
     * Kind 1: secondArg holds a Function0 and extra a String.
     */
    public DispatchingAction(String firstArg, Function1 callback, Function0 secondArg, boolean enabled, String extra, int bits) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.callback = callback;
        this.secondArg = secondArg;
        this.enabled = enabled;
        this.extra = extra;
        this.bits = bits;
    }

    /**
     * Kind 3, served by the default branch: firstArg is a List and extra an LazyListState.
     */
    public DispatchingAction(boolean enabled, Function1 callback, List firstArg, String secondArg, LazyListState extra, int bits) {
        this.kind = 3;
        this.enabled = enabled;
        this.callback = callback;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.extra = extra;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // changedArg must be an Integer, otherwise the cast throws ClassCastException; its
                // value is not used.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The low bit is always set: bits 6 becomes 7, and bits 7 stays 7.
                int i = T.q_2.updateChangedFlags(this.bits | 1);
                MutableState mutableState = (MutableState) this.extra;
                Function1 secondCallback = (Function1) this.secondArg;
                DailyViewModel viewModel = (DailyViewModel) this.firstArg;
                androidx.work.A_2.e(viewModel, this.callback, this.enabled, mutableState, secondCallback, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int bits = T.q_2.updateChangedFlags(this.bits | 1);
                boolean isEnabled = this.enabled;
                String extraText = (String) this.extra;
                String firstText = (String) this.firstArg;
                Function1 inputCallback = this.callback;
                app.guide.ChatComposeKt.ChatInputBar(firstText, inputCallback, (Function0) this.secondArg, isEnabled, extraText, composer1, bits);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int i2 = T.q_2.updateChangedFlags(this.bits | 1);
                ArrayList collection = (ArrayList) this.extra;
                Function1 resultCallback = this.callback;
                app.flow.ScreenComposables.SearchResultsPanel((String) this.firstArg, (String) this.secondArg,
                        this.enabled,
                        collection, resultCallback, composer2, i2);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 ends up here, so these casts assume the kind-3
            // constructor.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int i3 = T.q_2.updateChangedFlags(this.bits | 1);
                app.flow.ScreenComposables.ExpandableListSection(this.enabled, this.callback,
                        (List) this.firstArg,
                        (String) this.secondArg,
                        (LazyListState) this.extra, composer3, i3);
                return Unit.INSTANCE;
        }
    }
}
