package app.quiz3

import android.content.Context
import android.content.Intent
import holy.bible.kjv.verse.audio.BibleActivity

/** Opens the app from outside it (the float window). */
object ExternalJumpUtils {
    /**
     * Starts the main screen, BibleActivity, in a new task, with the index of the tab to show under
     * "idx" (the prayer view asks for 2).
     */
    fun gotoMain(context: Context, idx: Int) {
        val intent = Intent(context, BibleActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("idx", idx)
        context.startActivity(intent)
    }
}
