/*
 * Flow collector that asks PlayAudioService to schedule a notification update for each value it
 * receives. Kind 0 accepts any value; other kinds cast the value to Number first, so a non-numeric
 * value throws ClassCastException.
 */
package app.audio2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import holy.bible.kjv.verse.audio.common.audio.PlayAudioService;
import kotlin.Unit;

public final class PlayAudioEmitter implements FlowCollector {
    public final int kind;
    public final PlayAudioService service;

    @Override
    public final Object emit(final Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                PlayAudioService.scheduleNotificationUpdate(this.service);
                return Unit.INSTANCE;
            default:
                ((Number) value).intValue();
                PlayAudioService.scheduleNotificationUpdate(this.service);
                return Unit.INSTANCE;
        }
    }

    public PlayAudioEmitter(PlayAudioService playAudioService, int kind) {
        this.kind = kind;
        this.service = playAudioService;
    }
}
