package f9;

import android.content.Context;

/** App code under the shrunk name f9.a_2: the second event sink of a home click (see d9.a_2); usage.UsageRecorder. */
public final class a_2 {
    public static void c(Context context) {
        usage.UsageRecorder.record(context);
    }
}
