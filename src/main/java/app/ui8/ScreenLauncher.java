/*
 * Composable callback that redraws one of three VerseScreensKt functions chosen by kind. Each is
 * given the owner view model, the chapter bean, the three callbacks and the composer. Kind 0 shows
 * the chapter sheet, kind 1 the verse actions, and any other value the chapter toolbar.
 */
package app.ui8;

import app.bible.bean.ChapterShowBean;
import app.guide.VerseScreensKt;
import androidx.compose.runtime.Composer;

public final class ScreenLauncher implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final BibleViewModel owner;
    public final ChapterShowBean config;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final kotlin.jvm.functions.Function2 onDone;
    public final kotlin.jvm.functions.Function0 onCancel;

    /**
     * The flags argument is accepted but not stored, and every branch builds its change flags from
     * 1 alone through T.q_2.W. The changed argument given to invoke is only cast to Integer and
     * then dropped.
     */
    public ScreenLauncher(BibleViewModel owner, ChapterShowBean config, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function2 onDone, kotlin.jvm.functions.Function0 onCancel, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.config = config;
        this.onEvent = onEvent;
        this.onDone = onDone;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                int sheetFlags = T.q_2.W(1);
                VerseScreensKt.showChapterSheet(this.owner, this.config, this.onEvent, this.onDone, this.onCancel, composer, sheetFlags);
                break;
            case 1:
                int actionFlags = T.q_2.W(1);
                VerseScreensKt.showVerseActions(this.owner, this.config, this.onEvent, this.onDone, this.onCancel, composer, actionFlags);
                break;
            default:
                int toolbarFlags = T.q_2.W(1);
                VerseScreensKt.showChapterToolbar(this.owner, this.config, this.onEvent, this.onDone, this.onCancel, composer, toolbarFlags);
                break;
        }
        return ib.x_2.a;
    }
}
