/*
 * One plan's saved record: type, day and progress counts, status, a timestamp defaulting to
 * creation time in milliseconds, and five spare strings.
 */
package app.plan3

data class PlanRecordBean(
    val type: String = "",
    val days: Int = 0,
    val progress: Int = 0,
    val readStudyInfo: String = "",
    val status: Int = 0,
    val recordTime: Long = System.currentTimeMillis(),
    val temp1: String = "",
    val temp2: String = "",
    val temp3: String = "",
    val temp4: String = "",
    val temp5: String = "",
) {
    /**
     * These three fields are declared in the body, not the constructor, so equals, hashCode and
     * toString ignore them, and copy resets them to their defaults.
     */
    var selectedIndex: Int = 0
    var selectedCount: Int = 0
    var extraInfo: String = ""
}
