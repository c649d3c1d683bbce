package app.ui;

import ads.AdHolder;
import app.core.CalendarUtils;
import playback.AnalyticsSink;
import quiz.QuizPlayer;
import runtime.Action;

/**
 * Tag 0 clears the current ad holder, and any other tag shuts down CalendarUtils.instance.
 */
public final class CleanupTask implements Action {
    public final /* synthetic */ int tag;

    public /* synthetic */ CleanupTask(int tag) {
        this.tag = tag;
    }

    @Override // runtime.Action
    public final void dispose() {
        switch (this.tag) {
            case 0:
                AdHolder.current = null;
                return;
            default:
                try {
                    AnalyticsSink analyticsSink = CalendarUtils.instance;
                    if (analyticsSink != null) {
                        // Stop runs before release. If either throws, the error is only printed
                        // and instance stays set.
                        analyticsSink.stop();
                    }
                    QuizPlayer quizPlayer = CalendarUtils.instance;
                    if (quizPlayer != null) {
                        quizPlayer.release();
                    }
                    CalendarUtils.instance = null;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
