// Hands the sheet's content (a composable lambda of the sheet's column, built by composableLambda) the column scope
// with the composer, as compiled content is called. Java: Kotlin's cast to Function3 takes a ComposableLambda for arity 2,
// and a Kotlin call of ComposableLambda.invoke is taken for a composable call.
package components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

final class SheetContent {
    private SheetContent() {
    }

    static void invoke(Object content, Object scope, Composer composer, int changed) {
        ((Function3) content).invoke(scope, composer, changed);
    }
}
