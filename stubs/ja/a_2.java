// Facade for the shrunk name ja.a_2 (CONVENTIONS 2.2): X0 = kotlin.ResultKt.throwOnFailure.
package ja;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {
    }

    public static void X0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
