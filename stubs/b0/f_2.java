// Facade for the shrunk name b0.f_2 = compose-runtime ComposableLambdaKt (CONVENTIONS 2.2): `b` is
// composableLambda(composer, key, tracked = true, block), the remembered content lambda.
package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {
    }

    public static ComposableLambda b(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
