/*
 * Builds one shared a_2 from SpacerItems ITEM_10 when the class initializes.
 */
package app.ui8;

import b0.a_2;

public abstract class SingletonLambdas {
   public static final a_2 lambda;

   static {
        Object item = SpacerItems.INSTANCE.getITEM_10();
        lambda = new a_2(-706272012, item, false);
   }
}
