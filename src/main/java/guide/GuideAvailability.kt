package guide

/**
 * Whether the guide (the AI chat) can be offered, which the verse sheet asks before it shows its ask-AI action. No
 * check of it is in the code, and the chat is in this build, so it is always available (guess).
 */
class GuideAvailability private constructor() {
    fun isAvailable(): Boolean = true

    companion object {
        @JvmField val INSTANCE = GuideAvailability()
    }
}
