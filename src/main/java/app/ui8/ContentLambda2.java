/*
 * Captures the sixteen inputs of ReaderComposables.bookPager so the pager can be rendered later
 * from a Composer alone. The constructor stores each argument except flags in a final field.
 * invoke casts its first argument to Composer and checks that the second is a non-null Integer. It
 * then forwards the fields in constructor order, followed by the Composer and
 * ComposerKt.updateChangedFlags(1), and returns Unit.
 */
package app.ui8;

import app.reader.ui.ReaderComposables;
import app.startup.MainViewModel;
import app.ui.SetStateAction;
import app.ui.ViewCallback;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import androidx.compose.runtime.MutableState;
import app.book.BookSetting;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final NavHostController pageSpec;
    public final BibleViewModel viewModel;
    public final boolean isEnabled;
    public final MutableState state;
    public final BookSetting navigator;
    public final MainViewModel pageState;
    public final Function1 onRight;
    public final SetStateAction rightSlot;
    public final Function1 onLeft;
    public final Function2 content;
    public final Function1 onCenter;
    public final Function1 onBottom;
    public final SetStateAction leftSlot;
    public final ViewCallback startState;
    public final ViewCallback endState;
    public final boolean isVisible;

    /**
     * This parameter order differs from the field declaration order but matches the order invoke
     * passes to bookPager, so adding or moving a parameter means changing both places together.
     */
    public ContentLambda2(NavHostController pageSpec, BibleViewModel viewModel, MainViewModel pageState, BookSetting navigator, boolean isEnabled, MutableState state, boolean isVisible, SetStateAction leftSlot, SetStateAction rightSlot, Function1 onLeft, Function1 onRight, Function1 onCenter, Function1 onBottom, Function2 content, ViewCallback startState, ViewCallback endState, int flags) {
        this.pageSpec = pageSpec;
        this.viewModel = viewModel;
        this.pageState = pageState;
        this.navigator = navigator;
        this.isEnabled = isEnabled;
        this.state = state;
        this.isVisible = isVisible;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onCenter = onCenter;
        this.onBottom = onBottom;
        this.content = content;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags value always comes from the constant 1, and the Integer passed to invoke is
        // not forwarded, so every call passes the same flags however the instance was built.
        ReaderComposables.bookPager(this.pageSpec, this.viewModel, this.pageState, this.navigator, this.isEnabled, this.state, this.isVisible, this.leftSlot, this.rightSlot, this.onLeft, this.onRight, this.onCenter, this.onBottom, this.content, this.startState, this.endState, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
