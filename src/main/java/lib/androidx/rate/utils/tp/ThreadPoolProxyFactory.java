package lib.androidx.rate.utils.tp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The rate library's background pool, written from its one call (FontUtils.initFont runs a font
 * load on it): a single worker thread, made on first use.
 */
public final class ThreadPoolProxyFactory {
    private static ExecutorService normal;

    private ThreadPoolProxyFactory() { }

    public static synchronized ExecutorService getNormalThreadPoolProxy() {
        if (normal == null) {
            normal = Executors.newSingleThreadExecutor();
        }
        return normal;
    }
}
