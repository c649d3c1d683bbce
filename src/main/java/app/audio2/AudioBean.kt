package app.audio2

data class AudioBean(
    val audioName: String,
    val audioFileName: String,
    val audioManSize: Long,
    val audioWomanSize: Long,
    val audioVoice: Int
) {
    // Two beans are the same audio when name and voice match
    override fun equals(other: Any?): Boolean {
        // File name and sizes are ignored; anything that is not an AudioBean compares unequal.
        return audioName == (other as? AudioBean)?.audioName &&
            audioVoice == (other as? AudioBean)?.audioVoice
    }
}
