/*
 * Wraps System.currentTimeMillis as a zero-argument callable returning Long, with one shared
 * instance.
 */
package app.image

import kotlin.jvm.internal.i_2
import xb.a_2

// Function reference to System.currentTimeMillis()
public class CurrentTimeMillis(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
   i_2(arity, owner, name, signature, flags), a_2<Long> {

   public override fun invoke(): Long {
      return System.currentTimeMillis()
   }

   public companion object {
      /**
       * Arity 0 and the JVM descriptor currentTimeMillis()J, where J means a long return, describe
       * the referenced method.
       */
      @JvmField
      public val INSTANCE: CurrentTimeMillis =
         CurrentTimeMillis(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
   }
}
