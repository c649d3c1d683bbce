/*
 * Composable callback that redraws ScreenComposables.DialogHost with seven captured values, the
 * composer, and flags derived from changeFlags.
 */
package app.ui8;

import app.flow.ScreenComposables;
import app.ui.ClickHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ScreenUpdateAction implements kotlin.jvm.functions.Function2 {
    public final BibleViewModel owner;
    public final String key;
    public final int startIndex;
    public final int endIndex;
    public final kotlin.jvm.functions.Function3 onResult;
    /**
     * stateHolder holds the ClickHandler given to the constructor, and DialogHost receives it in
     * sixth position.
     */
    public final ClickHandler stateHolder;
    public final MutableState sinkState;
    public final int changeFlags;

    public ScreenUpdateAction(BibleViewModel owner, String key, int startIndex, int endIndex, kotlin.jvm.functions.Function3 onResult, ClickHandler clickHandler, MutableState sinkState, int changeFlags) {
        this.owner = owner;
        this.key = key;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.onResult = onResult;
        this.stateHolder = clickHandler;
        this.sinkState = sinkState;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is set in changeFlags before T.q_2.W. The incoming changed value must be an
        // Integer for the cast above but is otherwise unused.
        int updatedFlags = T.q_2.W(this.changeFlags | 1);
        final BibleViewModel owner = this.owner;
        final String key = this.key;
        final int startIndex = this.startIndex;
        final int endIndex = this.endIndex;
        final kotlin.jvm.functions.Function3 onResult = this.onResult;
        final ClickHandler stateHolder = this.stateHolder;
        MutableState sinkState = this.sinkState;
        // Arguments follow the constructor's order, with composer and flags last. startIndex and
        // endIndex are both ints, so swapping them compiles but passes the range reversed.
        ScreenComposables.DialogHost(owner, key, startIndex, endIndex, onResult, stateHolder, sinkState, composer, updatedFlags);
        return ib.x_2.a;
    }
}
