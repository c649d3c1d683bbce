package app.guide;

import android.content.Context;
import androidx.compose.runtime.MutableState;

/**
 * Starts separate loaders for the newUpdates and containing states, both using the given context.
 */
public final class StartupCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
   public Object scope;
   public final Context context;
   public final MutableState newUpdates;
   public final MutableState containing;

   public StartupCollector(MutableState newUpdates, MutableState containing, Context context, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.context = context;
      this.newUpdates = newUpdates;
      this.containing = containing;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
      StartupCollector collector = new StartupCollector(newUpdates, containing, context, completion);
      // The scope is kept on the new instance because invokeSuspend reads it from the field, not
      // from its argument.
      collector.scope = scope;
      return collector;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // scope must be an Ib.y_2 and completion an nb.c_2, or the casts throw ClassCastException.
      StartupCollector collector = (StartupCollector) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = ib.x_2.a;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ja.a_2.X0(result);
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
      Context context = this.context;
      MutableState newUpdates = this.newUpdates;
      // each state is filled by its own child coroutine in this scope
      Ib.B_2.v(scope, null, new NewUpdatesLoader(newUpdates, context, null), 3);
      MutableState containing = this.containing;
      Ib.B_2.v(scope, null, new ContainingLoader(containing, context, null), 3);
      // There is no suspension point here, so this returns as soon as both loaders are launched.
      return ib.x_2.a;
   }
}
