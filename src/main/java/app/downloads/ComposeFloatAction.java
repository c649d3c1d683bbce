/*
 * Re-invokes ReaderScreensKt.ListOrEmpty with a download manager view model, a float, a click
 * callback and a SetStateAction captured at construction. It adds the Composer and an int derived
 * from the captured change bits.
 */
package app.downloads;

import androidx.compose.runtime.Composer;
import app.guide.ReaderScreensKt;
import app.ui.SetStateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeFloatAction implements Function2 {
    public final int $$default;
    public final Function0 $onFirst;
    public final SetStateAction $onSecond;
    public final DownloadManagerViewModel $vmScope;
    public final float $$dirty;
    public final int $$changed;

    public ComposeFloatAction(
            DownloadManagerViewModel downloadManagerViewModel,
            float f,
            Function0 function0,
            SetStateAction setStateAction,
            int i,
            int i2) {
        this.$$default = i2;
        this.$vmScope = downloadManagerViewModel;
        this.$$dirty = f;
        this.$onFirst = function0;
        this.$onSecond = setStateAction;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a Composer and a non-null Integer as the two arguments.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of $$changed before passing it to T.q_2.W turns an input of 0 into 1 and 4
        // into 5; a value that is already odd is passed on unchanged.
        int updateChangedFlags = T.q_2.W(this.$$changed | 1);
        DownloadManagerViewModel downloadManagerViewModel = this.$vmScope;
        SetStateAction navigation = this.$onSecond;
        ReaderScreensKt.ListOrEmpty(
                downloadManagerViewModel,
                this.$$dirty,
                this.$onFirst,
                navigation,
                composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
