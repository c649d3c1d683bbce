/*
 * Builds the reading-plan screen data and stores reading progress. collectPlans loads the plan
 * list once on the IO dispatcher and passes it to TodayDayLoader, load365Plan and
 * PlanSectionsBuilder, which each receive this repository. Plan JSON is parsed top-down through
 * parsePlanGroup, parsePlan and parseDay. Verse text, inspiration, prayer and the audio URL are
 * filled in only for the day whose number equals the weekDay argument. saveReadRecord merges each
 * read into one stored record per plan id, using the plan definition from queryRecord to work out
 * completion.
 */
package app.plan2

import android.text.TextUtils
import app.analytics.AppGlobals
import app.plan3.PlanBean
import app.plan3.PlanCategoryBean
import app.plan3.PlanDayBean
import app.plan3.PlanDayChapterBean
import app.plan3.PlanRecordBean
import app.plan3.PlanShowBean
import app.planutil.PlanUtils
import app.record.RecordUtils
import app.reminder2.BibleRepository
import app.reminder2.VerseRangeCollector
import app.ui6.AppHelpers
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.max
import locale.LocaleUtils

/**
 * 封装数据加载、解析、阅读记录等逻辑
 */
class PlanRepository() {

    /**
     * Lives in the companion object, so every PlanRepository instance shares one PlanStorage,
     * resolved on first access.
     */
    companion object {
        private val store: PlanStorage by lazy {
            PlanPref
        }
    }

    /**
     * Created on first use and read by buildVerseText through VerseRangeCollector.
     */
    private val contentDao: BibleRepository by lazy {
        BibleRepository()
    }

    private suspend fun logPlanProgress(plans: List<PlanShowBean>) {
        for (show in plans) {
            // only the first plan of each section is looked at
            val bean = show.planCategoryBean.planBeans.firstOrNull() ?: continue
            PlanRecordBean(
                type = bean.type,
                days = PlanUtils.getDayCount(bean),
                progress = PlanUtils.getDayCount(bean),
                recordTime = System.currentTimeMillis()
            )
        }
    }

    /**
     * Locale code "ES" gives "plan/plan_content_es". English, an empty code or a failed locale
     * lookup all give the unsuffixed "plan/plan_content".
     */
    val planContentPath: String get() {
        var language = "en"

        try {
            val pair = LocaleUtils.getLocaleInfo(AppGlobals.getAppContext())
            if (!TextUtils.isEmpty(pair.code)) {
                language = pair.code.lowercase()
            }
        } catch (_: Exception) {

        }

        // English is the base content file, so it gets no suffix.
        if (language == "en") {
            language = ""
        }

        val suffix = if (TextUtils.isEmpty(language))
            ""
        else
            "_$language"

        return "plan/plan_content$suffix"
    }

    /**
     * Progress only moves forward: with stored progress 5, reading day 3 keeps 5. Status becomes 2
     * once progress reaches the plan's day count, else 1. With 7 days, reading day 7 gives
     * progress 7 and status 2. endIndex is added to today's count in readStudyInfo.
     */
    suspend fun saveReadRecord(id: String, endIndex: Int, day: PlanDayBean) {
        val dao = AppDatabase.dbCallback.getInstance(AppGlobals.getAppContext()).planDao()

        val record = dao.loadBySku(id)
        val planRecent = queryRecord(id)

        val newRecord: PlanRecordBean

        if (record != null) {

            val progressDay = max(day.day, record.progress)

            // planRecent!! throws if no plan definition exists for this id, even when a stored
            // record does.
            val status = if (progressDay >= PlanUtils.getDayCount(planRecent!!))
                2
            else
                1

            newRecord = record.copy(
                progress = progressDay,
                readStudyInfo = updateReadCountJson(record, endIndex),
                status = status,
                recordTime = System.currentTimeMillis()
            )

        } else {

            // The first read of a plan starts its record at the day just read, not at day 1.
            newRecord = PlanRecordBean(
                type = id,
                days = PlanUtils.getDayCount(planRecent!!),
                progress = day.day,
                readStudyInfo = updateReadCountJson(null, endIndex),
                status = 1,
                recordTime = System.currentTimeMillis()
            )
        }

        dao.insert(newRecord)
    }

    /**
     * Runs the lookup on IO and passes -1 as the day, the same value getDayItem passes when the
     * day is not today.
     */
    suspend fun queryRecord(id: String): PlanBean? {
        return withContext(Dispatchers.IO) {
            findPlanEntry(id, this@PlanRepository, -1)
        }
    }

    /**
     * Keeps a JSON object of per-day counts. The key joins year, 1-based month and day of month
     * with no separators or padding. The count is added to any existing value under today's key.
     */
    private fun updateReadCountJson(record: PlanRecordBean?, count: Int): String {

        val c = Calendar.getInstance()
        val key = "${c.get(Calendar.YEAR)}${c.get(Calendar.MONTH)+1}${c.get(Calendar.DATE)}"

        return try {

            val json = if (!record?.readStudyInfo.isNullOrEmpty())
                JSONObject(record?.readStudyInfo)
            else
                JSONObject()

            json.put(key, json.optInt(key, 0) + count)
            json.toString()

        } catch (e: Exception) {

            // If the stored JSON cannot be parsed, earlier entries are dropped and only today's
            // count is kept.
            val json = JSONObject()
            json.put(key, count)
            json.toString()
        }
    }

    /* ------------------------------------------------------------
     *                         JSON 解析
     * ------------------------------------------------------------ */

    private suspend fun addRecentRecord(r: MutableList<PlanShowBean>, list: List<PlanShowBean>) {

        // TodayDayLoader runs on IO over the already loaded list. The recent-record entry is added
        // only when RecordUtils.isValid accepts the result, so otherwise the output starts with
        // the 365 plan.
        val recentRecord = withContext(Dispatchers.IO) {
            TodayDayLoader(true, this@PlanRepository, list).load()
        }
        if (RecordUtils.isValid(recentRecord)) {
            r.add(
                PlanShowBean(
                    showType = "plan_recent_record",
                    planRecentRecord = recentRecord
                )
            )
        }
    }

    /**
     * Output order is the optional recent record, then the 365-day plan, then the built sections.
     * The plan list is loaded once and reused by all three steps.
     */
    suspend fun collectPlans(): MutableList<PlanShowBean> {

        val out: MutableList<PlanShowBean> = mutableListOf()


        val plans = withContext(Dispatchers.IO) {
            loadPlanList(this@PlanRepository)
        }

        addRecentRecord(out, list = plans)


        out.add(
            withContext(Dispatchers.IO) {
                load365Plan(this@PlanRepository, plans)
            }
        )


        out += withContext(Dispatchers.IO) { PlanSectionsBuilder(this@PlanRepository, plans).build() }


        return out
    }




    /**
     * With a non-empty list, the plan title is found by type across all sections, and no match
     * returns a default PlanBean's title. An empty list falls back to a full lookup, where a
     * missing plan throws on !!.
     */
    suspend fun findDayValue(id: String, list: List<PlanShowBean>): String {

        if (list.isNotEmpty()) {
            for (sec in list) {
                for (p in sec.planCategoryBean.planBeans) {
                    if (p.type == id) return p.title
                }
            }
            return PlanBean().title
        }

        return queryRecord(id)!!.title
    }

    /**
     * Unknown ids count as 0 days instead of throwing.
     */
    suspend fun queryRecordCount(id: String): Int {
        val plan = queryRecord(id)
        return if (plan == null) 0 else PlanUtils.getDayCount(plan)
    }

    /**
     * Missing fields fall back to the opt defaults, empty strings and 0. Days keep their JSON
     * array order and all receive the same weekDay.
     */
    private suspend fun parsePlan(obj: JSONObject, weekDay: Int): PlanBean {

        val id = obj.optString("type")

        val title = obj.optString("title")
        val read = obj.optInt("read_num")
        val share = obj.optInt("share_num")
        val finished = obj.optInt("finished_num")
        val desc = obj.optString("des")

        val planDays = ArrayList<PlanDayBean>()
        val arr = obj.optJSONArray("days")

        arr?.let {
            for (i in 0 until it.length()) {
                val dObj = it.getJSONObject(i)
                planDays += parseDay(id, dObj, weekDay)
            }
        }


        // The background icon is chosen from the plan type alone.
        val ra = AppHelpers.getPlanIconRes(id)

        return PlanBean(
            type = id,
            title = title,
            readNumber = read,
            shareNumber = share,
            finishedNumber = finished,
            backgroundResourceId = ra,
            des = desc,
            planDays = planDays
        )
    }

    suspend fun parsePlanGroup(oo: JSONObject, weekDay: Int): PlanCategoryBean {

        val type = oo.optString("type")
        val name = oo.optString("name")
        val bean = ArrayList<PlanBean>()
        // A group without a "plans" array yields a category with an empty plan list.
        oo.optJSONArray("plans")?.let { ooo ->
            for (i in 0 until ooo.length()) {
                val o = ooo.getJSONObject(i)
                bean += parsePlan(o, weekDay)
            }
        }

        return PlanCategoryBean(type = type, planBeans = bean, name = name)
    }

    private suspend fun parseDay(
        id: String,
        oo: JSONObject,
        weekDay: Int
    ): PlanDayBean {

        val day = oo.optInt("day")

        // A "365_day" plan stores a day's reading as an array under "book", not as a single book,
        // chapter and verse range.
        val is365 = id == "365_day"

        val book = if (is365) "" else oo.optString("book")
        // chapter_pos is 1-based in the JSON and stored 0-based, so a missing value becomes -1.
        val chapterPos = if (is365) 0 else oo.optInt("chapter_pos") - 1
        val versePos = if (is365) "" else oo.optString("verse_pos")

        // Only the day equal to weekDay keeps inspiration and prayer, and the 365 plan never does.
        val inspiration = if (weekDay == day && !is365) oo.optString("inspiration") else ""
        val prayer = if (weekDay == day && !is365) oo.optString("prayer") else ""

        val more = ArrayList<PlanDayChapterBean>()
        if (is365) {
            oo.optJSONArray("book")?.let { arr ->
                for (i in 0 until arr.length()) {
                    val c = arr.getJSONObject(i)
                    val verses = ArrayList<Int>()
                    c.optJSONArray("verse")?.let { varr ->
                        for (j in 0 until varr.length()) {
                            verses += varr.optInt(j)
                        }
                    }
                    // Chapter is stored 0-based, while verse numbers stay 1-based as strings.
                    // Non-numeric verse entries become "0".
                    more += PlanDayChapterBean(
                        book = c.optString("name"),
                        chapter = c.optInt("chapter") - 1,
                        moreVerses = verses.map { it.toString() }
                    )
                }
            }
        }

        val verseText =
            buildVerseText(weekDay == day, id, book, chapterPos, versePos)

        // The audio URL is read on IO only for the matching day, and other days get an empty
        // string.
        val downloadUrl =
            if (weekDay == day) loadAllPlans() else ""



        return PlanDayBean(
            day = day,
            book = book,
            moreChapters = more,
            chapterPosition = chapterPos,
            versePosition = versePos,
            verse = verseText,
            inspiration = inspiration,
            prayer = prayer,
            downloadUrl = downloadUrl
        )
    }

    private suspend fun loadAllPlans(): String = withContext(Dispatchers.IO) {
        readPlanAudioUrl()
    }


    /* ------------------------------------------------------------
     *                  获取每日文章
     * ------------------------------------------------------------ */
     suspend fun getDayItem(id: String, day: Int, today: Boolean): PlanDayBean {

        // When today is false, -1 is passed, so no day is matched and verse text, inspiration and
        // prayer are left empty. day is 1-based here. Day 0 or a day past the plan's length
        // throws, and a missing plan throws on !!.
        val needReadDay = if(today ){
             day
        }else{
            -1
        }

        val plan = withContext(Dispatchers.IO) {
            findPlanEntry(id, this@PlanRepository, needReadDay)
        }

        return plan!!.planDays[day - 1] ?: PlanDayBean()
    }

    /**
     * versePos "3-5" gives start 3 and end 5, passed 0-based as 2 and 4. "7" gives 6 and 6. An
     * unparsable side, such as the empty end in "3-", becomes -1. The collected lines are joined
     * with newlines.
     */
    private suspend fun buildVerseText(
        isToday: Boolean,
        id: String,
        book: String,
        chapterPos: Int,
        versePos: String
    ): String {

        if (!isToday || id == "365_day") return ""

        /* ---- 范围判断 ---- */
        val isRange = versePos.contains("-")


        val start: Int? = if (isRange) {

            versePos.split(*arrayOf("-"))[0].toIntOrNull()

        } else {
            versePos.toIntOrNull()
        }


        val end: Int? = if (isRange) {

            versePos.split(*arrayOf("-"))[1].toIntOrNull()

        } else {
            versePos.toIntOrNull()
        }

        return withContext(Dispatchers.IO) {
            VerseRangeCollector(
                contentDao,
                book,
                chapterPos,
                start?.minus(1)?: -1,
                end?.minus(1)?: -1
            ).collect()
        }.joinToString("\n")
    }
}
