/*
 * Coroutine body that builds a name string for one plan day and returns it without suspending. It
 * gets a label from PlanViewModel2.formatDayLabel, picks a base string, and passes both to c_2.j.
 * For $bibleIndex 1 the base is the view model's planTitle or planDescription, chosen by the
 * shared ContextCallback.voiceSetting, which is loaded from preferences on first use. For any
 * other index it is the request's downloadUrl.
 */
package app.plan;

import T.c_2;
import android.content.Context;
import app.analytics.AppGlobals;
import app.ads.ContextCallback;
import app.downloads.VoiceType;
import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;
import app.plan3.PlanDayBean;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VoiceNameResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $bookName;
    public final String $chapterName;
    public final PlanDayBean $mediaRequest;
    public final int $variant;
    public final PlanViewModel2 this$0;
    public final int $bibleIndex;

    public VoiceNameResolver(PlanViewModel2 viewModel2, int i, String str, String str2, PlanDayBean planDayBean, int i2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel2;
        this.$bibleIndex = i;
        this.$bookName = str;
        this.$chapterName = str2;
        this.$mediaRequest = planDayBean;
        this.$variant = i2;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new VoiceNameResolver(this.this$0, this.$bibleIndex, this.$bookName, this.$chapterName, this.$mediaRequest, this.$variant, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((VoiceNameResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        PlanViewModel2 planViewModel2 = this.this$0;
        String formatDayLabel = PlanViewModel2.formatDayLabel(planViewModel2, this.$bibleIndex, this.$bookName, this.$chapterName, this.$mediaRequest, this.$variant);
        boolean z = false;
        String str;
        // Only index 1 consults the voice setting; index 2, for example, uses
        // $mediaRequest.downloadUrl and never touches the preference.
        if (this.$bibleIndex == 1) {
            Context context = AppGlobals.getAppContext();
            // Shares the -1 "not loaded" cache with BibleAudioPathLoader, so whichever runs first
            // reads "play_bible_voice", with default 0, for both.
            if (ContextCallback.voiceSetting == -1) {
                VoiceType voiceType = VoiceType.FEMALE_VOICE;
                ContextCallback.voiceSetting = AppHelpers.getIntPref(context, 0, "play_bible_voice");
            }


            // A stored -1 is replaced with 0 so the preference lookup is not repeated on later
            // calls.
            if (ContextCallback.voiceSetting == -1) {
                VoiceType voiceType = VoiceType.FEMALE_VOICE;
                ContextCallback.voiceSetting = 0 ;
            }


            if (ContextCallback.voiceSetting == 0) {
                z = true;
            }
            // Setting 0 gives planTitle; any other value, such as 1, gives planDescription.
            str = z ? planViewModel2.planTitle : planViewModel2.planDescription;
        } else {
            str = this.$mediaRequest.downloadUrl;
        }
        return c_2.j(str, formatDayLabel);
    }
}
