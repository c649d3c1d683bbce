/*
 * Calls one of a set of UI functions, chosen by the captured kind, with the captured modifier and
 * the Composer given to invoke. Every branch returns Unit. The incoming int argument is unboxed
 * but its value is never used; each branch passes a constant through updateChangedFlags instead.
 * Kinds 0 to 16 each have a branch, and any other value, negative ones included, falls to the
 * default branch, which calls flowScreen.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ads.ui.AdScreens;
import app.flow.ScreenComposables;
import app.records.RecordUtils;
import app.ui3.AppUtils;
import app.ui5.AdsHelper;
import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    /**
     * Picks the branch in invoke; it is fixed at construction, so one instance always calls the
     * same function.
     */
    public final int kind;
    public final Modifier modifier;

    /**
     * The int i parameter is not stored; only the modifier and kind survive construction.
     */
    public ActionLambda(Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.kind;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        switch (i) {
            case 0:
                // Only this branch passes updateChangedFlags(7); every other branch passes
                // updateChangedFlags(1).
                AppScreensKt.headerContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                AppHelpers.calendarHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                AppHelpers.calendarFooter(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                AdScreens.adBanner(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                RecordUtils.recordContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                AppUtils.primaryContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                AppUtils.secondaryContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                AdsHelper.adsBanner(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                AdsHelper.adsCard(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kinds 9 and 10 both call adsPlaceholder, so the two values give the same result.
            case 9:
                AdsHelper.adsPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                AdsHelper.adsPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                AdsHelper.adsHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                AdsHelper.adsFooter(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                // Kinds 13 to 16 call androidx.work.AppUtils. This is a different class from the
                // imported app.ui3.AppUtils used by kinds 5 and 6, so the full name is needed to
                // reach it.
                androidx.work.AppUtils.statusCard(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                androidx.work.AppUtils.statusRow(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                androidx.work.AppUtils.statusHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                androidx.work.AppUtils.statusFooter(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ScreenComposables.flowScreen(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
