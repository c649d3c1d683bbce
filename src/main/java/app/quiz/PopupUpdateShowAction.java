/*
 * A coroutine body that reports the event "popup_update_show", with an item_id entry, through
 * A_2.j0 for the captured Context. invoke builds a fresh instance with create, runs it and returns
 * Unit.
 */
package app.quiz;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.Bundle;
import androidx.work.A_2;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PopupUpdateShowAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context $context;

   public PopupUpdateShowAction(Context context, Continuation completion) {
      super(2, completion);
      this.$context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PopupUpdateShowAction(this.$context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PopupUpdateShowAction action = (PopupUpdateShowAction)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppScreensKt.throwOnFailure(result);
      Context context = this.$context;
      // A null context skips the report entirely, and the body still completes with Unit.
      if (context != null) {
         // Any exception from building the bundle or from the call is caught and printed, so a
         // failed report never fails the coroutine.
         try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", "");
            A_2.j0(context, "popup_update_show", bundle);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return Unit.INSTANCE;
   }
}
