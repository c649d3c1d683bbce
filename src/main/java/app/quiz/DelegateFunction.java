/*
 * Keeps the arguments of one composable call, with kind choosing among AdsHelper.ActionItem,
 * ReaderComposables.showChapterText, showIfReady, showAnimatedPanel and ButtonRow.render. The
 * three Object fields change meaning with kind and are cast back in invoke, so a constructor must
 * store them in the order its kind expects. For kinds 0 to 3, changed is the mask refreshed
 * through updateChangedFlags and flags is an ordinary argument; the default branch swaps these two
 * roles.
 */
package app.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.bible.bean.ChapterShowBean;
import app.bible.bean.VerseItem;
import app.booksettings.BookSetting;
import app.quizdata.AnswerRecord;
import app.reader.ui.ReaderComposables;
import app.render.ButtonRow;
import app.ui5.AdsHelper;
import app.ui8.BibleViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;

// Restart lambda shared by several composables; kind selects which one is recomposed.
public final class DelegateFunction implements Function2 {
    /**
     * Values 0 to 3 each pick one target; any other value renders a ButtonRow.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final int flags;
    public final Object arg2;
    public final int changed;

    /**
     * Fixes kind at 0 and stores modifier, model and answerRecord as arg0, arg1 and arg2, to match
     * the ActionItem call.
     */
    public DelegateFunction(int flags, int changed, QuizViewModel2 model, AnswerRecord answerRecord, Modifier modifier) {
        this.kind = 0;
        this.arg0 = modifier;
        this.arg1 = model;
        this.flags = flags;
        this.arg2 = answerRecord;
        this.changed = changed;
    }

    /**
     * Differs from the next constructor only in where flags sits among the parameters; both store
     * the same six fields.
     */
    public DelegateFunction(Object arg0, int flags, Object arg1, Object arg2, int changed, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.flags = flags;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    public DelegateFunction(Object arg0, Object arg1, Object arg2, int flags, int changed, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer comp;
        int i1;
        Function0 cb;
        switch (kind) {
            case 0:
                comp = (Composer)composerObj;
                ((Integer) changedObj).getClass();
                // Kind 0 expects a Modifier, a QuizViewModel2 and an AnswerRecord, and passes
                // flags third as a plain argument.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i3 = this.flags;
                QuizViewModel2 arg1 = (QuizViewModel2)this.arg1;
                AnswerRecord arg2 = (AnswerRecord)this.arg2;
                AdsHelper.ActionItem((Modifier)this.arg0, arg1, i3, arg2, comp, i2);
                return Unit.INSTANCE;
            case 1:
                comp = (Composer)composerObj;
                ((Integer) changedObj).intValue();
                i1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 1 expects a Modifier, a VerseItem and a BookSetting, with flags placed
                // second.
                ReaderComposables.showChapterText((Modifier)this.arg0, this.flags, (VerseItem)this.arg1, (BookSetting)this.arg2, comp, i1);
                return Unit.INSTANCE;
            case 2:
                comp = (Composer)composerObj;
                ((Integer) changedObj).intValue();
                i1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 2 expects a BibleViewModel, a LazyListState and a ChapterShowBean, with
                // flags placed before the composer.
                ReaderComposables.showIfReady((BibleViewModel)this.arg0, (LazyListState)this.arg1, (ChapterShowBean)this.arg2, this.flags, comp, i1);
                return Unit.INSTANCE;
            case 3:
                // ReaderComposables.showAnimatedPanel
                comp = (Composer)composerObj;
                ((Integer) changedObj).getClass();
                i1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | (int)1);
                BibleViewModel vm0 = (BibleViewModel)this.arg0;
                b0.a_2 content = (b0.a_2)this.arg2;
                ReaderComposables.showAnimatedPanel(vm0, this.flags, (LazyListState)this.arg1, content, comp, i1);
                return Unit.INSTANCE;
            default:
                comp = (Composer)composerObj;
                ((Integer) changedObj).getClass();
                // Here flags is the mask given to updateChangedFlags, and changed is passed as a
                // separate argument, so stored flags 4 enters as 5. arg0 must be a Modifier, arg1
                // a String and arg2 a Function0.
                i1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | (int)1);
                cb = (Function0)this.arg2;
                ButtonRow.render(i1, this.changed, comp, (Modifier)this.arg0, (String)this.arg1, cb);
                return Unit.INSTANCE;
        }
    }
}
