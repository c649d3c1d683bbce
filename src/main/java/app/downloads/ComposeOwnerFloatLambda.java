/*
 * Replays a call to BibleScreens.ExpandableCard with two view models, a float, a play callback and
 * two SetStateAction callbacks captured at construction. invoke adds the Composer and the result
 * of T.q_2.W(3073) as the last two arguments.
 */
package app.downloads;

import androidx.compose.runtime.Composer;
import app.guide.BibleScreens;
import app.ui.SetStateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeOwnerFloatLambda implements Function2 {
    public final SetStateAction $onPause;
    public final SetStateAction $onSelect;
    public final float $$dirty;
    public final Function0 $onPlay;
    public final DownloadViewModel $vm;
    public final DownloadManagerViewModel $vmScope;

    /**
     * Argument order matters: the first SetStateAction becomes $onSelect and the second $onPause,
     * and invoke passes them to ExpandableCard in that same order.
     */
    public ComposeOwnerFloatLambda(DownloadViewModel downloadViewModel, DownloadManagerViewModel downloadManagerViewModel, float f, Function0 function0, SetStateAction setStateAction, SetStateAction setStateAction2, int i) {
        this.$vm = downloadViewModel;
        this.$vmScope = downloadManagerViewModel;
        this.$$dirty = f;
        this.$onPlay = function0;
        this.$onSelect = setStateAction;
        this.$onPause = setStateAction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The constant is fixed here rather than taken from a constructor argument, so every
        // invocation passes the same value to W however the instance was built.
        int updateChangedFlags = T.q_2.W(3073);
        DownloadViewModel downloadViewModel = this.$vm;
        DownloadManagerViewModel downloadManagerViewModel = this.$vmScope;
        SetStateAction setStateAction = this.$onSelect;
        SetStateAction setStateAction2 = this.$onPause;
        BibleScreens.ExpandableCard(
                downloadViewModel,
                downloadManagerViewModel,
                this.$$dirty,
                this.$onPlay,
                setStateAction,
                setStateAction2,
                composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
