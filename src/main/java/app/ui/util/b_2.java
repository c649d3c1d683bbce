package app.ui.util;

import app.util.CoroutineHelpersKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The app's coroutine starts under the shrunk names QuizDialogAction and QuizObserverRegistration call: N starts
 * a suspend block in the scope on the IO dispatcher, as CoroutineHelpersKt.launchIoIn; M, the other start beside
 * it, on the Default dispatcher (CoroutineHelpersKt.launchDefaultIn).
 */
public final class b_2 {
    private b_2() {
    }

    @SuppressWarnings("unchecked")
    public static Job N(CoroutineScope scope, Function2 block) {
        return CoroutineHelpersKt.launchIoIn(scope, block);
    }

    @SuppressWarnings("unchecked")
    public static Job M(CoroutineScope scope, Function2 block) {
        return CoroutineHelpersKt.launchDefaultIn(scope, block);
    }
}
