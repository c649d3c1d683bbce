/*
 * Builds the daily quiz popup. show first loads a level pair and then the matching question on the
 * IO dispatcher. It logs a judge or choose show event and inflates either the true/false layout or
 * the four-option layout. Every button in both layouts reports a click through logClick with the
 * layout's type, and only the close icons also remove the float window through the dispatcher.
 * buildView lets a caller that has only a context reach show.
 */
package app.quiz3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.work.A_2
import app.analytics.AppGlobals
import app.floatwindow.FloatWindowManager
import floatwindow.FloatWindowShowBean
import kotlinx.coroutines.Dispatchers
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.withContext

class QuizView(
    dispatcher: FloatWindowManager
) : FloatView(dispatcher) {

    override fun getViewName(): String = "quiz_view"

    override suspend fun show(context: Context, bean: FloatWindowShowBean): View {
        // Both reads run on IO in turn, because the question lookup needs the level pair produced
        // here.
        val nextLevel = withContext(Dispatchers.IO) {
            AppGlobals.getAppContext().getCurrentLevel()
        }
        val currentLevel = nextLevel.first
        val levelInt = nextLevel.second
        val answerChoices = withContext(Dispatchers.IO) {
            QuizQuestionController.getAnswer(currentLevel, levelInt)
        }
        // This result picks both the show event name and, below, which layout is inflated.
        val isJudge = A_2.Y(answerChoices)
        val name = AppGlobals.getAppContext()
        // Read before the try, so a failure of the config read is not swallowed like a failing
        // event send.
        val intervalConfig = getIntervalConfig()
        try {
            val event = if (isJudge) {
                "out_popup_judge_show"
            } else {
                "out_popup_choose_show"
            }
            val bundle = Bundle()
            bundle.putString("item_id", intervalConfig)
            // Quiz type event (judge/choose)
            A_2.j0(name, event, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // true takes the judge layout with true, false and not-sure buttons; false takes the
        // four-option layout.
        val inflate = if (A_2.Y(answerChoices)) {
            LayoutInflater.from(context).inflate(R.layout.layout_content_quiz_judge, null).apply {
                val tvTitle = findViewById<TextView>(R.id.tv_judge_title)
                // getText keeps any styled spans of the string resource, unlike getString.
                tvTitle.text = context.getText(R.string.next_question_tip)
                val quizTxt = answerChoices.question
                val tvQuest = findViewById<TextView>(R.id.tv_quest)
                tvQuest.text = quizTxt
                // Close notification
                findViewById<ImageView>(R.id.iv_judge_close).setOnClickListener {
                    // Daily quiz - Judge - Close
                    logClick(true)
                    // Only the close icon removes the window; the answer buttons below log a click
                    // and leave the popup open.
                    dispatcher.removeFloatWindow()
                }
                // True, false and not-sure all send the same judge click, so the event does not
                // say which answer was picked.
                findViewById<View>(R.id.btn_true).setOnClickListener {
                    // Daily quiz - Judge - Answer - True
                    logClick(true)
                }
                findViewById<View>(R.id.btn_false).setOnClickListener {
                    // Daily quiz - Judge - Answer - False
                    logClick(true)
                }
                findViewById<View>(R.id.btn_true_two).setOnClickListener {
                    // Daily quiz - Judge - Not sure
                    logClick(true)
                }
            }
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_content_quiz, null).apply {
                findViewById<TextView>(R.id.tv_choice_title).text =
                    context.getText(R.string.next_question_tip)
                findViewById<TextView>(R.id.tv_choice_quest).text =
                    answerChoices.question
                val btnA = findViewById<TextView>(R.id.btn_a)
                val btnB = findViewById<TextView>(R.id.btn_b)
                val btnC = findViewById<TextView>(R.id.btn_c)
                val btnD = findViewById<TextView>(R.id.btn_d)
                // Needs at least four answers; with fewer, indexing throws and show fails before
                // any listener is set.
                btnA.text = answerChoices.answers[0]
                btnB.text = answerChoices.answers[1]
                btnC.text = answerChoices.answers[2]
                btnD.text = answerChoices.answers[3]

                findViewById<ImageView>(R.id.iv_choice_close).setOnClickListener {
                    // Daily quiz - Choice - Close
                    logClick(false)
                    // The click is logged before the window is removed, as in the judge layout.
                    dispatcher.removeFloatWindow()
                }
                findViewById<View>(R.id.btn_choice_not_sure).setOnClickListener {
                    // Daily quiz - Choice - Not sure
                    logClick(false)
                }
                // Each option row, not its TextView, carries the listener, and all four rows send
                // the same choose click with no option in the bundle.
                findViewById<View>(R.id.ll_option_a).setOnClickListener {
                    // Daily quiz - Choice - Answer - A
                    logClick(false)
                }
                findViewById<View>(R.id.ll_option_b).setOnClickListener {
                    // Daily quiz - Choice - Answer - B
                    logClick(false)
                }
                findViewById<View>(R.id.ll_option_c).setOnClickListener {
                    // Daily quiz - Choice - Answer - C
                    logClick(false)
                }
                findViewById<View>(R.id.ll_option_d).setOnClickListener {
                    // Daily quiz - Choice - Answer - D
                    logClick(false)
                }
            }
        }
        // The view is returned with no parent, and the caller attaches it.
        return inflate
    }

    companion object {
        /**
         * Tracks user clicks on the Quiz floating window.
         * @param isJudge true if the popup is a True/False question, false if it's a multiple-choice question.
         */
        @JvmStatic
        fun logClick(isJudge: Boolean) {
            // Events go against the application context, so logClick needs no view and can be
            // called from any listener.
            val name = AppGlobals.getAppContext()
            // Determine the specific event based on the quiz type
            val eventName = if (isJudge) {
                "out_popup_judge_click"
            } else {
                "out_popup_choose_click"
            }
            // Read outside the try, so an exception from the config read escapes logClick into the
            // click handler that called it.
            val intervalConfig = FloatView.getIntervalConfig()
            try {
                val bundle = Bundle().apply {
                    putString("item_id", intervalConfig)
                }
                // Only a failing bundle build or event send is caught and printed; the click
                // itself goes on.
                A_2.j0(name, eventName, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** show as StateContinuation (its Java resume frame) re-enters it, by the context alone: show reads no bean. */
    suspend fun buildView(context: Context): View = show(context, FloatWindowShowBean())
}
