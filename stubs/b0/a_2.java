// Facade for the shrunk name b0.a_2 = ComposableLambdaImpl (CONVENTIONS 2.2), which is final and
// internal to compose-runtime. It keeps the shrunk constructor order (key, block, tracked) and
// hands every call on to the real lambda made by ComposableLambdaKt.composableLambdaInstance, so
// it is a composable lambda of 0 to 3 parameters wherever Java passes it.
package b0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class a_2 implements Function2, Function3, Function4, Function5 {
    public final ComposableLambda lambda;

    public a_2(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) lambda).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) lambda).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) lambda).invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return ((Function5) lambda).invoke(p1, p2, p3, composer, changed);
    }
}
