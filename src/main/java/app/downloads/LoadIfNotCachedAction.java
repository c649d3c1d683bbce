/*
 * A no-argument callback that launches an IO task on the DownloadViewModel's viewModelScope,
 * unless AppScreensKt.isDownloading reports true for the message built by
 * AudioDownloader.instance. The second constructor int selects the task, and the first is passed
 * into it.
 */
package app.downloads;

import androidx.lifecycle.ViewModelKt;
import app.audio2.AudioDownloader;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadIfNotCachedAction implements Function0 {
    public final int $$changed;
    public final DownloadViewModel $viewModelScope;
    public final int $$default;

    public LoadIfNotCachedAction(DownloadViewModel downloadViewModel, int i, int i2) {
        this.$viewModelScope = downloadViewModel;
        this.$$default = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke() {
        // 0 launches RefreshItemAction, 1 ToggleItemSelection and any other value
        // ToggleItemAction. Each is built with the DownloadViewModel, $$default and a null
        // continuation.
        switch (this.$$changed) {
            case 0:
                // The check is repeated on every invocation, so a call made while isDownloading is
                // true launches nothing and is not kept for later.
                if (!AppScreensKt.isDownloading(AudioDownloader.instance.buildMessage())) {
                    DownloadViewModel downloadViewModel = this.$viewModelScope;
                    CoroutineHelpersKt.launchIoIn(
                            ViewModelKt.getViewModelScope(downloadViewModel),
                            new RefreshItemAction(downloadViewModel, this.$$default, null));
                }
                return Unit.INSTANCE;
            case 1:
                if (!AppScreensKt.isDownloading(AudioDownloader.instance.buildMessage())) {
                    DownloadViewModel downloadViewModel2 = this.$viewModelScope;
                    CoroutineHelpersKt.launchIoIn(
                            ViewModelKt.getViewModelScope(downloadViewModel2), new ToggleItemSelection(downloadViewModel2, this.$$default, null));
                }
                return Unit.INSTANCE;
            default:
                if (!AppScreensKt.isDownloading(AudioDownloader.instance.buildMessage())) {
                    DownloadViewModel downloadViewModel3 = this.$viewModelScope;
                    CoroutineHelpersKt.launchIoIn(
                            ViewModelKt.getViewModelScope(downloadViewModel3),
                            new ToggleItemAction(downloadViewModel3, this.$$default, null));
                }
                return Unit.INSTANCE;
        }
    }
}
