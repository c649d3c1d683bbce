// Facade for the shrunk name pc.a_2 (CONVENTIONS 2.2; the census: constraintlayout's linkTo merged with
// kotlin.comparisons): only `z` is called here, kotlin.comparisons' maxOf(a, b) (showPercentText keeps its offset at
// 22 dp or more).
package pc;

import kotlin.comparisons.ComparisonsKt;

public final class a_2 {
    private a_2() {
    }

    public static Comparable z(Comparable a, Comparable b) {
        return ComparisonsKt.maxOf(a, b);
    }
}
