/*
 * Disposes a Compose effect in one of two ways, chosen by tag. Tag 0 drops the shared
 * AdHolder.current reference. Any other tag stops and releases the ExoPlayer kept in the static
 * CalendarUtils.cachedSink, then clears that field.
 */
package app.ui;

import ads.AdHolder;
import app.core.CalendarUtils;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.DisposableEffectResult;

public final class CleanupTask implements DisposableEffectResult {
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
                    // The static field is read again before release, and stop must come before
                    // release. A null field means nothing is cached and both calls are skipped.
                    ExoPlayer analyticsSink = CalendarUtils.cachedSink;
                    if (analyticsSink != null) {
                        analyticsSink.stop();
                    }
                    ExoPlayer quizPlayer = CalendarUtils.cachedSink;
                    if (quizPlayer != null) {
                        quizPlayer.release();
                    }
                    // Clearing after release means a second dispose finds null and does nothing.
                    CalendarUtils.cachedSink = null;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
