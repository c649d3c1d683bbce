/*
 * Serves as a callback chosen by kind. Kind 1 posts a RefreshTask with code 20, the VerseViewModel
 * and the state to the main looper. Kind 0 and every other value set the shared state to false and
 * call refreshFlag at once.
 */
package app.guide;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import app.tasks.RefreshTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuideResetAction implements Function0 {
    public final MutableState activity;
    public final VerseViewModel viewModel;
    public final int kind;

    public GuideResetAction(VerseViewModel verseViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = verseViewModel;
        this.activity = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.setValue(Boolean.valueOf(false));
                this.viewModel.refreshFlag();
                return Unit.INSTANCE;
            case 1:
                // The Handler on the main Looper runs RefreshTask later on the main thread, not
                // inside this call, whatever thread invoke runs on.
                new Handler(Looper.getMainLooper()).post(new RefreshTask(20, this.viewModel, this.activity));
                return Unit.INSTANCE;
            default:
                this.activity.setValue(Boolean.valueOf(false));
                this.viewModel.refreshFlag();
                return Unit.INSTANCE;
        }
    }
}
