/*
 * Runs one of three click behaviours chosen by mode. Modes 0 and 1 start a subscription purchase
 * through BillingAds.showInterstitial with the monthly or yearly product id, the strings held in
 * monthlyPrice and quizViewModel, and a PurchaseResultCallback. Mode 2, set only by the second
 * constructor, sends a quiz_tip_click event through A_2.j0 and then picks one of four quiz
 * actions. The fields are typed loosely and cast back in invoke, so each mode must be built by the
 * constructor that stores the matching types.
 */
package app.guide

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import app.analytics2.BillingAds
import app.core.CalendarUtils as NetworkUtils
import app.quiz.QuizObserverRegistration
import app.quiz.QuizViewModel
import app.quiz.QuizViewModel2
import app.quiz.RemoveErrorAnswerContinuation
import app.util.launchIo
import kotlinx.coroutines.CoroutineScope

class UpgradeAction : () -> Unit {
    // 0 = monthly purchase, 1 = yearly purchase, 2 = quiz tip
    val mode: Int
    val context: Context
    val showDialog: Boolean
    val monthlyPrice: MutableState<*>
    /**
     * Holds a MutableState of String in modes 0 and 1 and a QuizViewModel in mode 2; invoke casts
     * it by mode.
     */
    val quizViewModel: Any
    /**
     * A VerseViewModel for the purchase modes, a (String?) -> Unit for mode 2.
     */
    val callback: Any
    /**
     * A MutableState for the purchase modes, a QuizViewModel2 for mode 2.
     */
    val stateHolder: Any

    /**
     * Fills the fields the purchase branches cast back: the activity, the two string states, the
     * VerseViewModel and the result state.
     */
    constructor(
        activity: Activity,
        showDialog: Boolean,
        monthlyPrice: MutableState<*>,
        quizViewModel: MutableState<*>,
        callback: VerseViewModel,
        stateHolder: MutableState<*>,
        mode: Int
    ) {
        this.mode = mode
        this.context = activity
        this.showDialog = showDialog
        this.monthlyPrice = monthlyPrice
        this.quizViewModel = quizViewModel
        this.callback = callback
        this.stateHolder = stateHolder
    }

    constructor(
        context: Context,
        quizViewModel: QuizViewModel,
        showDialog: Boolean,
        viewModel2: QuizViewModel2,
        callback: (String?) -> Unit,
        monthlyPrice: MutableState<*>
    ) {
        this.mode = 2
        this.context = context
        this.quizViewModel = quizViewModel
        this.showDialog = showDialog
        this.stateHolder = viewModel2
        this.callback = callback
        this.monthlyPrice = monthlyPrice
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                val value = monthlyPrice.value as String
                val value1 = (quizViewModel as MutableState<*>).value as String
                // The monthly purchase passes kind 1 to PurchaseResultCallback, the yearly one
                // passes kind 0.
                val onResult = PurchaseResultCallback(callback as VerseViewModel, stateHolder as MutableState<*>, 1)
                BillingAds.purchase(context as Activity, "bible_4.99_month", showDialog, value, value1, onResult)
            }
            1 -> {
                val value = monthlyPrice.value as String
                val value1 = (quizViewModel as MutableState<*>).value as String
                val onResult = PurchaseResultCallback(callback as VerseViewModel, stateHolder as MutableState<*>, 0)
                BillingAds.purchase(context as Activity, "bible_29.99_year", showDialog, value, value1, onResult)
            }
            else -> {
                if (context != null) {
                    // Any exception while building or sending the event is printed, and the tip
                    // flow below still runs.
                    try {
                        val bundle = Bundle()
                        bundle.putString("item_id", "")
                        A_2.j0(context, "quiz_tip_click", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // In mode 2 monthlyPrice holds a Boolean; true launches QuizObserverRegistration,
                // otherwise showDialog true launches RemoveErrorAnswerContinuation, otherwise the
                // network is checked.
                val booleanValue = monthlyPrice.value as Boolean
                val quiz = quizViewModel as QuizViewModel
                if (booleanValue) {
                    quiz.viewModelScope.launchIo(QuizObserverRegistration(quiz, null) as suspend CoroutineScope.() -> Unit)
                } else if (showDialog) {
                    val viewModel2 = stateHolder as QuizViewModel2
                    viewModel2.viewModelScope.launchIo { RemoveErrorAnswerContinuation(viewModel2, false) }
                } else {
                    // With no network only the error is shown; the callback gets
                    // "remove_error_answer" only when a network is available.
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        quiz.showNetworkError(true)
                    } else {
                        (callback as (String?) -> Unit).invoke("remove_error_answer")
                    }
                }
            }
        }
    }
}

/**
 * The purchase as kinds 0 and 1 call it: BillingAds.showInterstitial (the paywall's purchase, as PurchaseCallback
 * kinds 0-2 call it there), with the callback told when the purchase is done.
 */
private fun BillingAds.purchase(activity: Activity, productId: String, showAfter: Boolean, gaId: String, adId: String, onDone: () -> Unit) {
    showInterstitial(activity, productId, showAfter, gaId, adId, onDone)
}
