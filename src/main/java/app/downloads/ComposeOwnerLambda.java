/*
 * Re-invokes BibleScreens.ResultsList with a download view model, a weight, two SetStateAction
 * callbacks and the Composer. It passes the captured change mask with bit 0 set through T.q_2.W.
 */
package app.downloads;

import androidx.compose.runtime.Composer;
import app.guide.BibleScreens;
import app.ui.SetStateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeOwnerLambda implements Function2 {
    public final int $$default;
    public final float $weight;
    public final SetStateAction $onBookmark;
    public final SetStateAction $onSelect;
    public final int $$changed;
    public final DownloadViewModel $vm;

    /**
     * The constructor's last two ints map to $$changed and then $$default; swapping them would
     * change the mask value sent to W.
     */
    public ComposeOwnerLambda(DownloadViewModel downloadViewModel, float f, SetStateAction setStateAction, SetStateAction setStateAction2, int i, int i2) {
        this.$vm = downloadViewModel;
        this.$weight = f;
        this.$onSelect = setStateAction;
        this.$onBookmark = setStateAction2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The 0 case and the default case make the same call, so every selector value produces the
        // same ResultsList invocation.
        switch (this.$$default) {
            case 0:
                BibleScreens.ResultsList(
                        this.$vm, this.$weight, this.$onSelect, this.$onBookmark, composer, T.q_2.W(this.$$changed | 1));
                break;
            default:
                BibleScreens.ResultsList(
                        this.$vm, this.$weight, this.$onSelect, this.$onBookmark, composer, T.q_2.W(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
