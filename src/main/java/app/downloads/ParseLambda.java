/*
 * Replays ReaderScreensKt.DownloadProgress with a MutableState, the download manager view model,
 * the MainViewModel and the download view model captured at construction. It adds the Composer and
 * the captured change mask with bit 0 set through T.q_2.W.
 */
package app.downloads;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.guide.ReaderScreensKt;
import app.startup.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParseLambda implements Function2 {
    public final MainViewModel $this_DownloadProgress;
    public final MutableState $transitionState;
    public final DownloadViewModel $vm;
    public final DownloadManagerViewModel $vmScope;
    public final int $$changed;
    public final int $$default;

    /**
     * Constructor and call argument orders match, so reordering parameters here must be mirrored
     * in invoke.
     */
    public ParseLambda(MutableState mutableState, DownloadManagerViewModel downloadManagerViewModel, MainViewModel mainViewModel, DownloadViewModel downloadViewModel, int i, int i2) {
        this.$transitionState = mutableState;
        this.$vmScope = downloadManagerViewModel;
        this.$this_DownloadProgress = mainViewModel;
        this.$vm = downloadViewModel;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = T.q_2.W(this.$$changed | 1);
        ReaderScreensKt.DownloadProgress(this.$transitionState, this.$vmScope, this.$this_DownloadProgress, this.$vm, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
