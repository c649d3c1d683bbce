/*
 * Launches a settings load when classId is 0, or a settings save for any other classId, as a
 * coroutine through launchIoIn. Both pass the stored DataStoreRepository and Context to the
 * coroutine object. invoke returns once the launch is requested, before the coroutine's work
 * finishes.
 */
package app.calendar;

import android.content.Context;
import app.reminder2.DataStoreRepository;
import app.util.CoroutineHelpersKt;

public final class ContextLaunchLambda implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final Context $appContext;
    public final DataStoreRepository $dataStore;

    public ContextLaunchLambda(DataStoreRepository dataStoreRepository, Context context, int i) {
        this.classId = i;
        this.$dataStore = dataStoreRepository;
        this.$appContext = context;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Both branches use the same Ib.B_2.c() value as the launch target; they differ
                // only in the coroutine class they create.
                CoroutineHelpersKt.launchIoIn(Ib.B_2.c(), new SettingsLoadCoroutine(this.$dataStore, this.$appContext, null));
                return ib.x_2.a;
            default:
                // Any classId other than 0, including negatives, takes this save path.
                CoroutineHelpersKt.launchIoIn(Ib.B_2.c(), new SettingsSaveCoroutine(this.$dataStore, this.$appContext, null));
                return ib.x_2.a;
        }
    }
}
