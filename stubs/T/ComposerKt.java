// Facade for the name T.ComposerKt that the decompiled code imports (CONVENTIONS 2.2):
// updateChangedFlags lives in compose-runtime's RecomposeScopeImplKt, not in ComposerKt.
package T;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
