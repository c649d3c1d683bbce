package app.calendar;

import app.ads.ui.AdScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Invoking this draws ColorSwatch with the stored arguments. marker is not stored. obj2 must be a
 * non-null Number.
 */
public final class TimedRenderer implements Function2 {

    public final f0.m_2 repository;
    public final long duration;

    public final boolean flag;

    public TimedRenderer(f0.m_2 repository, long duration, boolean flag, int marker) {
        this.repository = repository;
        this.duration = duration;
        this.flag = flag;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int changedFlags = T.q_2.W(1);
        AdScreens.ColorSwatch(this.repository, this.duration, this.flag, (T.p_2) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
