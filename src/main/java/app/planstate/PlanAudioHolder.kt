package app.planstate

import app.plan3.PlanAudioShowBean

/**
 * The plan day whose audio dialog was last shown, kept for the whole process:
 * PlanViewModel2.createAndStoreRecord sets it, and the plan screen reads it back to show the
 * dialog again. null until a day was shown.
 */
object PlanAudioHolder {
    @JvmField
    var current: PlanAudioShowBean? = null
}
