package usage;

import android.content.Context;

/** The second event sink of a home click (see events.EventRecorder); written to the Android log. */
public final class UsageRecorder {
    public static void record(Context context) {
        android.util.Log.i("UsageRecorder", "click");
    }
}
