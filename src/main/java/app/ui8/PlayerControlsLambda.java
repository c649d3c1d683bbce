/*
 * Composable content holder that renders ReaderScreensKt.BottomSheet with values captured at
 * construction: a BibleViewModel, an expanded flag, a VerseShowSetting, a long, a Rect and a
 * Function1. Both kind branches make the same call, so kind selects only the branch and not the
 * output.
 */
package app.ui8;

import app.bible.bean.VerseShowSetting;
import app.guide.ReaderScreensKt;
import androidx.compose.runtime.Composer;

public final class PlayerControlsLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final androidx.compose.ui.geometry.Rect scope;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final BibleViewModel viewModel;
    public final VerseShowSetting setting;
    public final long timestamp;
    public final int kind;
    public final boolean expanded;

    /**
     * The seventh argument is the changed mask and the eighth is kind, an order that differs from
     * the field declarations.
     */
    public PlayerControlsLambda(BibleViewModel bibleViewModel, boolean z, VerseShowSetting verseShowSetting, long j, androidx.compose.ui.geometry.Rect drawScope, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.kind = i2;
        this.viewModel = bibleViewModel;
        this.expanded = z;
        this.setting = verseShowSetting;
        this.timestamp = j;
        this.scope = drawScope;
        this.onDismiss = function1;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        BibleViewModel bibleViewModel = this.viewModel;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The OR sets the lowest bit, so changed 2 becomes 3 before T.q_2.W receives it.
                int iW = T.q_2.W(this.changed | 1);
                kotlin.jvm.functions.Function1 function1 = this.onDismiss;
                VerseShowSetting verseShowSetting = this.setting;
                // BottomSheet gets its arguments in constructor order: view model, expanded,
                // setting, timestamp, Rect, then onDismiss.
                ReaderScreensKt.BottomSheet(bibleViewModel, this.expanded, verseShowSetting, this.timestamp, this.scope, function1, composer, iW);
                return ib.x_2.a;
            default:
                int iW2 = T.q_2.W(this.changed | 1);
                kotlin.jvm.functions.Function1 function12 = this.onDismiss;
                VerseShowSetting verseShowSetting2 = this.setting;
                ReaderScreensKt.BottomSheet(bibleViewModel, this.expanded, verseShowSetting2, this.timestamp, this.scope, function12, composer, iW2);
                return ib.x_2.a;
        }
    }
}
