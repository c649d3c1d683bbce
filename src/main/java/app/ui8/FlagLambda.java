/*
 * A Composer-and-Integer callback that renders a navigation host from a NavHostController and a
 * BibleViewModel. Which host it renders is fixed by the constructor used. The (NavHostController,
 * BibleViewModel) overload sets mode 0, which renders ReaderComposables.BibleNavHost. The
 * (BibleViewModel, NavHostController) overload sets mode 1, which takes the default branch and
 * renders BibleScreens.AppNavHost.
 */
package app.ui8;

import app.guide.BibleScreens;
import app.reader.ui.ReaderComposables;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import kotlin.jvm.functions.Function2;

public final class FlagLambda implements Function2 {
    public final NavHostController scope;
    public final BibleViewModel viewModel;
    public final int mode;

    /**
     * Only argument order tells this overload from the next one, so swapping the arguments at a
     * call site switches to the other host. flags is not kept.
     */
    public FlagLambda(BibleViewModel viewModel, NavHostController scope, int flags) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    public FlagLambda(NavHostController scope, BibleViewModel viewModel, int flags) {
        this.mode = 0;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any mode other than 0 takes the default branch. In both branches the flags are
        // updateChangedFlags(1), and the Integer is only checked for being a non-null Integer.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ReaderComposables.BibleNavHost(ComposerKt.updateChangedFlags(1), composer, this.scope, this.viewModel);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = ComposerKt.updateChangedFlags(1);
                BibleViewModel bibleViewModel = this.viewModel;
                BibleScreens.AppNavHost(updatedFlags, composer, this.scope, bibleViewModel);
                return Unit.INSTANCE;
            }
        }
    }
}
