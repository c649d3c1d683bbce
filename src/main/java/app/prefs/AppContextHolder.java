/*
 * Holds one shared instance and a static Context that callers assign.
 */
package app.prefs;

import android.content.Context;

public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();
    public static Context appContext;
}
