/*
 * A no-argument callback that starts an IO coroutine on the download manager view model's
 * viewModelScope through CoroutineHelpersKt.launchIoIn. The second constructor int picks which
 * task is launched, and the first is handed to that task together with the view model.
 */
package app.downloads;

import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchLoadAction implements Function0 {
    public final DownloadManagerViewModel $vmScope;
    public final int $$dirty;
    public final int $$dirty1;

    public LaunchLoadAction(DownloadManagerViewModel downloadManagerViewModel, int i, int i2) {
        this.$vmScope = downloadManagerViewModel;
        this.$$dirty = i;
        this.$$dirty1 = i2;
    }

    @Override
    public final Object invoke() {
        // 0 launches RefreshItemAction, 1 ToggleItemSelection and any other value
        // ToggleItemAction; each task is built with a null continuation before it is launched.
        switch (this.$$dirty1) {
            case 0: {
                DownloadManagerViewModel downloadManagerViewModel = this.$vmScope;
                // The coroutine is tied to the view model's viewModelScope, so it is cancelled
                // when that view model is cleared.
                CoroutineHelpersKt.launchIoIn(
                        ViewModelKt.getViewModelScope(downloadManagerViewModel), new RefreshItemAction(downloadManagerViewModel, this.$$dirty, null));
                return Unit.INSTANCE;
            }
            case 1: {
                DownloadManagerViewModel downloadManagerViewModel2 = this.$vmScope;
                CoroutineHelpersKt.launchIoIn(
                        ViewModelKt.getViewModelScope(downloadManagerViewModel2), new ToggleItemSelection(downloadManagerViewModel2, this.$$dirty, null));
                return Unit.INSTANCE;
            }
            default: {
                DownloadManagerViewModel downloadManagerViewModel3 = this.$vmScope;
                CoroutineHelpersKt.launchIoIn(
                        ViewModelKt.getViewModelScope(downloadManagerViewModel3), new ToggleItemAction(downloadManagerViewModel3, this.$$dirty, null));
                return Unit.INSTANCE;
            }
        }
    }
}
