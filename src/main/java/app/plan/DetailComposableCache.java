/*
 * Builds three static a_2 values when the class loads. Each pairs its own fixed integer key with
 * one of ComposableLambdaFactory's detail lambdas, with false as the third argument.
 */
package app.plan;

import b0.a_2;

public abstract class DetailComposableCache {
    public static final a_2 detailComposableA;
    public static final a_2 detailComposableB;
    public static final a_2 detailComposableC;

    static {
        detailComposableA = new a_2(-212731803, ComposableLambdaFactory.detailFirstContent, false);
        detailComposableB = new a_2(1501392156, ComposableLambdaFactory.detailSecondContent, false);
        detailComposableC = new a_2(1765089181, ComposableLambdaFactory.detailThirdContent, false);
    }
}
