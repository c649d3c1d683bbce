/*
 * Holds the plan screens' state as public MutableStateFlows that the extension functions in this
 * package read and write directly. PlanRepository supplies record counts and day items, while
 * BibleRepository loads a chapter on Dispatchers.IO. A day must be put into planSelection before
 * loadPlan can index its moreChapters, and isIndexValid checks that index. The count, detail and
 * parse methods print and swallow exceptions, which leaves their flows unchanged. The companion
 * also logs show events for the visible list rows.
 */
package app.plan

import android.app.Application
import android.os.Bundle
import android.support.v4.media.session.b_2
import androidx.compose.ui.unit.Dp
import androidx.work.A_2
import app.analytics.AppGlobals
import app.bible.bean.ChapterShowBean
import app.bible.bean.ReminderEntry
import app.plan2.PlanRepository
import app.plan3.LoadingState
import app.plan3.PlanBean
import app.plan3.PlanCategoryBean
import app.plan3.PlanDayChapterBean as PlanChapterBean
import app.plan3.PlanDayBean
import app.plan3.PlanHistoryBean
import app.plan3.PlanRecordBean
import app.plan3.PlanShowBean
import app.reminder2.BibleRepository
import app.startup.BaseViewModel
import app.ui.util.ViewUtilsBase
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Plan Module ViewModel
 */
class PlanViewModel(context: Application) : BaseViewModel(context) {

    /**
     * Each view model instance creates its own two repositories.
     */
    val repository: PlanRepository = PlanRepository()
    val planLoader: BibleRepository = BibleRepository()

    val planCategories = MutableStateFlow<List<PlanCategoryBean>>(emptyList())
    val planState = MutableStateFlow(PlanHistoryBean(emptyList(), LoadingState.IDLE))
    val planInfo = MutableStateFlow(PlanCategoryBean())
    val planDetail = MutableStateFlow(PlanBean())
    val planSummary = MutableStateFlow(PlanRecordBean())
    val planList = MutableStateFlow(emptyList<PlanShowBean>())

    val isLoading = MutableStateFlow(false)
    val _isRefreshing = MutableStateFlow(false)
    /**
     * Each ...Flow name below is the same MutableStateFlow as its underscored partner, not a
     * read-only view, so a write through either name reaches both.
     */
    val isRefreshingFlow = _isRefreshing
    val _isDialogShown = MutableStateFlow(false)
    val isDialogShownFlow = _isDialogShown
    val _isPaused = MutableStateFlow(false)
    val isPausedFlow = _isPaused
    val _searchText = MutableStateFlow("")
    val searchTextFlow = _searchText
    val planSelection = MutableStateFlow(PlanDayBean())
    /**
     * Starts at -1, which isIndexValid rejects as an index.
     */
    val selectedIndex = MutableStateFlow(-1)
    val planDayInfo = MutableStateFlow(ChapterShowBean())
    val planDayDetail = MutableStateFlow(PlanRecordBean())
    val selectedDetail = MutableStateFlow(PlanBean())
    val lottieView = MutableStateFlow<LottieAnimationView?>(null)
    val progress = MutableStateFlow(Dp(0F))

    /**
     * Holds the ReminderEntry that emitPlanState loads and fetchAndEmit updates with a new
     * timeMillis.
     */
    val _planStatus = MutableStateFlow(ReminderEntry())
    val planStatusFlow = _planStatus

    /**
     * Written by emitBooleanFlow.
     */
    val _isPlanCompleted = MutableStateFlow(false)
    val isPlanCompletedFlow = _isPlanCompleted

    val _isOpen = MutableStateFlow(false)
    val isOpenFlow = _isOpen

    companion object {
        /**
         * Log plan show events
         */
        @JvmStatic
        fun logShowEvents(
            visibleIndices: List<Int>,
            planList: List<PlanShowBean>
        ) {
            // Each visible index is used directly on planList, so an index outside the list throws
            // and stops the remaining logging.
            visibleIndices.forEach { index ->
                val item = planList[index]

                // Only the "365" and "plan" show types log anything; any other type is skipped.
                when (item.showType) {
                    "365" -> {
                        val context = AppGlobals.getAppContext()
                        // Each logging call is wrapped, so a failure is printed and the loop goes
                        // on.
                        try {
                            A_2.j0(context, "year_show", Bundle().apply {
                                putString("item_id", "")
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "plan" -> {
                        val planCategory = item.planCategoryBean
                        val categoryType = planCategory.type

                        planCategory.planBeans.forEach { planBean ->
                            val context = AppGlobals.getAppContext()
                            // One event per plan bean. For example, category type "abc" with an
                            // item count of 7 gives "plan_abc_7day_show".
                            val contentType = "plan_" + categoryType + "_" +
                                    ViewUtilsBase.getItemCount(planBean) + "day_show"
                            try {
                                A_2.j0(context, contentType, Bundle().apply {
                                    putString("item_id", "")
                                })
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }

        /** The static form the first commit's resume frame ContinuationD calls: parseAndEmit run with the frame as its continuation. */
        @JvmStatic
        fun parseAndEmit(viewModel: PlanViewModel, data: String?, frame: kotlin.coroutines.Continuation<Any?>): Any? =
            resumeIn(frame) { viewModel.parseAndEmit(data) }

        /**
         * The static form the first commit's resume frame ViewModelContinuation calls as loadDataInternal(vm, int, frame):
         * loadPlan, the only suspend member taking an Int, which keeps the view model (its L$0) across its IO load (a guess).
         */
        @JvmStatic
        fun loadDataInternal(viewModel: PlanViewModel, index: Int, frame: kotlin.coroutines.Continuation<Any?>): Any? =
            resumeIn(frame) { viewModel.loadPlan(index) }
    }

    /**
     * True only for 0 up to moreChapters.size minus 1; with an empty list every index fails,
     * including 0.
     */
    fun isIndexValid(index: Int): Boolean {
        return index >= 0 && index < planSelection.value.moreChapters.size
    }

    /**
     * Precondition: index passes isIndexValid. Otherwise the list access throws before any loading
     * starts.
     */
    suspend fun loadPlan(index: Int) {
        val segment: PlanChapterBean =
            planSelection.value.moreChapters[index]
        // The chapter loads on Dispatchers.IO, and the result is emitted after returning to the
        // caller's context.
        val result: ChapterShowBean = withContext(Dispatchers.IO) {
            planLoader.loadChapter(segment)
        }
        planDayInfo.emit(result)
    }

    /**
     * Any exception from b_2.a0 or the emit is printed, and selectedIndex keeps its previous
     * value.
     */
    suspend fun parseAndEmit(data: String?) {
        try {
            selectedIndex.emit(
                b_2.a0(data)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns 0 when the query throws, so a failure looks the same as having no records.
     */
    suspend fun queryCount(planType: String): Int {
        var planCount = 0
        try {
            planCount = repository.queryRecordCount(planType)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return planCount
    }

    /**
     * On failure planSelection keeps its old day, so a later loadPlan still indexes that day's
     * chapters.
     */
    suspend fun loadPlanDetail(
        plan: String,
        index: Int,
        isSelection: Boolean
    ) {
        try {
            planSelection.emit(
                repository.getDayItem(plan, index, isSelection)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The app the plan's share sheet last picked (a package name, "save" or "more"). */
    val selectedPackage = MutableStateFlow("")

    /** The application context, as the plan's Java coroutines and guide jobs read it (PlanViewModel2 has the same). */
    fun getContext(): android.content.Context = getApplication()

    /** The two guide flags under the names the Java coroutines write them (NegatedFlagSetter, NegateFlagCoroutine ...). */
    @JvmField val isRefreshing = StateFlowWriter(_isRefreshing)
    /**
     * Built on the same _isRefreshing and _isDialogShown flows that isRefreshingFlow and
     * isDialogShownFlow expose.
     */
    @JvmField val isDialogShown = StateFlowWriter(_isDialogShown)
}
