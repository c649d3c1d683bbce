package app.plan

/*
 * The preference reads PlanViewModel2's loaders run on the IO dispatcher (the bodies R8 left as
 * BibleReadCountCoroutine, FirstPlanDateCoroutine, FirstPrayerDateCoroutine, OwnerCoroutineA and
 * OwnerCoroutineC, run here). The "<count or flag>-<date>" entries fall back to "0-0", the rate dialog date
 * to 0.
 */

fun bibleReadCount(owner: PlanViewModel2): String = readOnce(BibleReadCountCoroutine(owner, null)) as String

fun firstPlanDate(owner: PlanViewModel2): String = readOnce(FirstPlanDateCoroutine(owner, null)) as String

fun firstPrayerDate(owner: PlanViewModel2): String = readOnce(FirstPrayerDateCoroutine(owner, null)) as String

fun ownerA(owner: PlanViewModel2): String = readOnce(OwnerCoroutineA(owner, null)) as String

/** Runs a reader's body: its invoke starts a fresh copy, which reads and returns without suspending. */
@Suppress("UNCHECKED_CAST")
private fun readOnce(reader: Any): Any? = (reader as (Any?, Any?) -> Any?)(null, null)

fun ownerC(owner: PlanViewModel2): Long = readOnce(OwnerCoroutineC(owner, null)) as Long
