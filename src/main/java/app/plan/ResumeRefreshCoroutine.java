/*
 * On each run, checks whether the lifecycle holder in the first state carries an ON_RESUME event.
 * If so, it plays the audio path of the bean in the second state when that bean passes
 * hasNonEmptyText, and stops PlanAudioHolder otherwise. Any other event leaves playback untouched.
 * create copies both states into a new instance, and invoke runs it immediately.
 */
package app.plan;

import app.audio.PlanAudioHolder;
import app.plan3.PlanAudioShowBean;
import app.bible.bean.Holder;
import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ResumeRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Must hold a Holder; any other value makes the cast in invokeSuspend throw
     * ClassCastException.
     */
    public final MutableState lifecycleState;
    /**
     * Must hold a PlanAudioShowBean, read only when the event is ON_RESUME.
     */
    public final MutableState stateFlow;

    public ResumeRefreshCoroutine(MutableState mutableState, MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.lifecycleState = mutableState;
        this.stateFlow = mutableState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResumeRefreshCoroutine(this.lifecycleState, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResumeRefreshCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        MutableState state = this.lifecycleState;
        // Only reacts once the screen is resumed
        if (((Holder) state.getValue()).getEvent() == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            State state2 = this.stateFlow;
            // hasNonEmptyText decides between the two branches, so on a resume exactly one of play
            // or stop is called.
            if (AppHelpers.hasNonEmptyText((PlanAudioShowBean) state2.getValue())) {
                PlanAudioShowBean planAudioShowBean = PlanAudioHolder.current;
                PlanAudioHolder.play(((PlanAudioShowBean) state2.getValue()).getAudioPath());
            } else {
                PlanAudioHolder.stop();
            }
        }
        return ib.x_2.a;
    }
}
