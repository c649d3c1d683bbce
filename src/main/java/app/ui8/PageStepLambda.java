/*
 * A Composer-and-Integer callback that renders one of two composables with the same BibleViewModel
 * and MainViewModel. Mode 0 renders ReaderComposables.trackScreenTime, and any other mode renders
 * ReaderComposables.ShowToggleSection. Both paths OR bit 0 into the stored flags before
 * ComposerKt.updateChangedFlags and return Unit.
 */
package app.ui8;

import app.reader.ui.ReaderComposables;
import app.startup.MainViewModel;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import kotlin.jvm.functions.Function2;

public final class PageStepLambda implements Function2 {
    public final BibleViewModel viewModel;
    public final MainViewModel pageState;
    public final int flags;
    public final int mode;

    public PageStepLambda(BibleViewModel viewModel, MainViewModel pageState, int flags, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.pageState = pageState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed and discarded; a null there throws
                // NullPointerException before anything is rendered.
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ReaderComposables.trackScreenTime(this.viewModel, this.pageState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ReaderComposables.ShowToggleSection(this.viewModel, this.pageState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
