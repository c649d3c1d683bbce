/*
 * Adapts nine composables that take a String, a Composer and an int to the Function2 shape, with
 * the variant choosing which one to call. invoke casts its first argument to Composer, ignores the
 * second, and passes the stored string unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.channel.ChannelScreens;
import app.chat.ComposeChatKt;
import app.helpers.UiHelpers;
import app.ui2.ComposeWrapperHelpers;
import app.ui3.AppUtils;
import app.ui7.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringArgLambda implements Function2 {
    public final int variant;
    /**
     * Passed as-is to every target; no null check is made here.
     */
    public final String $url;

    /**
     * The string comes first and the third argument becomes the variant.
     */
    public StringArgLambda(String str, int i, int i2) {
        this.variant = i2;
        this.$url = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: variant 3 calls UiHelpers.showCategoryLink($url, composer, T.q_2.W(1)), while
        // any value outside 0 to 7 calls ComposeChatKt.showMainScreen.
        switch (this.variant) {
            case 0: {
                int i = T.q_2.W(1);
                android.support.v4.media.session.b_2.l(this.$url, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                int i = T.q_2.W(1);
                AppUtils.showMenuDialog(this.$url, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                int i = T.q_2.W(1);
                AppUtils.showIntroText(this.$url, composer, i);
                return Unit.INSTANCE;
            }
            case 3: {
                int i = T.q_2.W(1);
                UiHelpers.showCategoryLink(this.$url, composer, i);
                return Unit.INSTANCE;
            }
            case 4: {
                int i = T.q_2.W(1);
                ComposeWrapperHelpers.showFileState(this.$url, composer, i);
                return Unit.INSTANCE;
            }
            case 5: {
                // This branch alone computes its int from 7 instead of 1.
                int i = T.q_2.W(7);
                androidx.work.A_2.h(this.$url, composer, i);
                return Unit.INSTANCE;
            }
            case 6: {
                int i = T.q_2.W(1);
                ComposeUtils.showCard(this.$url, composer, i);
                return Unit.INSTANCE;
            }
            case 7: {
                int i = T.q_2.W(1);
                ChannelScreens.showChannelSelection(this.$url, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                int i = T.q_2.W(1);
                ComposeChatKt.showMainScreen(this.$url, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
