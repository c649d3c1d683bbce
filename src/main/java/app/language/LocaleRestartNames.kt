package app.language

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController

/*
 * The names LocaleRestartAction reads, as it reads them: the selected row's index (T.a0_2 = MutableIntState, its
 * shrunk i() its intValue), the onboarding's applyLanguage (LanguageScreens'), app.locale.LocaleUtils' reads of the
 * chosen language (locale.LocaleUtils holds them; localeName = the language part, as LanguageScreens reads it) and
 * the nav controller's j(), taken as popBackStack (a guess: the language page closes when the choice is unchanged).
 */
internal fun MutableIntState.i(): Int = intValue

internal fun applyLanguage(context: Context?, index: Int, navController: NavHostController, isTablet: Boolean) =
    LanguageScreens.applyLanguage(context, index, navController, isTablet)

internal fun app.locale.LocaleUtils.getLocaleInfo(context: Context) = locale.LocaleUtils.getLocaleInfo(context)

internal fun app.locale.LocaleUtils.setLanguage(context: Context, index: Int) = locale.LocaleUtils.selectLanguage(context, index)

internal val locale.LocaleInfo.localeName: String get() = language

internal fun NavHostController.j() = popBackStack()
