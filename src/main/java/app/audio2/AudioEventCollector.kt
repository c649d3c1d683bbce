package app.audio2

import holy.bible.kjv.verse.audio.common.audio.PlayAudioService

/**
 * Keeps the audio notification in step with the player: every state the player publishes
 * (playing, paused, downloading, ...) schedules a notification update, so the play/pause button
 * shows the current state. Runs until the service's scope is cancelled.
 */
suspend fun AudioEventCollector(service: PlayAudioService) {
    AudioPlayerManager.instance.positionFlow.collect {
        PlayAudioService.scheduleNotificationUpdate(service)
    }
}
