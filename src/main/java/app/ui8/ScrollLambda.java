/*
 * Captures a LazyListState, two ViewCallback values and a SetStateAction so
 * ReaderComposables.PromptDialog can be rendered later from a Composer. The constructor drops its
 * flags argument and keeps mode. invoke passes scope, startState, endState and pageSpec, then the
 * Composer and ComposerKt.updateChangedFlags(1), and returns Unit.
 */
package app.ui8;

import app.reader.ui.ReaderComposables;
import app.ui.SetStateAction;
import app.ui.ViewCallback;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollLambda implements Function2 {
    public final LazyListState scope;
    public final ViewCallback endState;
    public final ViewCallback startState;
    public final SetStateAction pageSpec;
    public final int mode;

    public ScrollLambda(LazyListState scope, ViewCallback startState, ViewCallback endState, SetStateAction pageSpec, int flags, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.startState = startState;
        this.endState = endState;
        this.pageSpec = pageSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 and every other mode run the same call, so mode does not change the output. The
        // second argument must be a non-null Integer.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = ComposerKt.updateChangedFlags(1);
                ReaderComposables.PromptDialog(this.scope, this.startState, this.endState, this.pageSpec, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = ComposerKt.updateChangedFlags(1);
                ReaderComposables.PromptDialog(this.scope, this.startState, this.endState, this.pageSpec, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
