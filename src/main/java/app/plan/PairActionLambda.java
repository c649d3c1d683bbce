/*
 * Composable callback that renders a title and subtitle pair, passing q_2.W(1) as the last
 * argument. Variant 0 uses AppUtils.TitleSubtitle and any other variant uses
 * AdsHelper.showTitleAndContent.
 */
package app.plan;

import androidx.compose.runtime.Composer;
import T.q_2;
import app.ui3.AppUtils;
import app.ui5.AdsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairActionLambda implements Function2 {
    public final String $subtitle;
    public final String $title;
    public final int $variant;

    public PairActionLambda(String str, String str2, int i, int i2) {
        this.$variant = i2;
        this.$title = str;
        this.$subtitle = str2;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = q_2.W(1);
                AppUtils.TitleSubtitle(this.$title, this.$subtitle, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = q_2.W(1);
                AdsHelper.showTitleAndContent(this.$title, this.$subtitle, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
