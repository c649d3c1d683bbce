/*
 * Coroutine body that removes, if present, the path AdsHelper.buildAudioPath gives for one
 * AudioBean from the shared AudioListLoader.downloadedFileNames list. invoke creates a fresh
 * instance and runs the body straight to completion.
 */
package app.downloads;

import app.audio2.AudioBean;
import app.reminder2.AudioListLoader;
import app.ui5.AdsHelper;
import app.ui6.AppScreensKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveFromListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBean $item;

    public RemoveFromListSuspend(AudioBean audioBean, Continuation continuation) {
        super(2, continuation);
        this.$item = audioBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveFromListSuspend(this.$item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveFromListSuspend p = (RemoveFromListSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        p.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        ArrayList downloadedFileNames = AudioListLoader.downloadedFileNames;
        try {
            ArrayList downloadedFileNames2 = AudioListLoader.downloadedFileNames;
            // ArrayList.remove(Object) drops only the first equal entry, so a path listed twice
            // keeps one copy after this runs.
            if (downloadedFileNames2.contains(AdsHelper.buildAudioPath(this.$item))) {
                downloadedFileNames2.remove(AdsHelper.buildAudioPath(this.$item));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
