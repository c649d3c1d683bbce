package extensions

import app.plan3.PlanAudioShowBean

/** A plan day's audio that has a file to play (its audioPath is not empty). */
fun PlanAudioShowBean?.hasNonEmptyText(): Boolean = !this?.audioPath.isNullOrEmpty()
