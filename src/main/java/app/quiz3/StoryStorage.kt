package app.quiz3

import android.content.Context
import app.ui6.AppHelpers

/**
 * Whether today's prayer request was already prayed through: the prayer view then offers a
 * review instead of a first reading. It is kept under "story_complete"; nothing in the tree sets
 * it yet, so it reads false.
 */
object StoryStorage {
    fun isStoryComplete(context: Context): Boolean =
        AppHelpers.getBooleanPref(context, "story_complete", false)
}
