package app.downloads

/**
 * The reading voice (the play_bible_voice setting: 0 the man's voice, 1 the woman's). Written from its
 * users (BibleAudioPathLoader, VoiceNameResolver, the voice settings' lambdas), which name FEMALE_VOICE
 * and count values().
 */
enum class VoiceType {
    MALE_VOICE,
    FEMALE_VOICE
}
