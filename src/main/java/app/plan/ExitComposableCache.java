package app.plan;

import b0.a_2;

/**
 * Holds two shared composable instances created at class load. The first wraps the empty
 * ComposableContentLambda.
 */
public abstract class ExitComposableCache {
    public static final a_2 exitComposableA;
    public static final a_2 exitComposableB;

    // Private, so a Kotlin call ExitComposableCache() means the history page's function of that name.
    private ExitComposableCache() {}

    static {
        exitComposableA = new a_2(172487874, ComposableContentLambda.INSTANCE, false);
        exitComposableB = new a_2(722388192, ComposableLambdaFactory.exitContent, false);
    }
}
