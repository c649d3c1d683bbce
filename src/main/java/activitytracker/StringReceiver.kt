package activitytracker

/**
 * Receives the name the Flutter side sends on its string channel (MethodRouter kind 1). What the app did with the name
 * is not in this code (the Flutter engine is a stand-in that sends nothing), so it is received and dropped.
 */
object StringReceiver {
    @JvmStatic
    val instance: StringReceiver
        get() = this

    fun receive(name: String) {
    }
}
