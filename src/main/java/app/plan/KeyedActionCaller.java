/*
 * Holds a string key and a click action and acts as a two-argument Compose callback. Kind 0 calls
 * AdsHelper.showTextButton and any other kind calls BibleScreens.HighlightChip, each with key,
 * action, Composer and q_2.W(1).
 */
package app.plan;

import app.guide.BibleScreens;
import app.ui5.AdsHelper;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KeyedActionCaller implements Function2 {
    public final Function0 action;
    public final String key;
    public final int kind;

    public KeyedActionCaller(String key, Function0 action, int priority, int kind) {
        this.kind = kind;
        this.key = key;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // The second argument must be a Number to pass the cast, but its value is never used.
        switch (kind) {
            case 0:
                int updatedIntValueForParam1 = q_2.W(1);
                AdsHelper.showTextButton(key, action, composer, updatedIntValueForParam1);
                return Unit.INSTANCE;
            default:
                int updatedIntValueForParam11 = q_2.W(1);
                BibleScreens.HighlightChip(key, action, composer, updatedIntValueForParam11);
                return Unit.INSTANCE;
        }
    }
}
