/*
 * Replays BibleScreens.ResultsPanel with a MutableState, a download view model and a Function0
 * captured at construction. It adds the Composer and the captured change mask with bit 0 set.
 */
package app.downloads;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.guide.BibleScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchListLambda implements Function2 {
    public final int $$default;
    public final Function0 $LazyList;
    public final MutableState $transitionState;
    public final DownloadViewModel $vm;
    public final int $$changed;

    public DispatchListLambda(
            MutableState mutableState, DownloadViewModel downloadViewModel, Function0 function0, int i, int i2) {
        this.$$default = i2;
        this.$transitionState = mutableState;
        this.$vm = downloadViewModel;
        this.$LazyList = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is null or not an Integer makes the cast throw before
        // ResultsPanel runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Cases 0, 1 and default share one body, so the selector changes neither which composable
        // runs nor its arguments.
        switch (this.$$default) {
            case 0:
            case 1:
            default:
                BibleScreens.ResultsPanel(
                        this.$transitionState, this.$vm, this.$LazyList, composer, T.q_2.W(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
