/*
 * Wraps a Function0 and runs it when this action is invoked, with the handling chosen by $case.
 * Every case other than 10 and 11 runs the wrapped action directly and returns Unit, so an
 * exception from it reaches the caller. Case 10 catches and prints any Exception, and case 11
 * returns whatever com.inmobi.media.d_2.b gives for the action.
 */
package app.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoidActionWrapper implements Function0 {
   public final int $case;
   /**
    * Every case except 11 calls invoke on this field directly, so a null value throws
    * NullPointerException in those cases.
    */
   public final Function0 $backAction;

   public VoidActionWrapper(int caseId, Function0 backAction) {
      this.$case = caseId;
      this.$backAction = backAction;
   }

   @Override
   public final Object invoke() {
      // Cases 0 to 9, 12 to 28 and any other value, including negatives, all take the plain path;
      // e.g. $case = 40 lands in the default branch.
      switch(this.$case) {
      case 0:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 1:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 2:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 3:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 4:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 5:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 6:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 7:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 8:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 9:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 10: {
         Function0 backAction = this.$backAction;
         // Exceptions are caught and printed, so the caller gets Unit even when the action fails;
         // an Error is not caught and still propagates.
         try {
            backAction.invoke();
         } catch (Exception e) {
            e.printStackTrace();
         }

         return Unit.INSTANCE;
      }
      case 11:
         // The wrapped action is passed unrun to d_2.b, and that call's return value, rather than
         // Unit, is handed back.
         return com.inmobi.media.d_2.b(this.$backAction);
      case 12:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 13:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 14:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 15:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 16:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 17:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 18:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 19:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 20:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 21:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 22:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 23:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 24:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 25:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 26:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 27:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      case 28:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      default:
         this.$backAction.invoke();
         return Unit.INSTANCE;
      }
   }
}
