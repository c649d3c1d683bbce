package app.planstate

/** The plan day's audio player under the name createAndStoreRecord uses (one object, app.audio.PlanAudioHolder). */
typealias PlanAudioHolder = app.audio.PlanAudioHolder
