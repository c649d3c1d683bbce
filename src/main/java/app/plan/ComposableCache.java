/*
 * Builds one static a_2 from ComposableLambdaFactory.planContent at class load.
 */
package app.plan;

import b0.a_2;

public abstract class ComposableCache {
    public static final a_2 planComposable;

    static {
        planComposable = new a_2(-1571310291, ComposableLambdaFactory.planContent, false);
    }
}
