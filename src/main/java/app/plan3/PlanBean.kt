/*
 * Describes one plan: reader, share and finish counters, cover ratio, background resource, and its
 * ordered PlanDayBean days.
 */
package app.plan3

data class PlanBean(
    val type: String = "",
    val title: String = "",
    val readNumber: Int = 0, //阅读人数
    val shareNumber: Int = 0, //分享人数
    val finishedNumber: Int = 0, //完成人数
    val coverWidthHeightRatio: Float = 1f, //封面图片的宽高比
    val backgroundResourceId: Int = -1, //背景图资源id
    val des: String = "",
    val planDays: List<PlanDayBean> = listOf()
)
