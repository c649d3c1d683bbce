/*
 * Holds one audio entry's path, type and status codes, and plan title.
 */
package app.plan3

data class PlanAudioShowBean(
    val audioPath: String = "",
    val audioType: Int = 0,
    val audioStatus: Int = 0,
    val planTitle: String = "",
)
