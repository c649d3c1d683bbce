/*
 * A composable restart lambda with two forms, fixed by which constructor builds it. Tag 0 calls
 * b_2.k with a mood record, and tag 1 calls ColorRow with a BibleViewModel and a verse setting.
 * The fields are shared between the forms, so $label and $showSpoiler hold different types in
 * each. In both forms $$changed and $pageIndex are plain int arguments, and only $$changed1 is
 * ORed with 1 to form the changed flags.
 */
package app.ui;

import android.support.v4.media.session.b_2;
import app.bible.bean.MoodRecordShowBean;
import app.bible.bean.VerseShowSetting;
import app.guide.ReaderScreensKt;
import app.ui8.BibleViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import androidx.compose.ui.Modifier;

public final class RetryDispatcher implements Function2 {
    /**
     * A plain int argument in both branches: the first parameter of b_2.k in tag 0, and the third
     * parameter of ColorRow in tag 1.
     */
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ Function1 $callback;
    /**
     * Holds a MoodRecordShowBean for tag 0 and a BibleViewModel for tag 1.
     */
    public final /* synthetic */ Object $label;
    public final /* synthetic */ int $pageIndex;
    /**
     * Holds a Modifier for tag 0 and a VerseShowSetting for tag 1.
     */
    public final /* synthetic */ Object $showSpoiler;
    public final /* synthetic */ int tag;
    /**
     * The only field used as changed flags; for example, a stored 2 becomes 3 before
     * updateChangedFlags.
     */
    public final /* synthetic */ int $$changed1;

    /**
     * Fixes tag 0. The Modifier goes into $showSpoiler, where invoke casts it back for b_2.k.
     */
    public /* synthetic */ RetryDispatcher(int changed, MoodRecordShowBean moodRecordShowBean, int pageIndex, Modifier modifier2, Function1 function1, int changed1) {
        this.tag = 0;
        this.$$changed = changed;
        this.$label = moodRecordShowBean;
        this.$pageIndex = pageIndex;
        this.$showSpoiler = modifier2;
        this.$callback = function1;
        this.$$changed1 = changed1;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // Argument order for b_2.k: int, record, page index, modifier, callback, composer,
                // flags.
                b_2.k(this.$$changed, (MoodRecordShowBean) this.$label, this.$pageIndex, (Modifier) this.$showSpoiler, this.$callback, composer, ComposerKt.updateChangedFlags(this.$$changed1 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changed).intValue();
                // Argument order for ColorRow: view model, setting, then the two stored ints in
                // field order, callback, composer, flags.
                ReaderScreensKt.ColorRow((BibleViewModel) this.$label, (VerseShowSetting) this.$showSpoiler, this.$$changed, this.$pageIndex, this.$callback, composer2, ComposerKt.updateChangedFlags(this.$$changed1 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes tag 1. The BibleViewModel and VerseShowSetting reuse the fields that tag 0 fills with
     * the record and the modifier.
     */
    public /* synthetic */ RetryDispatcher(BibleViewModel bibleViewModel, VerseShowSetting verseShowSetting, int changed, int pageIndex, Function1 function1, int changed1) {
        this.tag = 1;
        this.$label = bibleViewModel;
        this.$showSpoiler = verseShowSetting;
        this.$$changed = changed;
        this.$pageIndex = pageIndex;
        this.$callback = function1;
        this.$$changed1 = changed1;
    }
}
