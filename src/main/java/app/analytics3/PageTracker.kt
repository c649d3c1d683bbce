/*
 * Tracks screen changes for analytics. onPageEnter first closes the timing of the page being left
 * through reportDuration, then onPageChanged looks the new class up in pageInfos. It then updates
 * the page stack and the push/pop/skip action and sends a page-view event. Every event starts from
 * buildCommonParams, which reads currentPage, sourcePage and stackAction, so those fields must be
 * updated before an event is built. sendEvent adds hashed stack paths for guide pages and sends
 * them under a separate event name that analyticsEnabled can switch off.
 */
package app.analytics3

import android.content.Context
import android.text.TextUtils
import androidx.work.A_2
import app.analytics.AppGlobals
import app.collections.ListUtils
import app.crypto.MD5Utils
import locale.LocaleUtils
import locale.languageCode
import app.stack.PageStack
import app.ui6.AppScreensKt.isLegacyVersion

class PageTracker {

    /**
     * Lookup table of known screens; the third value is the page level: 1 marks guide pages, 2
     * top-level pages that reset the stack, 3 pages stacked under them. findPageInfo matches on
     * className and takes the first hit, so a duplicated class would shadow any later entry.
     */
    val pageInfos: List<PageInfo> = listOf(PageInfo("continue","continue",1),
        PageInfo("guide1","guide0",1),PageInfo("guide2","guide1",1),

        PageInfo("homepage","home",2),PageInfo("prayer","prayerDetail",3),

        PageInfo("prayreport","prayerAmenRecord",3),PageInfo("moodselect","moodselect",3),
        PageInfo("moodreport","mood/{moodSelectedType}",3),PageInfo("notification","notification",3),
        PageInfo("reminder","reminder",3),PageInfo("notication","FROM_OPEN_NOTIFICATION_PERMISSION",3),
        PageInfo("popup","FROM_OPEN_FLOAT_WINDOW_PERMISSION",3),

        PageInfo("bible","bible",2),PageInfo("readset","readset",3),
        PageInfo("readprogress","readComplete/{book}/{chapterPage}/{isLastChapter}",3),PageInfo("audio","audio",3),

        PageInfo("cover","quiz_false",2),PageInfo("answer","quiz_true",2),
        PageInfo("recovery","quizRecovery",3),PageInfo("levelfailed","false",3),
        PageInfo("levelup","true",3),

        PageInfo("plan","plan",2),PageInfo("oneyear","365_day",3),
        PageInfo("inprogress","PROCESSING",3),PageInfo("finished","FINISHED",3),
        PageInfo("plancontent","plan_day_detail_screen/{plan_type}/{plan_day}/{plan_title}",3),
        PageInfo("planfinish","today_plan_finished",3),PageInfo("planshare","plan_share_screen/{plan_type}",3),

        PageInfo("tag_anxiety","anxiety",3),PageInfo("tag_angry","angry",3),
        PageInfo("tag_depression","depression",3),PageInfo("tag_calm","calm",3),
        PageInfo("tag_wisdom","wisdom",3),PageInfo("tag_love","love",3),
        PageInfo("tag_happiness","happiness",3),PageInfo("tag_faith","faith",3),
        PageInfo("tag_promise","promise",3),PageInfo("tag_life","life",3),

        PageInfo("anxiety_5","anxiety_5",3),PageInfo("anxiety_7","anxiety_7",3),
        PageInfo("anxiety_14","anxiety_14",3),PageInfo("anxiety_30","anxiety_30",3),

        PageInfo("angry_5","angry_5",3),PageInfo("angry_7","angry_7",3),
        PageInfo("angry_14","angry_14",3),PageInfo("angry_30","angry_30",3),

        PageInfo("depression_5","depression_5",3),PageInfo("depression_7","depression_7",3),
        PageInfo("depression_14","depression_14",3),PageInfo("depression_30","depression_30",3),

        PageInfo("calm_5","calm_5",3),PageInfo("calm_7","calm_7",3),
        PageInfo("calm_14","calm_14",3),PageInfo("calm_30","calm_30",3),

        PageInfo("wisdom_5","wisdom_5",3),PageInfo("wisdom_7","wisdom_7",3),
        PageInfo("wisdom_14","wisdom_14",3),PageInfo("wisdom_30","wisdom_30",3),

        PageInfo("love_5","love_5",3),PageInfo("love_7","love_7",3),
        PageInfo("love_14","love_14",3),PageInfo("love_30","love_30",3),

        PageInfo("happiness_5","happiness_5",3),PageInfo("happiness_7","happiness_7",3),
        PageInfo("happiness_14","happiness_14",3),PageInfo("happiness_30","happiness_30",3),

        PageInfo("faith_5","faith_5",3),PageInfo("faith_7","faith_7",3),
        PageInfo("faith_14","faith_14",3),PageInfo("faith_30","faith_30",3),

        PageInfo("promise_5","promise_5",3),PageInfo("promise_7","promise_7",3),
        PageInfo("promise_14","promise_14",3),PageInfo("promise_30","promise_30",3),

        PageInfo("life_5","life_5",3),PageInfo("life_7","life_7",3,),
        PageInfo("life_14","life_14",3),PageInfo("life_30","life_30",3),

        PageInfo("setting","mine",2), PageInfo("praydate","PRAYER",3), PageInfo("readtime","TIME",3),
        PageInfo("highlight","HIGHLIGHTS",3), PageInfo("note","NOTE",3), PageInfo("bookmark","BOOKMARKS",3))
    // 当前页面
    var currentPage: PageInfo = PageInfo("","",-1)
    // 当前栈path
    var pageStackPath: String = ""
    // 当前加入前栈path
    var previousPath: String = ""
    // 动作
    var stackAction: String = ""
    /**
     * Name picked from the page stack in onPageChanged and sent as event_page_source.
     */
    var sourcePage: String = ""
    /**
     * Last class passed to onPageChanged, including classes missing from pageInfos, so it can
     * differ from currentPage.className.
     */
    var currentClassName: String = ""


    /**
     * 页面栈
     */
    var pageStack: PageStack = PageStack(1).apply { items = ArrayList() }
    // 进页面时间
    var startTime:Long? = null
    // true 时跳转动作记为 skip
    var suppressed = false
    /**
     * Read once at construction; when false, guide-page events are dropped in sendEvent.
     */
    var analyticsEnabled : Boolean = isLegacyVersion(AppGlobals.getAppContext())

    fun onPageEnter(className:String){

        // Duration must be reported before the page changes, otherwise the time would be matched
        // against the new page and lost.
        this.reportDuration(currentClassName)
        this.onPageChanged(className)
    }

    /**
     * 上报时长
     */
    fun reportDuration(className:String) {
        // Only the page that is current can report; an unknown or stale class reports nothing.
        if (className == this.currentPage.className) {
            val startTime = this.startTime
            // Clearing startTime means a second report for the same visit sends 0 seconds instead
            // of counting the time twice.
            this.startTime = null
            // Whole seconds by integer division, e.g. 4999 ms gives 4.
            val durationInSeconds = if (startTime != null) (System.currentTimeMillis() - startTime) / 1000 else 0L
            // 生成时长事件
            val commonParams = buildCommonParams()
            commonParams["event_duration"] = durationInSeconds
            commonParams["event_type"] = "duration"
            // 调用发送事件的方法
            sendEvent(commonParams)
            // Through onPageEnter this runs before onPageChanged, so it clears suppressed before
            // the next stackAction is chosen.
            suppressed = false
        }

    }

    /**
     * 发送事件
     */
    fun sendEvent(eventData:LinkedHashMap<String,Any>) {

        val logData = LinkedHashMap<String, Any>()
        logData.putAll(eventData)
        val pageInfo = currentPage
        // 引导页
        if(pageInfo.type == 0 || pageInfo.type == 1) {
            // 当前
            val encryptName = MD5Utils.getMD5(pageStackPath)
            // Written into the caller's map, which is what gets sent below, so guide events carry
            // hashes of the paths rather than the names.
            eventData["event_md5_current"] = encryptName
            // 加入前
            val encryptSource = MD5Utils.getMD5(previousPath)
            eventData["event_md5_source"] = encryptSource
            logData["event_md5_current"] = pageStackPath
            logData["event_md5_source"] = this.previousPath
        }
        // Types 0 and 1 go out as TPA_GUIDE; every other type, including -1, goes out as TPA.
        val eventName = if (pageInfo.type == 0 || pageInfo.type == 1) "TPA_GUIDE" else "TPA"
        if (eventName == "TPA_GUIDE" && !analyticsEnabled) return
        val context: Context = AppGlobals.getAppContext()
        // Keys and values come from the same LinkedHashMap, so index i of both arrays belongs to
        // one entry in insertion order.
        val eventKeys = eventData.keys.toTypedArray()
        val eventValues = eventData.values.toTypedArray()
        // Any exception from the send is printed and swallowed, so a failed send does not
        // propagate to the caller.
        try {
            A_2.l0(context,eventName, eventKeys, eventValues);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    fun onPageChanged(className: String) {
        val previousPageName = this.currentPage.name
        val previousClassName = this.currentPage.className

        // 设置页码开始进入的时间
        val page = this.findPageInfo(className)

        // The timer restarts on every call for a known class, even when the class has not changed.
        if (page.type != -1) {
            this.startTime = System.currentTimeMillis()
        }

        // 如果当前className与传入的className不同
        if (this.currentClassName != className) {
            this.currentClassName = className
            val pageInfo = this.findPageInfo(className)
            val type = pageInfo.type
            // Unknown classes update currentClassName only; currentPage, the stack and the paths
            // stay as they were.
            if (type == -1) {
                return
            }

            val currentPage = this.currentPage
            // 如果后面的pageInfo和前面的相同，不更新
            if (pageInfo.name == currentPage.name && pageInfo.className == currentPage.className) {
                return
            }

            // The action is skip while suppressed, pop when a page of type other than 0 is already
            // on the stack, and push otherwise.
            this.currentPage = pageInfo
            // 判断平页面栈操作类型
            stackAction = if (suppressed) {
                "skip"
            } else if (type != 0 && pageStack.items.contains(pageInfo)) {
                "pop" // 退出，回退
            } else {
                "push" // 新进入
            }

            // 平页面栈处理
            val ds = pageStack
            // Types 0 and 2 start a new stack. A page already on the stack cuts it back to just
            // before itself, so returning to X in [A, X, B] leaves [A], and the add below makes
            // [A, X].
            if (type == 2 || type == 0) {
                ds.items.clear()
            } else if (ds.items.contains(pageInfo)) {
                val index = ds.items.indexOf(pageInfo)
                ds.items = ds.items.subList(0, index)
            }
            ds.items.add(pageInfo)

            // 更新当前栈和上一级
            if (this.currentPage.type == 1 || this.currentPage.type == 0) {
                // Paths are comma-joined names, e.g. stack names a, b, c give pageStackPath a,b,c
                // and previousPath a,b. They are kept only for guide pages and blanked otherwise.
                pageStackPath = ""
                for (item in ds.items) {
                    pageStackPath += if (pageStackPath.isNotEmpty()) {
                        ",${item.name}"
                    } else {
                        item.name
                    }
                }

                val count = ds.items.size
                var oldPath = ""
                // count - 1 leaves out the page just added, so a one-entry stack yields an empty
                // previousPath.
                for (i in 0 until count - 1) {
                    oldPath += if (oldPath.isNotEmpty()) {
                        ",${ds.items[i].name}"
                    } else {
                        ds.items[i].name
                    }
                }
                previousPath = oldPath
            } else {
                previousPath = ""
                pageStackPath = ""
            }

           // With two or more entries, sourcePage is the name ListUtils.elementFromEnd returns for
           // 2; otherwise, or when that result is null, it is empty.
           sourcePage = if (ds.items.size>=(3-1)) ListUtils.elementFromEnd(2, ds.items)?.name ?: "" else ""
        }

        val pages = pageInfos
        if (pages.isNotEmpty()) {
            if (pages.any { it.className == className }) {
                // A page view is sent only for known classes that differ from the class of
                // currentPage before this call, so repeated calls for the same page send none.
                if (className != previousClassName) {
                    val commonParams = buildCommonParams()
                    commonParams["event_type"] = "PV"
                    sendEvent(commonParams)
                }
            }
        }
    }

    fun findPageInfo(className: String): PageInfo {
        // Returns the first match, or a type -1 placeholder with empty name and class when nothing
        // matches.
        return pageInfos.asSequence().filter { it.className == className }.toList().getOrNull(0) ?: PageInfo("","",-1)
    }


    /**
     * 公共事件参数
     */
    fun buildCommonParams(): LinkedHashMap<String, Any> {
        val params = LinkedHashMap<String, Any>()
        params["event_sex"] = "male" // 性别
        // 手机语言/系统语言
        var language:String
        val context = AppGlobals.getAppContext()
        try {
            val languageCode = LocaleUtils.getLocaleInfo(context).languageCode
            // Lowercased system language, falling back to en when the code is empty or the lookup
            // throws.
            language = if (!TextUtils.isEmpty(languageCode)) {
                languageCode.lowercase()
            } else {
                "en"
            }
        } catch (_:Exception){
            language ="en"
        }
        params["event_language"] = language
        params["event_page_source"] = sourcePage
        params["event_page_current"] = currentPage.name
        // Flags are stored as Long 1 or 0; event_is_first is re-read from isLegacyVersion for each
        // event, unlike the cached analyticsEnabled.
        params["event_is_first"] =  if(isLegacyVersion(AppGlobals.getAppContext())) 1L else 0L
        params["event_is_main"] = if (currentPage.type == 2) 1L else 0L
        // stackAction keeps the value from the last page change, so a later duration event repeats
        // it.
        params["event_jump"] = stackAction
        return params
    }

    companion object {
        /**
         * Nullable shared instance; nothing in this class assigns it, so callers must set it
         * before use.
         */
        var instance: PageTracker? = null
    }
}
