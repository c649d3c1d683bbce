// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not here; the
// R8-merged app action app.quiz.VoidActionWrapper (case 11) hands it its back action and returns its result.
// The body does nothing and hands back Unit.
package com.inmobi.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class d_2 {
    private d_2() {
    }

    public static Object b(Function0 action) {
        return Unit.INSTANCE;
    }
}
