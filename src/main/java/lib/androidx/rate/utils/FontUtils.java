/*
 * Lazily created singleton that loads the Lato extra-bold typeface once on a shared background
 * pool and hands it out afterwards.
 */
package lib.androidx.rate.utils;

import android.content.Context;
import android.graphics.Typeface;

import lib.androidx.rate.RateResources;
import lib.androidx.rate.utils.tp.ThreadPoolProxyFactory;


public class FontUtils {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FontUtils utils;
    private Typeface extraBold;

    private FontUtils() {}

    public static FontUtils getInstance() {
        if (utils == null) {
            synchronized (FontUtils.class) {
                if (utils == null) {
                    utils = new FontUtils();
                }
            }
        }
        return utils;
    }

    /**
     * Returns null before initFont is called and until its background task has stored the
     * typeface.
     */
    public Typeface getExtraBold() {
        return extraBold;
    }

    public void initFont(final Context context) {
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                extraBold = FontLoader.loadFont(context, RateResources.font.lato_extrabold);
            }
        });
    }

}
