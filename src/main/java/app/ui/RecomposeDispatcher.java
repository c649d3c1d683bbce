/*
 * Function2 that holds two Object slots and two ints and forwards them to one of four composables
 * by variant, casting the slots to the types each target needs. Two typed constructors fix the
 * variant at 0 and 3, while the general constructor takes it as its third int. invoke casts its
 * first argument to Composer and ignores the second.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.bible.bean.ItemBean;
import app.chat.ChatItems;
import app.analytics2.ComposeHelpers;
import app.debug.ConsentPrompts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeDispatcher implements Function2 {
    public final int variant;
    /**
     * The two ints swap roles by variant: variant 0 ORs $index with 1 before T.q_2.W, variants 1
     * and 2 do the same with $$changed, and the default branch uses T.q_2.W(1) and passes both
     * ints through unchanged.
     */
    public final int $$changed;
    public final Object $channelName;
    public final Object $imageUrl;
    public final int $index;

    /**
     * i goes to $$changed, i2 to $index and i3 to the variant; obj fills $imageUrl and obj2 fills
     * $channelName.
     */
    public RecomposeDispatcher(int i, int i2, int i3, Object obj, Object obj2) {
        this.variant = i3;
        this.$imageUrl = obj;
        this.$channelName = obj2;
        this.$$changed = i;
        this.$index = i2;
    }

    /**
     * Fixes variant 0, whose branch casts $imageUrl to List and $channelName to Function1.
     */
    public RecomposeDispatcher(int changed, int index, List list, Function1 function1) {
        this.variant = 0;
        this.$imageUrl = list;
        this.$$changed = changed;
        this.$channelName = function1;
        this.$index = index;
    }

    /**
     * Fixes variant 3, which invoke handles in its default branch.
     */
    public RecomposeDispatcher(ItemBean item, int changed, int index, Function1 function1, int i) {
        this.variant = 3;
        this.$imageUrl = item;
        this.$$changed = changed;
        this.$index = index;
        this.$channelName = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                int i = T.q_2.W(this.$index | 1);
                android.support.v4.media.session.b_2.r(this.$$changed, i, composer, (List) this.$imageUrl, (Function1) this.$channelName);
                return Unit.INSTANCE;
            }
            case 1: {
                int i = T.q_2.W(this.$$changed | 1);
                // Needs a Function0 in both Object slots, so this variant can come only from the
                // general constructor.
                ConsentPrompts.showConsentDialog(i, this.$index, composer, (Function0) this.$imageUrl, (Function0) this.$channelName);
                return Unit.INSTANCE;
            }
            case 2: {
                int i = T.q_2.W(this.$$changed | 1);
                // Both slots must hold Strings here, or the cast throws ClassCastException.
                ComposeHelpers.showImageWithOverlay(i, this.$index, composer, (String) this.$imageUrl, (String) this.$channelName);
                return Unit.INSTANCE;
            }
            default: {
                int i = T.q_2.W(1);
                ChatItems.showItem((ItemBean) this.$imageUrl, this.$$changed, this.$index, (Function1) this.$channelName, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
