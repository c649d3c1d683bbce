/*
 * Composable callback that redraws one of three components picked by kind, each given the owner
 * view model, the stored boolean and the composer. Kind 0 selects
 * ScreenComposables.ActionButtonRow, kind 1 PlayerComponents.DownloadStatusIcon, and any other
 * value PlayerComponents.VoiceSelectButtons.
 */
package app.ui8;

import app.ads.ui.PlayerComponents;
import app.flow.ScreenComposables;
import androidx.compose.runtime.Composer;

public final class ComposeDispatcher implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final BibleViewModel owner;
    public final boolean flag;
    public final int changeFlags;

    public ComposeDispatcher(BibleViewModel owner, boolean flag, int changeFlags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Every branch sets bit 1 in changeFlags and passes the result through T.q_2.W; the
        // changed argument is only cast to Integer and then discarded.
        switch (kind) {
            case 0:
                int rowFlags = T.q_2.W(this.changeFlags | 1);
                ScreenComposables.ActionButtonRow(this.owner, this.flag, composer, rowFlags);
                break;
            case 1:
                int iconFlags = T.q_2.W(this.changeFlags | 1);
                PlayerComponents.DownloadStatusIcon(this.owner, this.flag, composer, iconFlags);
                break;
            default:
                int buttonFlags = T.q_2.W(this.changeFlags | 1);
                PlayerComponents.VoiceSelectButtons(this.owner, this.flag, composer, buttonFlags);
                break;
        }
        return ib.x_2.a;
    }
}
