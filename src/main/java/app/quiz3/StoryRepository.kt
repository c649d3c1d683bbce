package app.quiz3

import android.content.Context

/**
 * The prayer requests the float window's prayer view shows: who asks (name) and the verse given
 * with the request. No requests are in the tree (no asset, no table holds them), so this stand-in
 * gives an empty request.
 */
object StoryRepository {
    data class BibleStory(
        val name: String = "",
        val book: String = "",
        val chapter: Int = 0,
        val verse: Int = 0
    )

    fun getRandomBibleStory(context: Context): BibleStory = BibleStory()
}
