/*
 * Renders the composable screen for one navigation destination, picked by a fixed index given at
 * construction. invoke receives the back-stack entry, the Composer and a third value, and reads
 * route parameters from the entry's arguments Bundle. Each parameter has a default, so a missing
 * Bundle or key still renders a screen. Text passed to indexes 15 and 16 is URL-decoded first. The
 * companion holds one shared instance for each index from 0 to 24, so callers pick a destination
 * by instance instead of building new handlers.
 */
package app.flow

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui5.AdsHelper
import app.audio.AppUiHelpers
import app.ui3.AppUtils
import bible.BibleScreen
import app.guide.BibleScreens
import bible.BibleTabs
import bible.ChapterScreen
import app.core.CalendarUtils
import app.ui7.ComposeUtils
import app.ads.ContextCallback
import java.net.URLDecoder
import app.ads.ui.AdScreens
import app.records.RecordUtils
import screens.AppHelpers
import screens.PrayPage
import screens.wrongQuizScreen

/**
 * Implements Function3 so that one instance can serve as a three-argument content lambda. The
 * index picks the branch in invoke, and 24 or any index not listed there falls to the else branch.
 */
class NavDestinationHandler(val index: Int) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The casts expect a NavBackStackEntry, a Composer and a Number, in that order; any other
        // type throws ClassCastException here.
        val entry = p1 as NavBackStackEntry
        val composer = p2 as Composer
        (p3 as Number).toInt()
        // Bundle.getString returns null for an absent key, so ?: "" covers both a null Bundle and
        // a missing key. getInt and getBoolean already return 0 and false for absent keys, so
        // their defaults matter only when the Bundle itself is null.
        val arguments = entry.arguments
        when (index) {
            0 -> AdsHelper.HomeScreen(0, composer)
            1 -> wrongQuizScreen(0, composer)
            2 -> android.support.v4.media.session.b_2.v(0, composer, arguments?.getBoolean("result") ?: false)
            3 -> AdScreens.showQuizCompleteScreen(0, composer)
            4 -> ComposeUtils.showThemeSettings(0, composer)
            5 -> AppUiHelpers.ShowPlanPage(0, composer)
            6 -> {
                val value = arguments?.getString("plan_type") ?: ""
                RecordUtils.RecordScreen(value, composer, 0)
            }

            7 -> CalendarUtils.CalendarScreen(0, composer)
            8 -> {
                val value = arguments?.getString("category_type") ?: ""
                ComposeUtils.showErrorMessage(value, composer, 0)
            }

            9 -> AdsHelper.AdsScreen(0, composer)
            10 -> android.support.v4.media.session.b_2.y(0, composer)
            11 -> AppHelpers.drawMainScreen(0, 1, composer, false)
            12 -> {
                val value = arguments?.getString("plan_type") ?: ""
                // An absent plan_day reaches PlanChooser as 0.
                val value2 = arguments?.getInt("plan_day") ?: 0
                val value3 = arguments?.getString("plan_title") ?: ""
                AdScreens.PlanChooser(value2, 0, composer, value, value3)
            }

            13 -> {
                val value = arguments?.getString("plan_type") ?: ""
                AppUtils.ShareScreen(value, composer, 0)
            }

            14 -> BibleScreen(0, composer)
            15 -> {
                val value = arguments?.getString("initialMessage") ?: ""
                // URLDecoder turns %XX escapes and '+' into characters: "In+the%20beginning"
                // becomes "In the beginning". A bad escape such as "%G1" throws, and the raw text
                // is passed on instead.
                val st = try {
                    URLDecoder.decode(value, "UTF-8")
                } catch (_: IllegalArgumentException) {
                    value
                }
                BibleScreens.ChapterCard(st, null, null, null, composer, 0, 14)
            }

            16 -> {
                val value = arguments?.getString("contextTitle") ?: ""
                // A malformed escape in the title or content falls back to the raw value.
                val st = try { URLDecoder.decode(value, "UTF-8") } catch (_: IllegalArgumentException) { value }
                val value2 = arguments?.getString("contextContent") ?: ""
                val st2 = try { URLDecoder.decode(value2, "UTF-8") } catch (_: IllegalArgumentException) { value2 }
                val value3 = arguments?.getString("source") ?: ""
                BibleScreens.ChapterCard(null, st, st2, value3, composer, 0, 1)
            }

            17 -> BibleTabs.TabScreen(0, composer)
            18 -> AppHelpers.drawMainScreen(6, 0, composer, false)
            19 -> PrayPage(null, composer, 0)
            20 -> ContextCallback.ContextScreen(null, composer, 0)
            21 -> {
                val value = arguments?.getString("moodSelectedType") ?: ""
                android.support.v4.media.session.b_2.t(null, value, composer, 0)
            }

            22 -> {
                val value = arguments?.getString("book") ?: ""
                val value2 = arguments?.getInt("chapterPage") ?: 0
                val value3 = arguments?.getBoolean("isLastChapter") ?: false
                ChapterScreen(null, value, value2, value3, composer, 0)
            }

            23 -> AppUiHelpers.ShowGuideScreen(0, composer)
            else -> {
                val value = arguments?.getString("type") ?: ""
                W3.f_2.h(value, composer, 0)
            }
        }
        return
    }

    /**
     * Property names do not follow the index: resultRoute is 1, moodRoute 21, routeTwentyTwo 23
     * and typeRoute 24. Check the constructor argument when wiring a route.
     */
    companion object {
        @JvmField val routeZero: NavDestinationHandler = NavDestinationHandler(0)
        @JvmField val resultRoute: NavDestinationHandler = NavDestinationHandler(1)
        @JvmField val routeTwo: NavDestinationHandler = NavDestinationHandler(2)
        @JvmField val routeThree: NavDestinationHandler = NavDestinationHandler(3)
        @JvmField val routeFour: NavDestinationHandler = NavDestinationHandler(4)
        @JvmField val routeFive: NavDestinationHandler = NavDestinationHandler(5)
        @JvmField val routeSix: NavDestinationHandler = NavDestinationHandler(6)
        @JvmField val routeSeven: NavDestinationHandler = NavDestinationHandler(7)
        @JvmField val routeEight: NavDestinationHandler = NavDestinationHandler(8)
        @JvmField val routeNine: NavDestinationHandler = NavDestinationHandler(9)
        @JvmField val routeTen: NavDestinationHandler = NavDestinationHandler(10)
        @JvmField val routeEleven: NavDestinationHandler = NavDestinationHandler(11)
        @JvmField val routeTwelve: NavDestinationHandler = NavDestinationHandler(12)
        @JvmField val routeThirteen: NavDestinationHandler = NavDestinationHandler(13)
        @JvmField val routeFourteen: NavDestinationHandler = NavDestinationHandler(14)
        @JvmField val routeFifteen: NavDestinationHandler = NavDestinationHandler(15)
        @JvmField val routeSixteen: NavDestinationHandler = NavDestinationHandler(16)
        @JvmField val routeSeventeen: NavDestinationHandler = NavDestinationHandler(17)
        @JvmField val routeEighteen: NavDestinationHandler = NavDestinationHandler(18)
        @JvmField val routeNineteen: NavDestinationHandler = NavDestinationHandler(19)
        @JvmField val routeTwenty: NavDestinationHandler = NavDestinationHandler(20)
        @JvmField val moodRoute: NavDestinationHandler = NavDestinationHandler(21)
        @JvmField val bookChapterRoute: NavDestinationHandler = NavDestinationHandler(22)
        @JvmField val routeTwentyTwo: NavDestinationHandler = NavDestinationHandler(23)
        @JvmField val typeRoute: NavDestinationHandler = NavDestinationHandler(24)
    }
}
