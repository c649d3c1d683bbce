/*
 * Works out prayer times, reads prayer records, and picks prayer text and icons for the current
 * moment. The morning and night reminder times from preferences are moved onto today's date, and
 * they split the day into a daytime window and the rest. That split chooses the record type (1 by
 * day, 2 otherwise), the index into the prayer asset and which icon list is used. getCurrentPrayer
 * first looks for a special-date prayer, matched on a fixed month and day or on a liturgical day
 * computed for the current year, and falls back to a prayer chosen by the day of the month. Prayer
 * assets are localized by a language suffix, and records are read through DAOs from AppDatabase.
 */
package prayer

import android.app.Application
import android.content.Context
import android.text.TextUtils
import app.ads.AdDebugUtils
import app.analytics.AppGlobals
import app.bible.bean.MoodPrayerBean
import app.bible.bean.MoodRecordBean
import app.bible.bean.PrayerBean
import app.bible.bean.PrayerRecordBean
import app.core.CalendarUtils
import app.reminder2.DataStoreRepository
import holy.bible.kjv.verse.audio.data.source.PrayerRecordDao as MatcherHolder
import app.ui6.AppHelpers
import holy.bible.kjv.verse.audio.R
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import liturgy.SpecialDay
import locale.LocaleUtils
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * The instance holds no state; its three methods build today's boundaries and answer whether the
 * current prayer slot already has a record, while every shared helper sits in the companion
 * object.
 */
class PrayerHelper {

    /**
     * Returns local midnight of the current day; records are keyed by this boundary, so every date
     * query must start from it.
     */
    fun getStartOfDay(): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    fun toEpochSecondString(calendar: Calendar): String {
        // Drops the milliseconds by integer division, so 1700000000123 ms becomes "1700000000";
        // this string is the recordDate format passed to the DAO queries in isPrayerRecorded.
        return (calendar.timeInMillis / 1000).toString()
    }

    fun hasReminderStarted(context: Context): Boolean {
        // Compares the current instant with today's morning reminder; an instant exactly equal to
        // the reminder counts as started.
        return Calendar.getInstance().timeInMillis >= getMorningReminderTime(context)
    }

    /**
     * Decides which slot to check from the clock. Before the morning reminder it checks
     * yesterday's night record, by day it checks today's type 1 record, and after the night
     * reminder it checks today's type 2 record.
     */
    fun isPrayerRecorded(context: Context): Boolean {

        // Check if the reminder has started (morning reminder time passed)
        if (!hasReminderStarted(context)) {
            // If reminder not started yet, check whether yesterday's record exists
            val startOfYesterday = getStartOfDay().apply {
                add(Calendar.DATE, -1) // Shift to yesterday's start of day
            }
            // Type 2 is the night record, queried under yesterday's midnight key.
            val todayningPrayerRecord = getRecordsByTypeAndDate(context, 2, toEpochSecondString(startOfYesterday))

            return todayningPrayerRecord.size >= 1
        }

        // Check if it's daytime
        val isDayTime = isDaytime(context)
        val prayType = if (isDayTime) { 1 } else { 2 }
        val stareOfDay = getStartOfDay()
        val startTimeStamp = toEpochSecondString(stareOfDay)
        // Fetch today's records for the appropriate prayer type based on time
        val todayRecords = getRecordsByTypeAndDate(context, prayType, startTimeStamp) // Query with today's timestamp
        return todayRecords.size > 0
    }

    companion object {
        /** The start of today, for the Java callers that take the helper (DayRecordInitCoroutine). */
        @JvmStatic
        fun createCalendar(helper: PrayerHelper): Calendar = helper.getStartOfDay()


        // List of day icon IDs
        val dayIconIds = ArrayList<Int>().apply {
            // Day icons, 32 entries, read by getCurrentIconId when the clock is inside the daytime
            // window; changing the order changes which icon each date shows.
            add(R.drawable.spk_26)
            add(R.drawable.spk_37)
            add(R.drawable.spk_41)
            add(R.drawable.spk_42)
            add(R.drawable.spk_43)
            add(R.drawable.spk_44)
            add(R.drawable.spk_45)
            add(R.drawable.spk_46)
            add(R.drawable.spk_47)
            add(R.drawable.spk_16)
            add(R.drawable.spk_17)
            add(R.drawable.spk_18)
            add(R.drawable.spk_19)
            add(R.drawable.spk_20)
            add(R.drawable.spk_21)
            add(R.drawable.spk_22)
            add(R.drawable.spk_23)
            add(R.drawable.spk_24)
            add(R.drawable.spk_25)
            add(R.drawable.spk_27)
            add(R.drawable.spk_28)
            add(R.drawable.spk_29)
            add(R.drawable.spk_30)
            add(R.drawable.spk_31)
            add(R.drawable.spk_32)
            add(R.drawable.spk_33)
            add(R.drawable.spk_34)
            add(R.drawable.spk_35)
            add(R.drawable.spk_36)
            add(R.drawable.spk_38)
            add(R.drawable.spk_39)
            add(R.drawable.spk_40)
        }

        // List of night icon IDs
        val nightIconIds = ArrayList<Int>().apply {
            // Night icons, 32 entries, used outside the daytime window and indexed the same way as
            // dayIconIds.
            add(R.drawable.spk_58)
            add(R.drawable.spk_69)
            add(R.drawable.spk_73)
            add(R.drawable.spk_74)
            add(R.drawable.spk_75)
            add(R.drawable.spk_76)
            add(R.drawable.spk_77)
            add(R.drawable.spk_78)
            add(R.drawable.spk_79)
            add(R.drawable.spk_48)
            add(R.drawable.spk_49)
            add(R.drawable.spk_50)
            add(R.drawable.spk_51)
            add(R.drawable.spk_52)
            add(R.drawable.spk_53)
            add(R.drawable.spk_54)
            add(R.drawable.spk_55)
            add(R.drawable.spk_56)
            add(R.drawable.spk_57)
            add(R.drawable.spk_59)
            add(R.drawable.spk_60)
            add(R.drawable.spk_61)
            add(R.drawable.spk_62)
            add(R.drawable.spk_63)
            add(R.drawable.spk_64)
            add(R.drawable.spk_65)
            add(R.drawable.spk_66)
            add(R.drawable.spk_67)
            add(R.drawable.spk_68)
            add(R.drawable.spk_70)
            add(R.drawable.spk_71)
            add(R.drawable.spk_72)
        }

        // Retrieve all prayer records for a given record date
        fun getRecordsForDate(application: Application, recordDate: String): List<PrayerRecordBean> {
            // Returns every record stored under that midnight key, of any prayer type.
            return getRecordDao(application).getRecordsForDate(recordDate)
        }

        // Fetch the local DAO instance for prayer records
        @JvmStatic
        fun getRecordDao(context: Context): MatcherHolder {
            // Goes through the application context, so the database is never bound to an activity
            // or service context that is passed in.
            return AppDatabase.dbCallback.getDatabase(
                context.applicationContext
            ).historyDao()
        }

        fun getRecordsByTypeAndDate(context: Context, prayType: Int, recordDate: String): List<PrayerRecordBean> {
            // Filters by both prayer type and midnight key; the key must come from
            // toEpochSecondString(getStartOfDay()) or a shifted copy of it, or nothing will match.
            return getRecordDao(context).getRecordsByTypeAndDate(prayType, recordDate)
        }


        // region Date Utilities
        fun alignToToday(timestamp: Long): Long {
            // Keeps only the hour and minute of the stored timestamp and puts them on today's date
            // from CalendarUtils.getToday(). A reminder saved weeks ago at 21:15 therefore becomes
            // 21:15 today.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            val todayCalendar = CalendarUtils.getToday().apply {
                set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))
            }
            return todayCalendar.timeInMillis
        }

        // Seconds elapsed since midnight for the given timestamp
        fun getSecondsOfDay(timestamp: Long): Int {
            // Uses the device's default time zone, so the result is local wall-clock time. For
            // example, 07:30:15 gives 7*3600 + 30*60 + 15 = 27015.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            return calendar.get(Calendar.MINUTE) * 60 + hour * 3600 + calendar.get(Calendar.SECOND)
        }
        // endregion

        /**
         * Get prayer record for a specific date
         */
        fun getPrayerRecord(application: Application, recordDate: String): MoodRecordBean? {
            // Reads from prayerDao rather than historyDao and returns null when no row has that
            // date.
            return AppDatabase.dbCallback.getDatabase(application.applicationContext).prayerDao().getRecordByDate(recordDate)
        }

        /**
         * Get morning reminder time adjusted to today
         */
        fun getMorningReminderTime(context: Context): Long {
            // The preference value -1 stands for "not set" and falls back to the
            // DataStoreRepository default. The !! throws if getLongPref returns null.
            val defTime = DataStoreRepository.getMorningTimeMillis()
            val timestamp = AppHelpers.getLongPref(context, "morning_reminder_time", defTime)!!
            return alignToToday(if (timestamp == -1L) defTime else timestamp)
        }

        /**
         * Get night reminder time adjusted to today
         */
        fun getNightReminderTime(context: Context): Long {
            // Works the same way as the morning time, with its own preference key and the evening
            // default.
            val defTime = DataStoreRepository.getEveningTimeMillis()
            val timestamp = AppHelpers.getLongPref(context, "night_reminder_time", DataStoreRepository.getEveningTimeMillis())!!
            return alignToToday(if (timestamp == -1L) defTime else timestamp)
        }

        /**
         * Check if current time is daytime (between morning and night reminders)
         */
        @JvmStatic
        fun isDaytime(context: Context): Boolean {
            // Compares seconds since midnight rather than full timestamps, so only the time of day
            // matters.
            val morningTime = getMorningReminderTime(context)
            val nightTime = getNightReminderTime(context)
            val calendar = Calendar.getInstance()
            val morningSeconds = getSecondsOfDay(morningTime)
            val nightSeconds = getSecondsOfDay(nightTime)
            val currentSeconds = getSecondsOfDay(calendar.timeInMillis)
            // The window is [morning, night). With 07:00 and 21:00, 06:59:59 and 21:00:00 are both
            // outside it. If the night time is not later than the morning time, the range is empty
            // and this always returns false.
            return currentSeconds in morningSeconds until nightSeconds
        }

        /**
         * Get current prayer based on time and day
         */
        @JvmStatic
        fun getCurrentPrayer(context: Context): PrayerBean {
            // A special-date prayer takes priority for the whole day; otherwise the day-of-month
            // prayer is used. Any thrown exception yields an empty PrayerBean.
            return try {
                getSpecialDatePrayer(context) ?: getDailyPrayer(context)
            }catch (e: Exception){
                 e.printStackTrace()
                PrayerBean()
            }
        }

        /**
         * Get daily prayer based on day of month
         */
        fun getDailyPrayer(context: Context): PrayerBean {
            return try {
                // The asset is expected to hold 31 daytime prayers at indexes 0..30, followed by
                // 31 night prayers at indexes 31..61.
                val jsonString = AdDebugUtils.readAllJson(context.assets, getLocalizedAssetPath("prayer/prayer_content"))
                val jsonArray = JSONArray(jsonString)

                val morningTime = getMorningReminderTime(context)
                val nightTime = getNightReminderTime(context)
                val currentTimestamp = System.currentTimeMillis()
                // Both reminder times are already moved onto today, so comparing full timestamps
                // gives the same window as isDaytime.
                val isDayTime = currentTimestamp in morningTime until nightTime
                val prayerIndex = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                //每个月31天的祷告词
                val dayIndex = if (isDayTime) {
                        (prayerIndex - 1) % 31
                    } else {
                        (prayerIndex - 1) % 31 + 31
                    }

                // Falls back to the first entry when the computed index is beyond the array, for
                // example a night index on an asset with fewer than 62 entries.
                val prayerDetail = jsonArray.getJSONObject(if (dayIndex in 0 until jsonArray.length()) dayIndex else 0)
                parsePrayer(prayerDetail)

            } catch (e: Exception) {
                // Asset, locale or JSON failures are swallowed here and give an empty PrayerBean,
                // which getCurrentPrayer then returns.
                PrayerBean()
            }
        }

        /**
         * Get current icon ID based on time and day
         */
        fun getCurrentIconId(context: Context): Int {
            // Uses the same [morning, night) window as getDailyPrayer to choose between the day
            // and night icon lists.
            val morningTime = getMorningReminderTime(context)
            val nightTime = getNightReminderTime(context)
            val currentTimestamp = System.currentTimeMillis()
            val isDayTime = currentTimestamp in morningTime until nightTime
            val currentCalendar = CalendarUtils.getToday()
            val prayerIndex = currentCalendar.get(Calendar.DAY_OF_MONTH)
            val iconList = if (isDayTime) dayIconIds else nightIconIds
            // With 32 icons, day 1 gives index 1 % 32 - 1 = 0 and day 31 gives 30, so the icon
            // follows the day of the month.
            return iconList[prayerIndex % iconList.size - 1]
        }

        /**
         * Get prayer for specific date and time of day
         */
        fun getPrayerForDay(application: Application, isDay: Boolean, dayIndex: Int): PrayerBean {
            // Takes an explicit day of month and day/night flag instead of the clock, so callers
            // can show the prayer for any date. It reads the same localized asset as
            // getDailyPrayer.
            val jsonString = AdDebugUtils.readAllJson(application.assets, getLocalizedAssetPath("prayer/prayer_content"))
            val jsonArray = JSONArray(jsonString)

            // Same mapping as getDailyPrayer: by day, day 10 gives 9; by night, day 10 gives 40.
            // There is no try here, so asset or JSON errors reach the caller.
            val index = if (isDay) (dayIndex - 1) % 31 else (dayIndex - 1) % 31 + 31
            val prayerDetail = jsonArray.getJSONObject(if (index in 0 until jsonArray.length()) index else 0)

            // Builds the same fields as parsePrayer does; if the asset schema changes, both places
            // need the same change.
            return PrayerBean(
                type = prayerDetail.optInt("type"),
                book = prayerDetail.optString("book"),
                chapter = prayerDetail.optInt("chapter"),
                verse = prayerDetail.optInt("verse"),
                verseContent = prayerDetail.optString("verseContent"),
                prayer = prayerDetail.optString("prayer"),
                inspiration = prayerDetail.optString("inspiration")
            )
        }

        /**
         * Get all prayers for a specific mood type
         */
        fun getPrayersByMood(application: Application, moodType: String): ArrayList<MoodPrayerBean> {
            // Reads the mood asset, not the daily one, and keeps every entry whose "type" string
            // equals moodType exactly, in asset order.
            val prayerList = arrayListOf<MoodPrayerBean>()
            val jsonString = AdDebugUtils.readAllJson(application.assets, getPrayerContentPath())
            val jsonArray = JSONArray(jsonString)

            for (i in 0 until jsonArray.length()) {
                val prayerDetail = jsonArray.getJSONObject(i)
                val type = prayerDetail.optString("type")

                if (type == moodType) {
                    prayerList.add(
                        MoodPrayerBean(
                            chapter = prayerDetail.optInt("chapter"),
                            verse = prayerDetail.optInt("verse"),
                            type = type,
                            book = prayerDetail.optString("book"),
                            prayer = prayerDetail.optString("prayer"),
                            book_type = prayerDetail.optString("book_type")
                        )
                    )
                }
            }
            // Gives an empty list when nothing matches; asset and JSON errors are not caught and
            // reach the caller.
            return if (prayerList.isNotEmpty()) prayerList else ArrayList()
        }

        /**
         * Get path to prayer content file
         */
        fun getPrayerContentPath(): String {
            // Follows the same locale rule as getLocalizedAssetPath, applied to the mood prayer
            // base name.
            return try {
                val locale = try {
                    val info = LocaleUtils.getLocaleInfo(AppGlobals.getAppContext())
                    // The code is lowercased with Locale.ROOT, so a code of "PT" gives the suffix
                    // "_pt" whatever the device locale is. An empty code or a lookup failure
                    // counts as English.
                    if (!TextUtils.isEmpty(info.code)) info.code.lowercase(
                        Locale.ROOT
                    ) else "en"
                } catch (e: Exception) {
                    "en"
                }
                // English maps to the unsuffixed base file, giving "prayer/mood_prayer_content";
                // "pt" gives "prayer/mood_prayer_content_pt".
                val languageCode = if (locale == "en") "" else locale
                "prayer/mood_prayer_content${if (!TextUtils.isEmpty(languageCode)) "_$languageCode" else ""}"
            } catch (e: Exception) {
                "prayer/mood_prayer_content"
            }
        }

        /**
         * Get special date prayer if current date matches special date
         */
        fun getSpecialDatePrayer(context: Context): PrayerBean? {
            return try {
                // Reads the localized special-date asset; the list of liturgical days is built
                // fresh on every call.
                val jsonString = AdDebugUtils.readAllJson(context.assets, getLocalizedAssetPath("prayer/special_date_prayer_content"))
                val specialDays = getSpecialDays()
                val jsonArray = JSONArray(jsonString)
                val calendar = Calendar.getInstance()
                // Calendar months are 0-based, so 1 is added to match the 1-based "month" values
                // in the JSON and in easterDate().
                val currentMonthDay = Pair(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))

                // The first entry in asset order that matches today wins, so entry order decides
                // between two prayers that fall on the same date.
                for (i in 0 until jsonArray.length()) {
                    val prayerDetail = jsonArray.getJSONObject(i)
                    if (matchesSpecialDate(prayerDetail, specialDays, currentMonthDay.first, currentMonthDay.second)) {
                        return parsePrayer(prayerDetail)
                    }
                }
                null
            } catch (e: Exception) {
                // Any failure is treated as "no special date", which sends getCurrentPrayer on to
                // the daily prayer.
                null
            }
        }

        /**
         * Check if a prayer matches the current date
         */
        fun matchesSpecialDate(prayer: JSONObject, specialDays: ArrayList<SpecialDay>, currentMonth: Int, currentDay: Int): Boolean {
            // Missing keys read as "" or 0, so an entry without "month" and "day" can never pass
            // the precise check.
            val dateType = prayer.optString("date_type")
            val prayerMonth = prayer.optInt("month")
            val prayerDay = prayer.optInt("day")
            val specialType = prayer.optString("special_type", "")

            // A precise entry matches only on its fixed month and day, in any year.
            if (dateType == "precise" && currentMonth == prayerMonth && currentDay == prayerDay) {
                return true
            }

            // Entries without "special_type" skip the liturgical search entirely and can match
            // only through the precise check above.
            if (specialType.isNotEmpty()) {
                for (day in specialDays) {
                    // Maps each SpecialDay type to the string used in the JSON; any type not
                    // listed becomes "trinity_sunday". The strings, including the capital K, must
                    // match the asset exactly.
                    val typeName = when (day.type) {
                        SpecialDay.ADVENT -> "advent"
                        SpecialDay.ASCENSION_DAY -> "ascension_day"
                        SpecialDay.CHRIST_THE_KING_SUNDAY -> "christ_the_King_sunday"
                        SpecialDay.EASTER -> "easter"
                        SpecialDay.GOOD_FRIDAY -> "good_friday"
                        SpecialDay.LENT -> "lent"
                        SpecialDay.MAUNDY_THURSDAY -> "maundy_thursday"
                        SpecialDay.PALM_SUNDAY -> "palm_sunday"
                        SpecialDay.PENTECOST -> "pentecost"
                        SpecialDay.THANKSGIVING -> "thanksgiving"
                        else -> "trinity_sunday"
                    }
                    // The date is computed only for the day whose name matches, so the other cases
                    // cost nothing.
                    if (typeName == specialType) {
                        val date = when (day.type) {
                            // Counts back from 25 December, not counting the 25th itself, until
                            // the fourth Sunday is reached. If the 25th is a Wednesday, that finds
                            // 22, 15, 8 and 1 December; if the 25th is a Sunday, it gives 27
                            // November.
                            SpecialDay.ADVENT -> Calendar.getInstance().apply {
                                set(Calendar.MONTH, Calendar.DECEMBER)
                                set(Calendar.DAY_OF_MONTH, 25)
                                var sundays = 0
                                do {
                                    add(Calendar.DATE, -1)
                                    if (get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) sundays++
                                } while (sundays < 4)
                            }.let { Pair(it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }
                            // Easter plus 39 days; for example, an Easter on 20 April gives 29
                            // May.
                            SpecialDay.ASCENSION_DAY -> SpecialDay.easterDate().let { eastDate ->
                                Calendar.getInstance().apply {
                                    set(Calendar.MONTH, eastDate.first - 1)
                                    set(Calendar.DAY_OF_MONTH, eastDate.second)
                                    add(Calendar.DATE, 39)
                                }.let { Pair(it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }
                            }
                            // Advances a day at a time until the first Sunday, then a week at a
                            // time until the month changes. Stepping back 7 then gives the last
                            // Sunday in November, and a further week back if it falls after the
                            // 26th, since that Sunday begins Advent.
                            SpecialDay.CHRIST_THE_KING_SUNDAY -> Calendar.getInstance().apply {
                                set(Calendar.MONTH, Calendar.NOVEMBER)
                                set(Calendar.DAY_OF_MONTH, 1)
                                // The month check is what ends the loop: each step either moves
                                // toward the next Sunday or jumps a week, until the date passes
                                // into December.
                                while (get(Calendar.MONTH) == Calendar.NOVEMBER) {
                                    if (get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                        add(Calendar.DATE, 7)
                                    } else {
                                        add(Calendar.DATE, 1)
                                    }
                                }
                                add(Calendar.DATE, -7)
                                if (get(Calendar.DAY_OF_MONTH) > 26) add(Calendar.DATE, -7)
                            }.let { Pair(it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }
                            // Used as returned: a (1-based month, day) pair for the current year,
                            // the same shape the other cases produce.
                            SpecialDay.EASTER -> SpecialDay.easterDate()
                            SpecialDay.GOOD_FRIDAY -> SpecialDay.easterDate().let { eastDate ->
                                Calendar.getInstance().apply {
                                    set(Calendar.MONTH, eastDate.first - 1)
                                    set(Calendar.DAY_OF_MONTH, eastDate.second)
                                    // The do-while moves at least one day before checking, so with
                                    // Easter on a Sunday this lands two days earlier.
                                    do {
                                        add(Calendar.DATE, -1)
                                    } while (get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY)
                                }.let { Pair(it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }
                            }
                            SpecialDay.LENT -> SpecialDay.easterDate().let { eastDate ->
                                Calendar.getInstance().apply {
                                    set(Calendar.MONTH, eastDate.first - 1)
                                    set(Calendar.DAY_OF_MONTH, eastDate.second)
                                    // Step back until 39 non-Sunday days have been counted
                                    var days = 1
                                    // Easter Sunday itself is not counted. Counting 39 non-Sunday
                                    // days back reaches 45 days before Easter, and the step after
                                    // the last count ends 46 days before, on a Wednesday. An
                                    // Easter on 20 April gives 5 March.
                                    while (days < 40) {
                                        if (get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                                            days++
                                        }
                                        add(Calendar.DATE, -1)
                                    }
                                }.let { Pair(it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }
                            }
                            SpecialDay.PALM_SUNDAY -> SpecialDay.easterDate().let { eastDate ->
                                Calendar.getInstance().apply {
                                    set(Calendar.MONTH, eastDate.first - 1)
                                    set(Calendar.DAY_OF_MONTH, eastDate.second)
                                    // Moves back at least one day, so this finds the Sunday a full
                                    // week before Easter.
                                    do {
                                        add(Calendar.DATE, -1)
                                    } while (get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
                                }.let { Pair(it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }
                            }
                            SpecialDay.MAUNDY_THURSDAY -> SpecialDay.easterDate().let { eastDate ->
                                Calendar.getInstance().apply {
                                    set(Calendar.MONTH, eastDate.first - 1)
                                    set(Calendar.DAY_OF_MONTH, eastDate.second)
                                    // The first Thursday before Easter, which is three days
                                    // earlier.
                                    do {
                                        add(Calendar.DATE, -1)
                                    } while (get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY)
                                }.let { Pair(it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }
                            }
                            SpecialDay.PENTECOST -> SpecialDay.easterDate().let { eastDate ->
                                Calendar.getInstance().apply {
                                    set(Calendar.MONTH, eastDate.first - 1)
                                    set(Calendar.DAY_OF_MONTH, eastDate.second)
                                    // Easter plus 49 days; an Easter on 20 April gives 8 June.
                                    add(Calendar.DATE, 49)
                                }.let { Pair(it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }
                            }
                            SpecialDay.THANKSGIVING -> Calendar.getInstance().apply {
                                set(Calendar.MONTH, Calendar.NOVEMBER)
                                set(Calendar.DAY_OF_MONTH, 1)
                                // Walks forward from 1 November and stops on the fourth Thursday
                                // without stepping past it. If 1 November is a Thursday this gives
                                // 22 November; if it is a Friday it gives 28 November.
                                var thursdays = 0
                                while (thursdays < 4) {
                                    if (get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) thursdays++
                                    if (thursdays < 4) add(Calendar.DATE, 1)
                                }
                            }.let { Pair(it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }
                            else -> SpecialDay.easterDate().let { eastDate ->
                                Calendar.getInstance().apply {
                                    set(Calendar.MONTH, eastDate.first - 1)
                                    set(Calendar.DAY_OF_MONTH, eastDate.second)
                                    // Reaches Pentecost, then moves to the following Sunday, 56
                                    // days after Easter; an Easter on 20 April gives 15 June.
                                    add(Calendar.DATE, 49)
                                    do {
                                        add(Calendar.DATE, 1)
                                    } while (get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
                                }.let { Pair(it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }
                            }
                        }
                        // A liturgical match needs both month and day to equal today's; otherwise
                        // the search goes on to the remaining special days.
                        if (currentMonth == date.first && currentDay == date.second) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Parse a prayer from JSON object
         */
        fun parsePrayer(jsonObject: JSONObject): PrayerBean {
            // The arguments are positional, in PrayerBean's order: type, book, chapter, verse,
            // verseContent, prayer, inspiration. Missing keys become 0 or "".
            return PrayerBean(
                jsonObject.optInt("type", 0),
                jsonObject.optString("book"),
                jsonObject.optInt("chapter"),
                jsonObject.optInt("verse"),
                jsonObject.optString("verseContent"),
                jsonObject.optString("prayer"),
                jsonObject.optString("inspiration", "")
            )
        }

        /**
         * Find a specific prayer for a mood
         */
        fun findVerseOrDefault(application: Application, mood: String, book: String, chapter: Int, verse: Int): MoodPrayerBean {
            return try {
                // Catches asset and JSON errors from findVerse and gives the same Isaiah 26:3
                // peace entry that findVerse returns when nothing matches.
                findVerse(application, mood, book, chapter, verse)
            } catch (e: Exception) {
                e.printStackTrace()
                MoodPrayerBean(
                    chapter = 26,
                    verse = 3,
                    type = "peace",
                    book = "Isaiah",
                    prayer = "You will keep in perfect peace those whose minds are steadfast, because they trust in you.",
                    book_type = "Isaiah"
                )
            }
        }

        /**
         * Find a prayer matching specific criteria
         */
        fun findVerse(application: Application, mood: String, book: String, chapter: Int, verse: Int): MoodPrayerBean {
            // This is the value returned when no entry matches.
            var result = MoodPrayerBean(
                chapter = 26,
                verse = 3,
                type = "peace",
                book = "Isaiah",
                prayer = "You will keep in perfect peace those whose minds are steadfast, because they trust in you.",
                book_type = "Isaiah"
            )
            val jsonString = AdDebugUtils.readAllJson(application.assets, getPrayerContentPath())
            val jsonArray = JSONArray(jsonString)

            // The scan does not stop at a match, so when several entries match, the last one in
            // the asset is returned.
            for (i in 0 until jsonArray.length()) {
                val current = jsonArray.getJSONObject(i)
                val type = current.optString("type")
                val currentChapter = current.optInt("chapter")
                val currentVerse = current.optInt("verse")
                val currentBook = current.optString("book")
                val currentBookType = current.optString("book_type")

                // The book argument is compared with "book_type", not "book"; the returned bean
                // still carries the entry's own "book" value.
                if (type == mood && currentChapter == chapter && currentVerse == verse && currentBookType == book) {
                    result = MoodPrayerBean(
                        chapter = currentChapter,
                        verse = currentVerse,
                        book = currentBook,
                        type = type,
                        prayer = current.optString("prayer"),
                        book_type = currentBookType
                    )
                }
            }

            result.equals(
                MoodPrayerBean(
                    chapter = 26,
                    verse = 3,
                    type = "peace",
                    book = "Isaiah",
                    prayer = "You will keep in perfect peace those whose minds are steadfast, because they trust in you.",
                    book_type = "Isaiah"
                )
            )
            // Asset or JSON failures are not caught here; findVerseOrDefault is the entry point
            // that absorbs them.
            return result
        }

        /**
         * Get the total number of prayer records
         */
        fun countPrayerRecords(application: Application): Int {
            // Counts every row in the history DAO, of all types and dates.
            return getRecordDao(application).getAllRecordsCount()
        }

        /**
         * Get a list of special days based on liturgical calendar
         */
        fun getSpecialDays(): ArrayList<SpecialDay> {
            // Holds one entry for each of the 11 named types. matchesSpecialDate walks them in
            // this order, so the list decides which liturgical name is checked first.
            val specialDays = ArrayList<SpecialDay>()
            specialDays.add(SpecialDay(SpecialDay.ADVENT))
            specialDays.add(SpecialDay(SpecialDay.ASCENSION_DAY))
            specialDays.add(SpecialDay(SpecialDay.CHRIST_THE_KING_SUNDAY))
            specialDays.add(SpecialDay(SpecialDay.EASTER))
            specialDays.add(SpecialDay(SpecialDay.GOOD_FRIDAY))
            specialDays.add(SpecialDay(SpecialDay.LENT))
            specialDays.add(SpecialDay(SpecialDay.MAUNDY_THURSDAY))
            specialDays.add(SpecialDay(SpecialDay.PALM_SUNDAY))
            specialDays.add(SpecialDay(SpecialDay.PENTECOST))
            specialDays.add(SpecialDay(SpecialDay.THANKSGIVING))
            specialDays.add(SpecialDay(SpecialDay.TRINITY_SUNDAY))
            return specialDays
        }

        /**
         * Get localized asset path for content, appending "_<language>" unless the language is English
         */
        fun getLocalizedAssetPath(assetPath: String): String {
            // Appends "_" and the lowercased language code unless the language is English or
            // unknown. For example, "prayer/prayer_content" becomes "prayer/prayer_content_pt" for
            // "pt".
            return try {
                val locale = try {
                    val info = LocaleUtils.getLocaleInfo(AppGlobals.getAppContext())
                    if (!TextUtils.isEmpty(info.code)) info.code.lowercase(
                        Locale.ROOT
                    ) else "en"
                } catch (e: Exception) {
                    "en"
                }
                val languageCode = if (locale == "en") "" else locale
                "$assetPath${if (!TextUtils.isEmpty(languageCode)) "_$languageCode" else ""}"
            } catch (e: Exception) {
                // If building the path fails, the unsuffixed base path is used, which is the
                // English asset.
                assetPath
            }
        }
    }
}
