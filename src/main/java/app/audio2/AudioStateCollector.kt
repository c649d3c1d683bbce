package app.audio2

import holy.bible.kjv.verse.audio.common.audio.PlayAudioService

/**
 * Keeps the chapter name in the audio notification current: every chapter index the player
 * publishes schedules a notification update. Runs until the service's scope is cancelled.
 */
suspend fun AudioStateCollector(service: PlayAudioService) {
    AudioPlayerManager.instance.timerCountdown.collect {
        PlayAudioService.scheduleNotificationUpdate(service)
    }
}
