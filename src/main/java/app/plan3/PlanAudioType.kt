package app.plan3

/**
 * The audioStatus a PlanAudioShowBean carries. PlanViewModel2 emits SHOW for the day whose audio it
 * requests; createAndStoreRecord builds the record it stores with the same status, 1.
 */
enum class PlanAudioType(val status: Int) {
    SHOW(1)
}
