package app.files

import app.audio2.AudioBean

/** Size in bytes of a chapter's audio file in the chosen voice (0 man, any other woman). */
fun audioFileSize(audio: AudioBean): Long =
    if (audio.audioVoice == 0) audio.audioManSize else audio.audioWomanSize

/** Where a chapter's audio file is kept (AdsHelper.buildAudioFileName: bibleAudio2/{man_|woman_}<file>.mp3). */
fun buildAudioFileName(audio: AudioBean): String = app.ui5.AdsHelper.buildAudioFileName(audio)
