package app.common

import android.content.Context
import app.ui6.AppHelpers

/** A stored text preference with its default (QuizRedDateCheck reads show_quiz_red_date), through AppHelpers. */
object Prefs {
    fun getString(context: Context, key: String, default: String): String = AppHelpers.getStringPref(context, key, default) ?: default
}
