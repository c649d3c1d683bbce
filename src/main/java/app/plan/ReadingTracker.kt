package app.plan

import android.content.Context

/** What firstReadDateJob reads: the stored first-read entry ("prefix-date") and the context to save with. */
interface ReadingTracker {
    suspend fun loadFirstReadEntry(): String

    fun context(): Context
}
