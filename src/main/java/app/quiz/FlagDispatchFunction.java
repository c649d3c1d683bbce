/*
 * Every target takes a change mask, the composer and one boolean, in that order, and flag is
 * passed through unchanged. flags is the stored change mask, and every branch sets its lowest bit
 * before RecomposeScopeImplKt.updateChangedFlags adjusts it, so stored flags 2 enters as 3.
 */
package app.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.guide.ComposeScreensKt;
import app.ui5.AdsHelper;
import app.ui6.AppHelpers;
import app.ui7.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for composables taking a single boolean; kind selects which one is recomposed.
public final class FlagDispatchFunction implements Function2 {
    /**
     * Values 0 to 6 each pick one target; any other value, including a negative one, falls through
     * to showProgressBar.
     */
    public final int kind;
    public final boolean flag;
    public final int flags;

    public FlagDispatchFunction(boolean flag, int flags, int mode) {
        this.kind = mode;
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer comp = (Composer)composerObj;
        switch(kind) {
            case 0:
                ((Integer) changedObj).getClass();
                // The Integer cast above only checks the type of the second argument; its value is
                // ignored here and in every other branch.
                int i0 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AdsHelper.showQuizTab(i0, comp, this.flag);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedObj).intValue();
                int i1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AdsHelper.showValueSection(i1, comp, this.flag);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedObj).getClass();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                android.support.v4.media.session.b_2.i(i2, comp, this.flag);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedObj).intValue();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.work.A_2.c(i3, comp, this.flag);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedObj).intValue();
                int i4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.work.A_2.q(i4, comp, this.flag);
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedObj).intValue();
                int i5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppHelpers.drawSpacerIfNeeded(i5, comp, this.flag);
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedObj).getClass();
                int i6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeUtils.showQuizCover(i6, comp, this.flag);
                return Unit.INSTANCE;
            // Covers kind 7 and every value outside 0 to 6.
            default:
                ((Integer) changedObj).intValue();
                int i7 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeScreensKt.showProgressBar(i7, comp, this.flag);
                return Unit.INSTANCE;
        }
    }
}
