/*
 * Coroutine body that builds the local audio file path for one plan day and returns it as its
 * result, with no suspension point. It asks PlanViewModel2.formatDayLabel for a label from the six
 * captured inputs. It then picks a voice prefix from the shared ContextCallback.voiceSetting,
 * loading that setting from preferences on first use. Finally it hands the "bibleAudio2" external
 * files directory plus separator, the prefix, the label and ".mp3" to o_2.k.
 */
package app.plan;

import A.o_2;
import android.content.Context;
import app.analytics.AppGlobals;
import app.ads.ContextCallback;
import app.downloads.VoiceType;
import app.plan3.PlanDayBean;
import app.reminder2.AudioListLoader;
import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;
import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BibleAudioPathLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $bookName;
    public final String $chapterName;
    public final PlanDayBean $mediaRequest;
    public final int $variant;
    public final PlanViewModel2 this$0;
    public final int $bibleIndex;

    /**
     * The arity 2 given to super matches the two-argument invoke; the captured values are copied
     * into every instance that create builds.
     */
    public BibleAudioPathLoader(PlanViewModel2 viewModel2, int i, String str, String str2, PlanDayBean planDayBean, int i2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel2;
        this.$bibleIndex = i;
        this.$bookName = str;
        this.$chapterName = str2;
        this.$mediaRequest = planDayBean;
        this.$variant = i2;
    }

    /**
     * Builds a fresh instance bound to the new continuation; the scope argument is not kept.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new BibleAudioPathLoader(this.this$0, this.$bibleIndex, this.$bookName, this.$chapterName, this.$mediaRequest, this.$variant, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((BibleAudioPathLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        String formatDayLabel = PlanViewModel2.formatDayLabel(this.this$0, this.$bibleIndex, this.$bookName, this.$chapterName, this.$mediaRequest, this.$variant);

        Context context = AppGlobals.getAppContext();
        // voiceSetting is a static cache shared with VoiceNameResolver, where -1 means not yet
        // loaded. The preference "play_bible_voice" is read only then, with 0 as its default.
        if (ContextCallback.voiceSetting == -1) {
            VoiceType voiceType = VoiceType.FEMALE_VOICE;
            ContextCallback.voiceSetting = AppHelpers.getIntPref(context, 0, "play_bible_voice");
        }


        // A stored -1 would leave the cache looking unloaded and cause a re-read on every call, so
        // it is forced to 0 here.
        if (ContextCallback.voiceSetting == -1) {
            VoiceType voiceType = VoiceType.FEMALE_VOICE;
            ContextCallback.voiceSetting = 0;
        }

        // Only setting 0 selects the "man_" prefix; any other value, such as 1, gives "woman_".
        boolean isMale = ContextCallback.voiceSetting == 0;
        ArrayList arrayList = AudioListLoader.downloadedFileNames;
        return o_2.k(
                AppGlobals.getAppContext().getExternalFilesDir("bibleAudio2") + File.separator, isMale ? "man_" : "woman_", formatDayLabel, ".mp3"
        );
    }
}
