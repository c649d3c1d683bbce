package app.reminder2

/**
 * The names of the chapter audio files on the device (as ListCachedFileNames lists the audio
 * folder), which the downloads screen shows; a finished download adds its file's name.
 */
object AudioListLoader {
    @JvmField
    val downloadedFileNames = ArrayList<String>()
}
