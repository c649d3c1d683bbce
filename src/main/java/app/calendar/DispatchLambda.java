/*
 * Calls one of eight UI functions, chosen by kind, passing four captured values cast to the types
 * that function takes, plus the Composer. Each branch unboxes the incoming int and ignores it. The
 * main constructor takes an explicit kind. Two other constructors fix kind 1 and kind 7 and store
 * their arguments in the slots those branches read. If a kind is paired with values of the wrong
 * types, the cast in its branch throws ClassCastException when invoke runs.
 */
package app.calendar;

import android.app.Activity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ads.ui.PlaybackSpeedUi;
import app.billing.ProductDetails;
import app.bible.bean.ChapterShowBean;
import app.downloads.FontSize;
import app.downloads.TimerOption;
import app.flow.AppScreens;
import app.flow.ScreenComposables;
import app.reader.ui.ReaderComposables;
import app.resources.StringProvider;
import app.timer.ui.TimerComposables;
import app.ui.ActionDispatcher3;
import app.ui.SetStateAction;
import app.ui6.AppScreensKt;
import app.ui8.BibleViewModel;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    /**
     * Values 0 to 6 select a case; any other value reaches the default branch, which calls
     * productScreen.
     */
    public final int kind;
    public final Object subject;
    public final Function callback;
    public final Object detail;
    public final Object extra;

    /**
     * The trailing int i is ignored. Because extra is typed Function here, kind 1 cannot get its
     * String title this way, so the dedicated constructor below is used for it.
     */
    public DispatchLambda(Object subject, Object detail, Function callback, Function extra, int i, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.detail = detail;
        this.callback = callback;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Each branch reuses the same four fields for different roles. For example, subject is a
        // Modifier in case 0, a ChapterShowBean in case 2 and a String in cases 4 and 5.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Case 0 passes updateChangedFlags(7), case 6 passes updateChangedFlags(3121), and
                // the remaining cases pass updateChangedFlags(1).
                AppScreensKt.activityContent((Modifier) this.subject, (Activity) this.detail, (Function0) this.callback, (Function0) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                AppScreensKt.showTitledItem((StringProvider) this.detail, (String) this.extra, (Modifier) this.subject, (Function0) this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                ReaderComposables.chapterContent((ChapterShowBean) this.subject, (BibleViewModel) this.detail, (SetStateAction) this.callback, (ActionDispatcher3) this.extra, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                PlaybackSpeedUi.playbackPanel((MutableState) this.subject, (Function1) this.detail, (SetStateAction) this.callback, (SetStateAction) this.extra, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                PlaybackSpeedUi.speedOptionRow((String) this.subject, (FontSize) this.detail, (Function1) this.callback, (SetStateAction) this.extra, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                TimerComposables.timerOptionRow((String) this.subject, (TimerOption) this.detail, (Function1) this.callback, (SetStateAction) this.extra, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                ScreenComposables.stateDialog((Modifier) this.subject, (MutableState) this.detail, (Function0) this.callback, (Function0) this.extra, composer7, RecomposeScopeImplKt.updateChangedFlags(3121));
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // The argument order is callback, extra, then detail. The kind-7 constructor
                // stores its third action in detail, so thirdAction arrives last.
                AppScreens.productScreen((ProductDetails) this.subject, (Function0) this.callback, (Function0) this.extra, (Function0) this.detail, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 1 and stores the values where case 1 reads them: the provider in detail, the
     * title in extra, the modifier in subject and onClick in callback. The int i is ignored.
     */
    public DispatchLambda(StringProvider stringProvider, String title, Modifier modifier2, Function0 onClick, int i) {
        this.kind = 1;
        this.detail = stringProvider;
        this.extra = title;
        this.subject = modifier2;
        this.callback = onClick;
    }

    /**
     * Fixes kind 7, which the default branch handles. It maps firstAction to callback,
     * secondAction to extra and thirdAction to detail.
     */
    public DispatchLambda(ProductDetails productDetails, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int i) {
        this.kind = 7;
        this.subject = productDetails;
        this.callback = firstAction;
        this.extra = secondAction;
        this.detail = thirdAction;
    }
}
