package events;

import android.content.Context;

/**
 * The event sink a home click is reported to first (VerseCopyAction, ClickActionRunner). The service behind it is
 * not part of this build; the click is written to the Android log, as ContextCallback.recordEvent does.
 */
public final class EventRecorder {
    public static void record(Context context) {
        android.util.Log.i("EventRecorder", "click");
    }
}
