/*
 * A coroutine body that recomputes a visibility flag from three inputs and records the outcome in
 * shared Compose state. It reads the current counter state and lifecycle event from their
 * MutableState holders and combines them with the route tag. It then hands the boolean to
 * RecordUtils.updateVisibility together with the cached-tag and visible holders, and finally
 * stores the tag as the new cached tag. The holders are shared with the code that built this
 * lambda, so the writes made here are seen there.
 */
package app.quiz;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.n_2;
import app.state.CounterState;
import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;
import app.util.RecordUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LifecycleResumeStateFlow extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState $cachedTag$delegate;
   public final MutableState $visible$delegate;
   public final String $tag;
   public final MutableState $lifecycleEvent$delegate;
   public final MutableState $counterState$delegate;

   public LifecycleResumeStateFlow(MutableState cachedTag, MutableState visible, String tag, MutableState lifecycleEvent, MutableState counterState, Continuation completion) {
      super(2, completion);
      this.$cachedTag$delegate = cachedTag;
      this.$visible$delegate = visible;
      this.$tag = tag;
      this.$lifecycleEvent$delegate = lifecycleEvent;
      this.$counterState$delegate = counterState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      MutableState counterState = this.$counterState$delegate;
      String tag = this.$tag;
      return new LifecycleResumeStateFlow(this.$cachedTag$delegate, this.$visible$delegate, tag, this.$lifecycleEvent$delegate, counterState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LifecycleResumeStateFlow action = (LifecycleResumeStateFlow)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The body always returns Unit, and invoke returns Unit as well.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppScreensKt.throwOnFailure(result);
      CounterState counterState = (CounterState)this.$counterState$delegate.getValue();
      n_2 lifecycleEvent = (n_2)this.$lifecycleEvent$delegate.getValue();
      String tag = this.$tag;
      // All three conditions must hold: a quiz route with a medium-style counter state still
      // yields false unless the current event is ON_RESUME.
      boolean visible = AppHelpers.isQuizRoute(tag) && AppScreensKt.isMediumStyle(counterState) && lifecycleEvent == n_2.ON_RESUME;
      RecordUtils.updateVisibility(this.$cachedTag$delegate, this.$visible$delegate, visible);
      // The tag is written only after updateVisibility runs, so that call still receives the
      // holder with the previous tag in it.
      this.$cachedTag$delegate.setValue(tag);
      return Unit.INSTANCE;
   }
}
