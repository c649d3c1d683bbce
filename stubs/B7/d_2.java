// Facade for the shrunk name B7.d_2 = FirebaseCrashlytics (CONVENTIONS 2.2). Crashlytics is not in the build (its
// stand-in is app.reporting.ErrorReporter): a() is getInstance(), d(id) is setUserId(id), which only writes the id
// to the Android log.
package B7;

import android.util.Log;

public final class d_2 {
    private static final d_2 instance = new d_2();

    private d_2() {
    }

    public static d_2 a() {
        return instance;
    }

    public void d(String userId) {
        Log.d("ErrorReporter", "user id " + userId);
    }
}
