/*
 * A composable restart lambda holding one object and one int. The tag picks one of eight
 * composables. The object is cast to that composable's single data parameter, and the int is ORed
 * with 1 to form its changed flags. Tag 2 is the exception: the int is IndexedLabel's own first
 * argument and the flags are the constant 7. Tags 7 and above reach the ChatPanel default.
 */
package app.ui;

import android.support.v4.media.session.b_2;
import app.bible.bean.ChapterShowBean;
import app.bible.bean.MoodRecordShowBean;
import app.downloads.DownloadViewModel;
import app.guide.BibleScreens;
import app.guide.ChatComposeKt;
import app.guide.ReaderScreensKt;
import app.reader.ui.ReaderComposables;
import app.startup.StartupViewModel;
import app.ui.util.ViewUtilsBase;
import app.ui8.ReaderOption;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.ComposerKt;

public final class IntActionDispatcher implements Function2 {
    public final /* synthetic */ int tag;
    public final /* synthetic */ int value;
    public final /* synthetic */ Object view;

    /**
     * Fixes tag 2. The string is kept in the view field, and mask is not stored.
     */
    public /* synthetic */ IntActionDispatcher(int value, String text, int mask) {
        this.tag = 2;
        this.value = value;
        this.view = text;
    }

    /**
     * The tag must match the runtime type of view, or the cast in invoke fails with
     * ClassCastException.
     */
    public /* synthetic */ IntActionDispatcher(Object view, int value, int tag) {
        this.tag = tag;
        this.view = view;
        this.value = value;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        int tag = this.tag;
        Composer composer = (Composer) composerArg;
        // Each branch only checks this argument through getClass or intValue. A null or non-Number
        // argument throws, but the flags come from the stored value.
        Number number = (Number) changed;
        switch (tag) {
            case 0:
                number.getClass();
                // For example, a stored value of 4 becomes 5 before updateChangedFlags.
                b_2.b((SetStateAction) this.view, composer, ComposerKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 1:
                number.intValue();
                b_2.u((MoodRecordShowBean) this.view, composer, ComposerKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 2:
                number.getClass();
                // The stored int is IndexedLabel's index argument here, not flags, so it is not
                // ORed with 1.
                ViewUtilsBase.IndexedLabel(this.value, (String) this.view, composer, ComposerKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                number.intValue();
                ReaderComposables.ChapterView((ChapterShowBean) this.view, composer, ComposerKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 4:
                number.getClass();
                ReaderComposables.DispatcherView((ActionDispatcher3) this.view, composer, ComposerKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 5:
                number.intValue();
                ReaderScreensKt.OptionItem((ReaderOption) this.view, composer, ComposerKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 6:
                number.intValue();
                BibleScreens.DownloadSection((DownloadViewModel) this.view, composer, ComposerKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            default:
                number.intValue();
                // Reached for tag 7 and any value not listed above.
                ChatComposeKt.ChatPanel((StartupViewModel) this.view, composer, ComposerKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
        }
    }
}
