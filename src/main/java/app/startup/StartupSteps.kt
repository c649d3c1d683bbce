package app.startup

import android.app.Application
import android.content.Intent
import app.ui6.AppHelpers
import prayer.PrayerHelper

/**
 * The start-up steps MainViewModel's init runs, written from those calls: the play setting, the
 * audio service, the splash and the prayer of the moment.
 */
object GlobalFlag {
    /** A play setting change the audio service has not taken up yet; MainViewModel clears it and updates the service once. */
    @JvmStatic
    var isChanged = false
}

/** Stores the default play mode (0, play once) on the first start, so every reader finds a stored value. */
fun initializePlayback(application: Application) {
    if (AppHelpers.getIntPref(application, -1, "play_bible_mode") == -1) {
        AppHelpers.setIntPref(application, 0, "play_bible_mode")
    }
}

/**
 * Starts the audio service again so it takes up the changed play setting. The service is named by
 * its class name; where the manifest declares none, startService finds nothing to start.
 */
fun MainViewModel.updatePlaybackService() {
    val application = getApplication<Application>()
    application.startService(
        Intent().setClassName(application, "holy.bible.kjv.verse.audio.common.audio.PlayAudioService")
    )
}

/** Ends the splash: from here the setters emit at once instead of waiting 500 ms. */
suspend fun MainViewModel.playSplash(application: Application) {
    isSplashComplete.emit(true)
}

/** Looks up the prayer for this moment (a special day's first, else the day's) and shows it (no reader jump: loadPrayer is the verse links'). */
fun MainViewModel.checkPrayerCache(application: Application) {
    currentPrayer.value = PrayerHelper.getCurrentPrayer(application)
}
