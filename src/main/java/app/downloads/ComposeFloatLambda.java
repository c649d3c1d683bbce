/*
 * Holds the arguments for ReaderScreensKt.ContentPanel and replays them when invoked with a
 * Composer. These are the download manager view model, a float, two Function0 callbacks and a
 * SetStateAction, followed by the Composer and T.q_2.W(1).
 */
package app.downloads;

import androidx.compose.runtime.Composer;
import app.guide.ReaderScreensKt;
import app.ui.SetStateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeFloatLambda implements Function2 {
    public final DownloadManagerViewModel $vmScope;
    public final SetStateAction $onResume;
    public final float $$dirty;
    public final Function0 $onClick;
    public final Function0 $onDownload;

    public ComposeFloatLambda(DownloadManagerViewModel downloadManagerViewModel, float f, Function0 function0, Function0 function02, SetStateAction setStateAction, int i) {
        this.$vmScope = downloadManagerViewModel;
        this.$$dirty = f;
        this.$onClick = function0;
        this.$onDownload = function02;
        this.$onResume = setStateAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The sibling classes OR a captured change mask with 1, but this one passes the constant
        // 1, so the value does not depend on any constructor argument.
        int updateChangedFlags = T.q_2.W(1);
        DownloadManagerViewModel downloadManagerViewModel = this.$vmScope;
        SetStateAction navigation = this.$onResume;
        ReaderScreensKt.ContentPanel(
                downloadManagerViewModel, this.$$dirty, this.$onClick, this.$onDownload, navigation, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
