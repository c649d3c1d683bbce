/*
 * Acts as one Function1 whose kind selects one of three jobs, with target holding what that job
 * needs. Kind 0 takes a NavGraphBuilder and registers every destination, using target as the
 * NavHostController for the ComposableRouteLambda screens. Kind 1 passes a Boolean to target as a
 * ViewCallback. Any other kind takes an ad root view and shows an ad inside it, with target as the
 * hosting Activity. Route patterns must agree with the strings used to navigate, such as the
 * aiChat/ route built in LambdaDispatcher kind 18.
 */
package app.flow

import android.app.Activity
import android.view.ViewGroup
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import app.ads.AdDebugUtils
import app.callbacks.LambdaDispatcher
import app.ui.ViewCallback
import app.ui7.ComposeUtils
import app.util2.TypefaceCompatBase

class NavGraphAction(val target: Any?, val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * The suppression covers casting LambdaDispatcher to a NavArgumentBuilder receiver lambda.
     * This works at runtime because such a lambda is a Function1 that takes the builder as its
     * argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val navGraphBuilder = arg as NavGraphBuilder
                val navController = this.target as NavHostController
                // A route that needs the controller wraps a ComposableRouteLambda, whose kind
                // picks the screen, in b0.a_2 with a distinct integer for that route. The other
                // routes take ready-made ComposableKeys values.
                ComposeUtils.addComposableRoute(navGraphBuilder, "splash", null, b0.a_2(-1135082427, ComposableRouteLambda(navController, 4), true), 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "home", null, ComposableKeys.keyA, 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "bible", null, b0.a_2(-1274017907, ComposableRouteLambda(navController, 5), true), 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "quiz", null, ComposableKeys.keyB, 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "quiz_full", null, ComposableKeys.keyC, 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "mine", null, b0.a_2(-418610198, ComposableRouteLambda(navController, 6), true), 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "mineDetail/{tabSelectedType}", null, b0.a_2(-133474295, ComposableRouteLambda(navController, 7), true), 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "prayerDetail", null, ComposableKeys.keyD, 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "prayerAmenRecord", null, ComposableKeys.keyE, 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "mood/{moodSelectedType}", null, ComposableKeys.keyF, 6)
                // The last argument is 4 on every route that passes an argument list and 6 on
                // every route that passes null. Here book is a string, chapterPage an int and
                // isLastChapter a boolean, so a path segment that does not parse as its type does
                // not fit the declared argument.
                ComposeUtils.addComposableRoute(navGraphBuilder, "readComplete/{book}/{chapterPage}/{isLastChapter}", listOf(navArgument("book", LambdaDispatcher(1) as NavArgumentBuilder.() -> Unit), navArgument("chapterPage", LambdaDispatcher(7) as NavArgumentBuilder.() -> Unit), navArgument("isLastChapter", LambdaDispatcher(8) as NavArgumentBuilder.() -> Unit)), ComposableKeys.keyG, 4)
                ComposeUtils.addComposableRoute(navGraphBuilder, "verseMark/{markTabType}", null, b0.a_2(-540231097, ComposableRouteLambda(navController, 8), true), 6)
                // searchVerse uses kind 9, which ComposableRouteLambda handles in its else branch.
                ComposeUtils.addComposableRoute(navGraphBuilder, "searchVerse", null, b0.a_2(-255095194, ComposableRouteLambda(navController, 9), true), 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "debug", null, b0.a_2(30040709, ComposableRouteLambda(navController, 0), true), 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "language", null, b0.a_2(315176612, ComposableRouteLambda(navController, 1), true), 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "languageSetting", null, b0.a_2(600312515, ComposableRouteLambda(navController, 2), true), 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "guide", null, ComposableKeys.keyH, 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "continue", null, b0.a_2(1170584321, ComposableRouteLambda(navController, 3), true), 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "openNotification/{type}", listOf(navArgument("type", LambdaDispatcher(9) as NavArgumentBuilder.() -> Unit)), ComposableKeys.keyI, 4)
                ComposeUtils.addComposableRoute(navGraphBuilder, "quizRecovery", null, ComposableKeys.keyJ, 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "quizAnswerResult/{result}", listOf(navArgument("result", LambdaDispatcher(10) as NavArgumentBuilder.() -> Unit)), ComposableKeys.keyK, 4)
                ComposeUtils.addComposableRoute(navGraphBuilder, "allQuizCompleted", null, ComposableKeys.keyL, 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "privacyPolicy", null, ComposableKeys.keyM, 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "plan", null, ComposableKeys.keyN, 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "plan_detail/{plan_type}", listOf(navArgument("plan_type", LambdaDispatcher(11) as NavArgumentBuilder.() -> Unit)), ComposableKeys.keyO, 4)
                ComposeUtils.addComposableRoute(navGraphBuilder, "plan_history", null, ComposableKeys.keyP, 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "plan_category/{category_type}", listOf(navArgument("category_type", LambdaDispatcher(12) as NavArgumentBuilder.() -> Unit)), ComposableKeys.keyQ, 4)
                ComposeUtils.addComposableRoute(navGraphBuilder, "today_plan_finished", null, ComposableKeys.keyR, 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "whole_plan_finished", null, ComposableKeys.keyS, 6)
                // plan_day is the only int of the three; plan_type and plan_title are strings.
                ComposeUtils.addComposableRoute(navGraphBuilder, "plan_day_detail_screen/{plan_type}/{plan_day}/{plan_title}", listOf(navArgument("plan_type", LambdaDispatcher(13) as NavArgumentBuilder.() -> Unit), navArgument("plan_day", LambdaDispatcher(14) as NavArgumentBuilder.() -> Unit), navArgument("plan_title", LambdaDispatcher(15) as NavArgumentBuilder.() -> Unit)), ComposableKeys.keyT, 4)
                ComposeUtils.addComposableRoute(navGraphBuilder, "plan_share_screen/{plan_type}", listOf(navArgument("plan_type", LambdaDispatcher(2) as NavArgumentBuilder.() -> Unit)), ComposableKeys.keyU, 4)
                ComposeUtils.addComposableRoute(navGraphBuilder, "aiChatHome", null, ComposableKeys.keyV, 6)
                ComposeUtils.addComposableRoute(navGraphBuilder, "aiChat/{initialMessage}", listOf(navArgument("initialMessage", LambdaDispatcher(3) as NavArgumentBuilder.() -> Unit)), ComposableKeys.keyW, 4)
                // The query-string form makes all three parameters optional, so LambdaDispatcher
                // kinds 4 to 6 give each a "" default and allow null.
                ComposeUtils.addComposableRoute(navGraphBuilder, "aiChatContext?contextTitle={contextTitle}&contextContent={contextContent}&source={source}", listOf(navArgument("contextTitle", LambdaDispatcher(4) as NavArgumentBuilder.() -> Unit), navArgument("contextContent", LambdaDispatcher(5) as NavArgumentBuilder.() -> Unit), navArgument("source", LambdaDispatcher(6) as NavArgumentBuilder.() -> Unit)), ComposableKeys.keyX, 4)
                ComposeUtils.addComposableRoute(navGraphBuilder, "aiChatHistory", null, ComposableKeys.keyY, 6)
                return Unit
            }
            1 -> {
                val enabled = arg as Boolean
                (this.target as ViewCallback).invoke(enabled)
                return Unit
            }
            else -> {
                val adRoot: ViewGroup = arg as ViewGroup
                // The container is found by resource id and made visible (0 is View.VISIBLE)
                // before any readiness check, so it stays visible even when the method returns
                // early.
                val adContainer: ViewGroup = adRoot.findViewById(2131361883)
                adContainer.visibility = 0
                adContainer.visibility = 0
                // Returns early only when neither ad source reports ready.
                if (!TypefaceCompatBase.getAdManager().isReady()) {
                    if (!AdDebugUtils.getCurrentState().isReady()) {
                        return Unit
                    }
                }
                // A null Activity skips showing altogether. When both sources are ready the
                // AdDebugUtils state wins, and the TypefaceCompatBase manager is used only when
                // that state is not ready; each check reads its source again.
                val activity: Activity? = this.target as Activity?
                if (activity != null) {
                    if (AdDebugUtils.getCurrentState().isReady()) {
                        AdDebugUtils.getCurrentState().show(activity, adContainer)
                    } else if (TypefaceCompatBase.getAdManager().isReady()) {
                        TypefaceCompatBase.getAdManager().show(activity, adContainer)
                    }
                }
                return Unit
            }
        }
    }
}
