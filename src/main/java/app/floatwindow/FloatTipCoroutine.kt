package app.floatwindow

import android.content.Intent
import app.analytics.AppGlobals
import holy.bible.kjv.verse.audio.BibleActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What a tap in the float window does (FloatWindowManager.launchFloatWindow): the window closes
 * and the app opens where the tap leads, with the extras the quiz notification gives
 * BibleActivity (FloatWindowNotifier): intent_from ("from_quiz" or "from_prayer"), the answer
 * tapped (-1 for none), the question and the level.
 */
class FloatTipCoroutine(
    private val from: String,
    private val answerPosition: Int,
    private val level: Int,
    private val questionPosition: Int,
    private val manager: FloatWindowManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            manager.removeFloatWindow()
        }
        val context = AppGlobals.getAppContext()
        val intent = Intent(context, BibleActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("intent_from", from)
        intent.putExtra("intent_quiz_answer_position", answerPosition)
        intent.putExtra("intent_quiz_question_position", questionPosition)
        intent.putExtra("intent_quiz_level", level)
        context.startActivity(intent)
    }
}
