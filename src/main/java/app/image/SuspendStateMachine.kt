/*
 * Continuation object that keeps a suspended await call's state between resumptions: factory,
 * composer, label and the last result.
 */
package app.image

import androidx.lifecycle.p_2
import awaiting.SuspendCalls
import kotlin.jvm.internal.v_2

public class AwaitContinuation(completion: nb.c_2?) : pb.c_2(completion) {
   @JvmField
   public var factory: v_2? = null
   @JvmField
   public var composer: p_2? = null
   @JvmField
   public var label: Int = 0
   @JvmField
   public var result: Any? = null

   public final override fun invokeSuspend(result: Any?): Any? {
      this.result = result
      // sign bit marks this continuation as being resumed
      this.label = this.label or Int.MIN_VALUE
      // Hands this continuation back to SuspendCalls.await, which receives the stored result and
      // label through it.
      return SuspendCalls.await(null, this)
   }
}
