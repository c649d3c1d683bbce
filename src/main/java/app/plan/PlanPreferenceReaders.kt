package app.plan

import app.ui6.AppHelpers

/*
 * The preference reads PlanViewModel2's loaders run on the IO dispatcher (the bodies R8 left as
 * BibleReadCountCoroutine, FirstPlanDateCoroutine, FirstPrayerDateCoroutine, OwnerCoroutineA and
 * OwnerCoroutineC). The "<count or flag>-<date>" entries fall back to "0-0", the rate dialog date
 * to 0.
 */

fun bibleReadCount(owner: PlanViewModel2): String =
    AppHelpers.getStringPref(owner.getApplication(), "bible_read_count", "0-0") ?: "0-0"

fun firstPlanDate(owner: PlanViewModel2): String =
    AppHelpers.getStringPref(owner.getApplication(), "first_plan_date", "0-0") ?: "0-0"

fun firstPrayerDate(owner: PlanViewModel2): String =
    AppHelpers.getStringPref(owner.getApplication(), "first_prayer_date", "0-0") ?: "0-0"

fun ownerA(owner: PlanViewModel2): String =
    AppHelpers.getStringPref(owner.getApplication(), "first_read_bible_date", "0-0") ?: "0-0"

fun ownerC(owner: PlanViewModel2): Long =
    AppHelpers.getLongPref(owner.getApplication(), "last_show_rate_dialog_date", 0L)
