/*
 * Packages a set of captured arguments so that invoking it with a Composer re-runs
 * PlayerComponents.VoiceCard with them. The constructor stores the view model, a boolean, a float,
 * a click callback and four SetStateAction callbacks. invoke reads them back and forwards them in
 * that same order, then adds the Composer and the int from T.q_2.W(1).
 */
package app.downloads;

import androidx.compose.runtime.Composer;
import app.ads.ui.PlayerComponents;
import app.ui.SetStateAction;
import app.ui8.BibleViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBigLambda implements Function2 {
    public final Function0 $onClick;
    public final SetStateAction $onFinished;
    public final SetStateAction $onProgress;
    public final SetStateAction $onStandard;
    public final SetStateAction $onStart;
    public final boolean $$default;
    public final float $$dirty;
    public final BibleViewModel $vm;

    /**
     * Each argument is kept unchanged in a final field, so every invocation forwards the values
     * captured when the instance was built.
     */
    public ComposeBigLambda(
            BibleViewModel bibleViewModel,
            boolean z,
            float f,
            Function0 function0,
            SetStateAction setStateAction,
            SetStateAction setStateAction2,
            SetStateAction setStateAction3,
            SetStateAction setStateAction4,
            int i) {
        this.$vm = bibleViewModel;
        this.$$default = z;
        this.$$dirty = f;
        this.$onClick = function0;
        this.$onStart = setStateAction;
        this.$onProgress = setStateAction2;
        this.$onFinished = setStateAction3;
        this.$onStandard = setStateAction4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer; otherwise the
        // casts throw ClassCastException or NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = T.q_2.W(1);
        BibleViewModel bibleViewModel = this.$vm;
        SetStateAction setStateAction = this.$onStart;
        SetStateAction setStateAction2 = this.$onProgress;
        SetStateAction setStateAction3 = this.$onFinished;
        SetStateAction setStateAction4 = this.$onStandard;
        PlayerComponents.VoiceCard(
                bibleViewModel,
                this.$$default,
                this.$$dirty,
                this.$onClick,
                setStateAction,
                setStateAction2,
                setStateAction3,
                setStateAction4,
                composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
