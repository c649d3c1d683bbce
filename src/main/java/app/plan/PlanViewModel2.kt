/*
 * Holds the plan screen's state as MutableStateFlows and runs its loading and day-audio work off
 * the main thread. Most flags have a second property naming the same flow object. The load methods
 * switch to Dispatchers.IO and hand this ViewModel to top-level functions. saveDayPlan first
 * resolves the day's audio path; refreshPlanDay then resets count, hashes a day label, starts an
 * audio load whose callback stores a record, and emits the dialog state. The companion gives
 * static forms that Java callers invoke with an explicit continuation.
 */
package app.plan

import android.app.Application
import app.crypto.md5
import app.plan2.PlanRepository
import app.plan2.hasAnyPlans
import app.plan3.PlanAudioShowBean
import app.plan3.PlanAudioType
import app.plan3.PlanDayBean
import app.plan3.PlanRecordBean
import app.plan3.LoadingState as State
import app.startup.BaseViewModel
import app.util.launchIo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * 计划ViewModel
 *
 * @param context 应用上下文
 */
class PlanViewModel2(context: Application) : BaseViewModel(context) {
    // 数据仓库实例
    val planRepository: PlanRepository = PlanRepository()

    // 加载状态
    val loading        : MutableStateFlow<Boolean>      = MutableStateFlow(false)
    /**
     * loadingFlow is the same StateFlow as loading, not a copy, so a value emitted through either
     * reaches collectors of both; the other paired Flow fields work the same way.
     */
    val loadingFlow    : MutableStateFlow<Boolean>      = loading

    // 刷新状态
    @JvmField val refreshing     : MutableStateFlow<Boolean>      = MutableStateFlow(false)
    val refreshingFlow : MutableStateFlow<Boolean>      = refreshing

    // 当前选中 Tab 索引
    val tabIndex       : MutableStateFlow<Int>          = MutableStateFlow(0)
    val tabIndexFlow   : MutableStateFlow<Int>          = tabIndex

    val uiState        : MutableStateFlow<PlanRecordBean> = MutableStateFlow(PlanRecordBean())

    // 弹窗显示状态
    val showDialog     : MutableStateFlow<Boolean>      = MutableStateFlow(false)
    val showDialogFlow : MutableStateFlow<Boolean>      = showDialog

    /**
     * refreshPlanDay fills this with the day's kind as audioType and PlanAudioType.SHOW's status,
     * right after launching the audio load.
     */
    val showDialogDay  : MutableStateFlow<PlanAudioShowBean> =  MutableStateFlow(PlanAudioShowBean())

    /**
     * Reset to 0 at the start of each refreshPlanDay.
     */
    val count          : MutableStateFlow<Int>          = MutableStateFlow(0)

    val status         : MutableStateFlow<State>        = MutableStateFlow(State.IDLE)
    val statusFlow     : MutableStateFlow<State>        = status

    // 保存状态
    val saving         : MutableStateFlow<Boolean>      = MutableStateFlow(false)
    val savingFlow     : MutableStateFlow<Boolean>      = saving

    // 导出状态
    val exporting      : MutableStateFlow<Boolean>      = MutableStateFlow(false)
    val exportingFlow  : MutableStateFlow<Boolean>      = exporting

    // 删除状态
    val deleting       : MutableStateFlow<Boolean>      = MutableStateFlow(false)
    val deletingFlow   : MutableStateFlow<Boolean>      = deleting

    // 分享状态
    val sharing        : MutableStateFlow<Boolean>      = MutableStateFlow(false)
    val sharingFlow    : MutableStateFlow<Boolean>      = sharing

    /**
     * These are plain Java-visible fields, not flows, so changing them notifies no collector;
     * saveDayPlan's planTitle parameter shadows this field and leaves it unchanged.
     */
    @JvmField var planTitle         : String                  = ""
    @JvmField var planDescription   : String                  = ""

    val retryCount      : MutableStateFlow<Int>         = MutableStateFlow(0)

    val lastSyncTime    : MutableStateFlow<Long>        = MutableStateFlow(0L)

    /**
     * 格式化日计划标签
     */
    private fun formatDayLabel(kind: Int,prefixIn: String?,prefixDe: String?,dayInfo: PlanDayBean,position: Int): String {
        // kind 为 0 时直接返回空串，不做摘要
        if (kind == 0) return ""
        // kind picks the text that gets hashed: 1 uses getItemTitle, 2 joins prefixIn and the
        // inspiration, 3 joins prefixDe and the prayer. For example, kind 2 with prefixIn "Day"
        // and inspiration "Rest" hashes "Day. Rest". The string template writes a null prefix as
        // "null". Any other nonzero kind hashes the empty string, so it returns a digest, unlike
        // kind 0, which returns the empty string itself.
        return when (kind) {
            1 -> getItemTitle(dayInfo, position)
            2 -> "$prefixIn. ${dayInfo.inspiration}"
            3 -> "$prefixDe. ${dayInfo.prayer}"
            else -> ""
        }.md5()
    }

    /**
     * Each load call suspends its caller until the top-level function returns on Dispatchers.IO,
     * and yields that function's result.
     */
    suspend fun loadPlanData() = withContext(Dispatchers.IO) { bibleReadCount(this@PlanViewModel2) }

    suspend fun loadHistoryData() = withContext(Dispatchers.IO) { firstPlanDate(this@PlanViewModel2) }

    suspend fun loadSettings() = withContext(Dispatchers.IO) { firstPrayerDate(this@PlanViewModel2) }

    suspend fun loadStats() = withContext(Dispatchers.IO) { ownerA(this@PlanViewModel2) }

    suspend fun loadProgress() = withContext(Dispatchers.IO) { ownerC(this@PlanViewModel2) }

    /**
     * 生成当日标签并提交音频请求
     */
    private suspend fun refreshPlanDay(
        planKey: String,
        passage: String,
        kind: Int,
        prefixIn: String?,
        prefixDe: String?,
        position: Int,
        dayInfo: PlanDayBean
    ) {
        // Reset before the label is built, so count reads 0 for each new day.
        count.emit(0)
        // The hashed label is built on IO and serves as both of AudioRequest's first two
        // arguments.
        val voice = withContext(Dispatchers.IO)  { formatDayLabel(kind, prefixIn, prefixDe, dayInfo, position) }
        // The callback captures passage, kind and planKey; kind is passed on in showPlanDialog's
        // totalWeeks slot.
        val request = AudioRequest(voice, voice, { showPlanDialog(passage, kind, planKey) }, AudioText(passage, 0))
        // The load runs in LoadAudioTag.scope instead of viewModelScope, and the dialog state
        // below is emitted without waiting for it.
        launchIo(LoadAudioTag.scope)  { LoadAudioTag.load(request) }
        showDialogDay.emit(PlanAudioShowBean(audioType = kind, audioStatus = PlanAudioType.SHOW.status))
    }

    private fun showPlanDialog(passage: String, totalWeeks: Int, planKey: String) {
        // Launched in viewModelScope, so record creation is cancelled if the ViewModel is cleared
        // first.
        launchIo(viewModelScope)  { createAndStoreRecord(passage, totalWeeks, planKey) }
    }

    /**
     * 根据是否存在历史计划返回对应的 key
     */
    suspend fun resolvePlanKey(): String {
        // The repository check runs on IO; any stored plan selects plan_history, and none selects
        // plan.
        return if (withContext(Dispatchers.IO) { hasAnyPlans(planRepository) }) {
            "plan_history"
        } else {
            "plan"
        }
    }

    /**
     * 保存日计划
     */
    fun saveDayPlan(kind: Int,planTitle: String,prefixIn: String?,prefixDe: String?,position: Int,planDayInfo: PlanDayBean) {
        // Inside one coroutine the audio path is resolved first and then passed to refreshPlanDay,
        // with the title as the planKey that later reaches showPlanDialog.
        launchIo(viewModelScope) {
            // The day's audio file (BibleAudioPathLoader) is sent as the passage, the title as the key.
            refreshPlanDay(planTitle, audioPath(kind, prefixIn, prefixDe, position, planDayInfo), kind, prefixIn, prefixDe, position, planDayInfo)  }
    }

    /**
     * 刷新计划数据
     */
    fun refreshPlans() { launchIo(viewModelScope) {  emitInitialCount() }  }

    /** The local file of a day's audio: bibleAudio2/{man_|woman_}<md5 label>.mp3 (BibleAudioPathLoader). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun audioPath(kind: Int, prefixIn: String?, prefixDe: String?, position: Int, dayInfo: PlanDayBean): String =
        withContext(Dispatchers.IO, BibleAudioPathLoader(this, kind, prefixIn, prefixDe, dayInfo, position, null) as suspend kotlinx.coroutines.CoroutineScope.() -> String)

    /**
     * Static wrappers let Java callers reach the private and suspend members by passing the
     * ViewModel explicitly.
     */
    companion object {
        /** formatDayLabel in the static form BibleAudioPathLoader calls. */
        @JvmStatic
        fun formatDayLabel(viewModel: PlanViewModel2, kind: Int, prefixIn: String?, prefixDe: String?, dayInfo: PlanDayBean, position: Int): String =
            viewModel.formatDayLabel(kind, prefixIn, prefixDe, dayInfo, position)

        /*
         * The static forms the first commit's resume frames call (ContinuationF/H/J, OwnerContinuationA/B,
         * LoadAudioContinuation): the suspend function run with the frame as its continuation.
         */
        @JvmStatic fun loadPlanData(viewModel: PlanViewModel2, frame: Continuation<Any?>): Any? = resumeIn(frame) { viewModel.loadPlanData() }
        @JvmStatic fun loadHistoryData(viewModel: PlanViewModel2, frame: Continuation<Any?>): Any? = resumeIn(frame) { viewModel.loadHistoryData() }
        @JvmStatic fun loadSettings(viewModel: PlanViewModel2, frame: Continuation<Any?>): Any? = resumeIn(frame) { viewModel.loadSettings() }
        @JvmStatic fun loadStats(viewModel: PlanViewModel2, frame: Continuation<Any?>): Any? = resumeIn(frame) { viewModel.loadStats() }
        @JvmStatic fun loadProgress(viewModel: PlanViewModel2, frame: Continuation<Any?>): Any? = resumeIn(frame) { viewModel.loadProgress() }
        // The !! checks throw NullPointerException if a Java caller passes null for planKey,
        // passage or dayInfo.
        @JvmStatic fun refreshPlanDay(
            viewModel: PlanViewModel2, planKey: String?, passage: String?, kind: Int, prefixIn: String?, prefixDe: String?,
            position: Int, dayInfo: PlanDayBean?, frame: Continuation<Any?>,
        ): Any? = resumeIn(frame) { viewModel.refreshPlanDay(planKey!!, passage!!, kind, prefixIn, prefixDe, position, dayInfo!!) }

        /** showPlanDialog in the static form PlanLoadCoroutine2 calls. */
        @JvmStatic fun showPlanDialog(viewModel: PlanViewModel2, passage: String?, totalWeeks: Int, planKey: String?) =
            viewModel.showPlanDialog(passage!!, totalWeeks, planKey!!)
    }

    /** The application context the plan jobs store their preferences with. */
    fun getContext(): android.content.Context = getApplication()

    /** The preferences' context the preference readers (BibleReadCountCoroutine, FirstPlanDate/FirstPrayerDateCoroutine) read with. */
    fun getPreferences(): android.content.Context = getApplication()

    /** Whether the plan reminder is on (ConnectivityCheckJob asks for the notification permission only then). */
    suspend fun loadReminderSetting(): Boolean = app.reminder2.DataStoreRepository.getReminderEntry(14).enabled

    /** How many records the plan of [planType] has (ValueSyncCoroutine): the repository count PlanViewModel.queryCount reads. */
    suspend fun queryCount(planType: String): Int = planRepository.queryRecordCount(planType)
}
