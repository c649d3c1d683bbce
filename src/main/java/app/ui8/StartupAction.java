/*
 * Runs a reader action that navigates back and launches a ToggleCoroutine with true on the scope
 * from O_2.j. It then either shows a toast or launches a coroutine carrying a page value. Which
 * path runs depends only on the firstRun flag captured at construction.
 */
package app.ui8;

import android.content.Context;

import androidx.lifecycle.O_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import app.reader.ui.ReaderComposables;
import app.startup.EmitIntegerValue;
import app.startup.MainViewModel;
import app.startup.ToggleCoroutine;
import app.ui7.ComposeUtils;
import app.util.CoroutineHelpersKt;

/**
 * The back navigation and the toggle coroutine launch run on every call.
 */
public final class StartupAction implements Function0 {
    public final MainViewModel pageModel;
    public final boolean firstRun;
    public final Context context;
    public final int page;

    public StartupAction(MainViewModel pageModel, boolean firstRun, Context context, int page) {
        this.pageModel = pageModel;
        this.firstRun = firstRun;
        this.context = context;
        this.page = page;

    }

    @Override
    public final Object invoke() {
        ComposeUtils.navigateBack();
        MainViewModel model = this.pageModel;
        CoroutineHelpersKt.launchIoIn(O_2.j(model),
                new ToggleCoroutine(model,
                        true, (Continuation) null));
        // On first run the toast replaces the page emission entirely, so EmitIntegerValue is not
        // launched.
        if (this.firstRun) {
            ReaderComposables.showToast(this.context);
            return Unit.INSTANCE;
        }

        // The emitted value is one past the captured page; for example, page 2 sends 3.
        int nextPage = this.page + 1;
        CoroutineHelpersKt.launchIoIn(O_2.j(model),
                new EmitIntegerValue(model,
                        nextPage, (Continuation) null));
        return Unit.INSTANCE;
    }
}
