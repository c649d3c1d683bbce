package app.record

import android.text.TextUtils
import app.plan3.PlanRecordBean

object RecordUtils {
    /** A stored plan record; the empty PlanRecordBean() that stands for "none" has no type. */
    fun isValid(record: PlanRecordBean): Boolean = !TextUtils.isEmpty(record.type)
}
