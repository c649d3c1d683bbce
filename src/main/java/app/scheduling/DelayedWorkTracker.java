/*
 * Holds the collaborators for tracking delayed work: a WorkScheduler, an alarm scheduler and a
 * clock, plus a per-instance map created empty.
 */
package app.scheduling;

import androidx.work.q_2;
import androidx.work.r_2;

import java.util.HashMap;

public final class DelayedWorkTracker {

    /**
     * Computed once in the static initializer from q_2.f.
     */
    public static final String TAG;

    static {
        TAG = q_2.f("DelayedWorkTracker");
    }

    public final HashMap scheduledWork;
    public final WorkScheduler scheduler;
    public final z4.c_2 alarmScheduler;
    public final r_2 clock;

    public DelayedWorkTracker(WorkScheduler scheduler, z4.c_2 alarmScheduler, r_2 clock) {
        this.scheduledWork = new HashMap();
        this.scheduler = scheduler;
        this.alarmScheduler = alarmScheduler;
        this.clock = clock;
    }
}
