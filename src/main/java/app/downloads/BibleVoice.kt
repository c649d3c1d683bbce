package app.downloads

import holy.bible.kjv.verse.audio.R

/** The reader voices the player offers: id is the value kept under "play_bible_voice" (0 the man's, 1 the woman's). */
enum class BibleVoice(val id: Int, val iconRes: Int, val titleRes: Int) {
    MALE(0, R.drawable.ic_headphones, R.string.voice_male),
    FEMALE(1, R.drawable.ic_headphones, R.string.voice_female)
}
