/*
 * Handles an ad click in one of two ways chosen by mode. Mode 0 records language_ad_click
 * analytics and then runs the next callback. Any other mode records guide_ad_click events, asks
 * the callback for an AdInfo whose name it logs, navigates to the guide route and may start a
 * ScopedTask. Both branches do nothing when isHeader is true, and invoke returns Unit in every
 * case.
 */
package app.language;

import android.content.Context;

import app.ads.ContextCallback;
import app.tasks.ScopedTask;
import app.ui6.AppScreensKt;
import app.ui7.ComposeUtils;
import holy.bible.kjv.verse.audio.common.ad.openad.OpenAdRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Ad click handlers; mode selects the language-ad or guide-ad branch. */
public final class AdClickTracker implements Function0 {
    public final int mode;
    public final boolean isHeader;
    public final Context context;

    /**
     * In mode 0 this is a follow-up action whose result is ignored; in other modes it must return
     * an AdInfo, or the cast in invoke fails.
     */
    public final Function0 next;

    public AdClickTracker(boolean z8, Context context, Function0 function0, int i) {
        this.mode = i;
        this.isHeader = z8;
        this.context = context;
        this.next = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.next;
        Context context = this.context;
        boolean zIsHeader = this.isHeader;
        switch (this.mode) {
            case 0:
                // Each analytics call has its own try block, so a failure in the first_process
                // event does not stop the all_user event or the callback.
                if (!zIsHeader) {
                    try {
                        if (AppScreensKt.isLegacyVersion(context)) {
                            androidx.work.A_2.k0(context, "first_process", "language_ad_click");
                        }
                    } catch (Exception e8) {
                        e8.printStackTrace();
                    }
                    try {
                        androidx.work.A_2.k0(context, "all_user", "language_ad_click");
                    } catch (Exception e9) {
                        e9.printStackTrace();
                    }
                    function0.invoke();
                }
                return unit;
            default:
                if (!zIsHeader) {
                    ContextCallback.logEvent(context, "guide_ad_click");
                    ContextCallback.reportEvent(context, "guide_ad_click");
                    String str = ((AdInfo) function0.invoke()).name;
                    ContextCallback.logEventWithValue(context, str, "");
                    ComposeUtils.navigateToRoute(58, "home", "guide");
                    OpenAdRepository.instance.getClass();
                    // The ScopedTask is launched only while OpenAdRepository.inBackground is
                    // false.
                    if (!OpenAdRepository.inBackground) {
                        Ib.B_2.v(Ib.B_2.c(), null, new ScopedTask(2, null), 3);
                    }
                }
                return unit;
        }
    }
}
