/*
 * Captures the seventeen values ReaderComposables.PagesContent needs, plus flags and mode, so the
 * chapter pages can be rendered later from a Composer alone. The constructor stores every
 * argument, keeping chapterPosition as pageNumber. invoke casts its first argument to Composer and
 * checks that the second is a non-null Integer. It then ORs bit 0 into the stored flags and passes
 * the result through ComposerKt.updateChangedFlags. Finally it forwards the captured values in
 * constructor order, followed by the Composer and those flags.
 */
package app.ui8;

import app.bible.bean.ChapterShowBean;
import app.reader.ui.ReaderComposables;
import app.startup.MainViewModel;
import app.ui.SetStateAction;
import app.ui.ViewCallback;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import app.book.BookSetting;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final ViewCallback startState;
    public final ChapterShowBean pageSpec;
    public final NavHostController scope;
    public final SetStateAction leftSlot;
    public final ViewCallback endState;
    public final MainViewModel pageState;
    public final Function1 onBottom;
    public final BibleViewModel viewModel;
    public final Function1 onLeft;
    public final Function1 onCenter;
    public final Function1 onRight;
    public final Function1 onTop;
    public final SetStateAction rightSlot;
    public final int flags;
    public final int pageNumber;
    public final boolean isVisible;
    public final BookSetting navigator;
    public final int mode;
    public final boolean isEnabled;

    /**
     * This parameter list follows PagesContent's argument order rather than the field order, and
     * invoke forwards the fields in this same order. Adding or moving a parameter means changing
     * the constructor and both calls in invoke together.
     */
    public SwitchLambda(NavHostController scope, MainViewModel pageState, BibleViewModel viewModel, ChapterShowBean pageSpec, int chapterPosition, BookSetting navigator, boolean isEnabled, boolean isVisible, SetStateAction leftSlot, SetStateAction rightSlot, Function1 onLeft, Function1 onRight, Function1 onCenter, Function1 onBottom, Function1 onTop, ViewCallback startState, ViewCallback endState, int flags, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.pageState = pageState;
        this.viewModel = viewModel;
        this.pageSpec = pageSpec;
        this.pageNumber = chapterPosition;
        this.navigator = navigator;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onCenter = onCenter;
        this.onBottom = onBottom;
        this.onTop = onTop;
        this.startState = startState;
        this.endState = endState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 and the default branch make identical calls, so mode has no effect on what is
        // rendered.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The OR keeps the other stored bits: flags 8 become 9, and flags 9 stay 9, before
                // updateChangedFlags runs.
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ReaderComposables.PagesContent(this.scope, this.pageState, this.viewModel, this.pageSpec, this.pageNumber, this.navigator, this.isEnabled, this.isVisible, this.leftSlot, this.rightSlot, this.onLeft, this.onRight, this.onCenter, this.onBottom, this.onTop, this.startState, this.endState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ReaderComposables.PagesContent(this.scope, this.pageState, this.viewModel, this.pageSpec, this.pageNumber, this.navigator, this.isEnabled, this.isVisible, this.leftSlot, this.rightSlot, this.onLeft, this.onRight, this.onCenter, this.onBottom, this.onTop, this.startState, this.endState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
