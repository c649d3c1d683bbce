package app.ui.util;

import app.util.CoroutineHelpersKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The app's coroutine start under the shrunk name QuizDialogAction calls: N starts a suspend
 * block in the scope on the IO dispatcher, as CoroutineHelpersKt.launchIoIn.
 */
public final class b_2 {
    private b_2() {
    }

    @SuppressWarnings("unchecked")
    public static Job N(CoroutineScope scope, Function2 block) {
        return CoroutineHelpersKt.launchIoIn(scope, block);
    }
}
