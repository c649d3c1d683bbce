/*
 * Returns the names of the entries in the directory given by AdDebugUtils.getBibleAudioDir, run as
 * a coroutine body that never suspends. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit, so the list comes back directly from the call.
 */
package app.reminder2;

import app.ads.AdDebugUtils;
import app.ui6.AppScreensKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;

public final class ListCachedFileNames extends SuspendLambda implements Function2<Object, Object, Object> {
    public ListCachedFileNames(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListCachedFileNames(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListCachedFileNames) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        ArrayList arrayList = AudioListLoader.downloadedFileNames;
        File file = new File(AdDebugUtils.getBibleAudioDir());
        // A path that exists as a plain file fails isDirectory and falls through to the empty
        // result.
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // File.listFiles returns null on an I/O error, which also ends in the empty result.
            if (listFiles != null) {
                ArrayList arrayList2 = new ArrayList(listFiles.length);
                for (File file2 : listFiles) {
                    // Only the bare name is kept, so a/b/c.mp3 becomes c.mp3.
                    arrayList2.add(file2.getName());
                }
                return arrayList2;
            }
        }
        return EmptyList.INSTANCE;
    }
}
