package d9;

import android.content.Context;

/**
 * App code under the shrunk name d9.a_2: the first of the two event sinks a home click is reported to before
 * its analytics event (ClickActionRunner kind 0; VerseCopyAction calls the same pair as EventRecorder and
 * UsageRecorder). No such service is part of this build, so it hands on to events.EventRecorder.
 */
public final class a_2 {
    public static void c(Context context) {
        events.EventRecorder.record(context);
    }
}
