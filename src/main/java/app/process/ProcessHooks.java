package app.process;

/**
 * Process-wide hooks: the ad callback that ProcessInitializer installs at start (an
 * AnalyticsRunnable that logs splash ad clicks). Null until then.
 */
public final class ProcessHooks {
    public static final ProcessHooks instance = new ProcessHooks();
    public static Object callback;
}
