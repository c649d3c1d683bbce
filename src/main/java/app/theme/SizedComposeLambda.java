/*
 * Runs a ComposableLambda under a density scaled by sizeDp, in two stages picked by variant.
 * Variant 0 reads the Density from the composition local f0_2.e and multiplies its density by
 * sizeDp while keeping its font scale. It then provides the new Density while running a variant-0
 * ComposeLambda around the content, passed through f_2.b. Any other variant calls e0_2.T, passing
 * a variant-0 SizedComposeLambda with the same sizeDp and content through f_2.b, so the scaling
 * branch is what that call receives as content.
 */
package app.theme;

import H7.e0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

import androidx.compose.ui.platform.f0_2;

import b0.f_2;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SizedComposeLambda implements Function2 {
    // 0 provides the scaled density to the content; any other value wraps a variant-0 instance in e0_2.T
    public final int variant;
    /**
     * Multiplies the ambient density rather than setting it, so 1.0 leaves the density as it is
     * and 2.0 doubles it.
     */
    public final float sizeDp;
    public final ComposableLambda content;

    public SizedComposeLambda(float sizeDp, ComposableLambda content, int variant) {
        this.variant = variant;
        this.sizeDp = sizeDp;
        this.content = content;
    }


    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                // This is the same skip test as in ComposeLambda: low bits equal to 2 with a
                // skipping composer end the group without providing anything.
                if ((((Number) changed).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    ProvidableCompositionLocal local = f0_2.e;
                    // Density is pixels per dp, so an ambient 2.0 with sizeDp 1.5 gives 3.0, and
                    // one dp inside the content then spans three pixels instead of two.
                    float densityScale = (((Density) ((Composer) composer).consume(local)).getDensity() * sizeDp);
                    // The font scale is read from the same local and passed on unchanged, so only
                    // the dp-to-pixel ratio is scaled.
                    float fontScale = (((Density) ((Composer) composer).consume(local)).getFontScale());
                    CompositionLocalKt.CompositionLocalProvider(local.provides(DensityKt.Density(densityScale, fontScale)), (Function2) f_2.b((Composer) composer, -1834499546, new ComposeLambda(content, 0)), (Composer) composer, 48);
                }

                return Unit.INSTANCE;
            default:
                if ((((Number) changed).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // A fresh variant-0 instance is built here instead of reusing this one, so the
                    // content passed on takes the density-scaling branch rather than looping back
                    // into this default branch.
                    e0_2.T(null, null, null, (Function2) f_2.b((Composer) composer, 1057947366, new SizedComposeLambda(sizeDp, content, 0)), (Composer) composer, 3072);
                }

                return Unit.INSTANCE;
        }
    }
}
