package app.common

import android.content.Context
import app.ui6.AppHelpers

/**
 * A stored text preference with its default (QuizRedDateCheck reads show_quiz_red_date), and a number one with its
 * default first (the reset-data sheet reads dark_theme), through AppHelpers.
 */
object Prefs {
    @JvmStatic
    fun getInt(context: Context, default: Int, key: String): Int = AppHelpers.getIntPref(context, default, key)

    fun getString(context: Context, key: String, default: String): String = AppHelpers.getStringPref(context, key, default) ?: default
}
