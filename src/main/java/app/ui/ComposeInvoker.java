/*
 * A composable body that renders one of eleven screens, chosen by kind, and gives each the same
 * captured Function0 action and the Composer. For every kind except 8, the int field is the
 * changed mask and is sent with its lowest bit set. For kind 8 it is the count shown by
 * ChatComposeKt.SelectedCountHeader, and a fixed 49 is sent instead. Kinds above 9 all fall to
 * ReaderScreensKt.PopupNotification.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.ads.ui.AdScreens;
import app.guide.BibleScreens;
import app.guide.ChatComposeKt;
import app.guide.ReaderScreensKt;
import app.ui6.AppScreensKt;
import app.ui7.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final int kind;
    public final int number;
    public final Function0 action;

    // Always renders the selected-count header; the last argument is ignored.
    public ComposeInvoker(int number, Function0 action, int i) {
        this.kind = 8;
        this.number = number;
        this.action = action;
    }

    /**
     * The middle int becomes the mask and the last int picks the kind, 0 through 9 or anything
     * higher for the popup.
     */
    public ComposeInvoker(Function0 function0, int i, int i2) {
        this.kind = i2;
        this.action = function0;
        this.number = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (this.kind) {
            case 0:
                // Example: a number of 6 reaches T.q_2.W as 7, while an odd number passes
                // unchanged.
                AppScreensKt.showLoadingIndicator(this.action, composer, T.q_2.W(this.number | 1));
                return Unit.INSTANCE;
            case 1:
                AppScreensKt.DownloadContainerPair(this.action, composer, T.q_2.W(this.number | 1));
                return Unit.INSTANCE;
            case 2:
                AdScreens.showListScreen(this.action, composer, T.q_2.W(this.number | 1));
                return Unit.INSTANCE;
            case 3:
                AdScreens.SettingsSwitchRow(this.action, composer, T.q_2.W(this.number | 1));
                return Unit.INSTANCE;
            case 4:
                AdScreens.SettingsCheckRow(this.action, composer, T.q_2.W(this.number | 1));
                return Unit.INSTANCE;
            case 5:
                zb.a_2.F(this.action, composer, T.q_2.W(this.number | 1));
                return Unit.INSTANCE;
            case 6:
                H7.e0_2.M(this.action, composer, T.q_2.W(this.number | 1));
                return Unit.INSTANCE;
            case 7:
                ComposeUtils.showDismissDialog(this.action, composer, T.q_2.W(this.number | 1));
                return Unit.INSTANCE;
            case 8:
                // Here number is the count itself, so the mask is the constant 49 rather than
                // number | 1.
                ChatComposeKt.SelectedCountHeader(this.number, this.action, composer, T.q_2.W(49));
                return Unit.INSTANCE;
            case 9:
                BibleScreens.InfoDialog(this.action, composer, T.q_2.W(this.number | 1));
                return Unit.INSTANCE;
            default:
                ReaderScreensKt.PopupNotification(this.action, composer, T.q_2.W(this.number | 1));
                return Unit.INSTANCE;
        }
    }
}
