/*
 * Invokes one of several composables that take only an int and a Composer, chosen by the selector
 * passed as the constructor's second int. Each receives the result of T.q_2.W(1) followed by the
 * Composer.
 */
package app.downloads;

import androidx.compose.runtime.Composer;
import app.ads.ui.PlayerComponents;
import app.guide.ComposeScreensKt;
import app.guide.ReaderScreensKt;
import app.reader.ui.AdHelper;
import app.verses.ui.VerseComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchUnitLambda implements Function2 {
    public final int $$default;

    public DispatchUnitLambda(int i, int i2) {
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 0 calls PlaybackTimeRow, 1 AdRetryBlock, 2 dotRow and 3 showPlayerControls; 4 and any
        // other value both call NotificationHost. Unlike the other classes here, these callees
        // take the int before the Composer.
        switch (this.$$default) {
            case 0:
                PlayerComponents.PlaybackTimeRow(T.q_2.W(1), composer);
                return Unit.INSTANCE;
            case 1:
                AdHelper.AdRetryBlock(T.q_2.W(1), composer);
                return Unit.INSTANCE;
            case 2:
                VerseComposablesKt.dotRow(T.q_2.W(1), composer);
                return Unit.INSTANCE;
            case 3:
                ComposeScreensKt.showPlayerControls(T.q_2.W(1), composer);
                return Unit.INSTANCE;
            case 4:
                ReaderScreensKt.NotificationHost(T.q_2.W(1), composer);
                return Unit.INSTANCE;
            default:
                ReaderScreensKt.NotificationHost(T.q_2.W(1), composer);
                return Unit.INSTANCE;
        }
    }
}
