package app.plan

/**
 * Written from its one caller (PlanViewModel2.refreshPlanDay): a plan day's audio request. The
 * caller puts the md5 label of the day in both name and key, the block to run once the audio is
 * there in onLoaded, and the passage in text.
 */
class AudioRequest(
    val name: String,
    val key: String,
    val onLoaded: () -> Unit,
    val text: AudioText
)
