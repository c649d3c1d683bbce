/*
 * Stores the arguments of one of four composable calls in six generic fields and replays the
 * chosen call when invoked with a Composer and an Integer. The field names do not describe their
 * contents in every branch. $selectedIds carries a Modifier, a ListItem or a BibleViewModel, while
 * $title, $totalCount and $onConfirm carry strings, functions, records or handlers depending on
 * classId. The general constructor takes classId as its last argument; the two typed constructors
 * fix classId at 0 and 3.
 */
package app.calendar;

import app.aichat.ListItem;
import quizmodel.AnswerRecord;
import app.flow.ScreenComposables;
import app.quiz.QuizViewModel2;
import app.ui.ClickHandler;
import app.ui.util.ViewUtilsBase;
import app.ui5.AdsHelper;
import app.ui8.BibleViewModel;
import app.verses.ui.VerseComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeCallFactory implements kotlin.jvm.functions.Function2 {
    public final int classId;
    /**
     * Branches 1 and 2 use this as the caller's flag word. In branch 0 it is the trailing int
     * argument of PrayerInfoItem, and in branch 3 it is an ordinary int argument of
     * MainContentScaffold.
     */
    public final int $maxSelection;
    public final Object $onConfirm;
    public final Object $selectedIds;
    public final int $selectedSize;
    public final Object $title;
    public final Object $totalCount;

    /**
     * The general constructor stores obj, obj2, obj3 and obj4 in $selectedIds, $title, $totalCount
     * and $onConfirm, in that order. i goes to $selectedSize, i2 to $maxSelection, and i3 picks
     * the branch.
     */
    public ComposeCallFactory(Object obj, int i, Object obj2, Object obj3, Object obj4, int i2, int i3) {
        this.classId = i3;
        this.$selectedIds = obj;
        this.$title = obj2;
        this.$selectedSize = i;
        this.$totalCount = obj3;
        this.$onConfirm = obj4;
        this.$maxSelection = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branches 0 and 3 build the flag value from the constant 1. Branches 1 and 2
                // first OR the stored $maxSelection with 1, so a stored 4 becomes 5.
                int changed = T.q_2.W(1);
                // In this branch $onConfirm is cast to Integer and $totalCount to String, and the
                // typed constructor below stores them the same way.
                ViewUtilsBase.PrayerInfoItem((Modifier) this.$selectedIds, this.$selectedSize, (String) this.$title, (Integer) this.$onConfirm, (String) this.$totalCount, composer, changed, this.$maxSelection);
                return ib.x_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = T.q_2.W(this.$maxSelection | 1);
                AdsHelper.showOptionButton((Modifier) this.$selectedIds, this.$selectedSize, (String) this.$title, (AnswerRecord) this.$totalCount, (QuizViewModel2) this.$onConfirm, composer2, changed2);
                return ib.x_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = T.q_2.W(this.$maxSelection | 1);
                // The second and third function arguments come from $totalCount and $onConfirm as
                // two separate Function0 values, so their order here decides which callback is
                // which.
                VerseComposablesKt.reactionButtons((ListItem) this.$selectedIds, this.$selectedSize, (kotlin.jvm.functions.Function2) this.$title, (kotlin.jvm.functions.Function0) this.$totalCount, (kotlin.jvm.functions.Function0) this.$onConfirm, composer3, changed3);
                return ib.x_2.a;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed4 = T.q_2.W(1);
                ScreenComposables.MainContentScaffold((BibleViewModel) this.$selectedIds, (String) this.$title, this.$selectedSize, this.$maxSelection, (kotlin.jvm.functions.Function3) this.$totalCount, (ClickHandler) this.$onConfirm, composer4, changed4);
                return ib.x_2.a;
        }
    }

    /**
     * Typed constructor for branch 0. It takes its Modifier as an f0.j_2 and stores it in
     * $selectedIds. i3, not i2, becomes $maxSelection.
     */
    public ComposeCallFactory(f0.j_2 modifier, int i, String str, Integer num, String str2, int i2, int i3) {
        this.classId = 0;
        this.$selectedIds = modifier;
        this.$selectedSize = i;
        this.$title = str;
        this.$onConfirm = num;
        this.$totalCount = str2;
        this.$maxSelection = i3;
    }

    /**
     * Typed constructor for branch 3. i and i2 become $selectedSize and $maxSelection, and the
     * Function3 and ClickHandler go to $totalCount and $onConfirm, which matches the casts in the
     * default branch.
     */
    public ComposeCallFactory(BibleViewModel bibleViewModel, String str, int i, int i2, kotlin.jvm.functions.Function3 function3, ClickHandler clickHandler, int i3) {
        this.classId = 3;
        this.$selectedIds = bibleViewModel;
        this.$title = str;
        this.$selectedSize = i;
        this.$maxSelection = i2;
        this.$totalCount = function3;
        this.$onConfirm = clickHandler;
    }
}
