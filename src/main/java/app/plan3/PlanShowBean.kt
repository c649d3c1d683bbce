package app.plan3

/**
 * Only showType is required; each default PlanRecordBean is stamped when this is built.
 */
data class PlanShowBean(
    val showType: String,
    val title: String = "",
    val planRecentRecord: PlanRecordBean = PlanRecordBean(),
    val plan365RecordBean: PlanRecordBean = PlanRecordBean(),
    val categories: List<PlanCategoryShowBean> = listOf(),
    val planCategoryBean: PlanCategoryBean = PlanCategoryBean()
) {
    /** The showType values of the plan list's section rows, as ItemRenderer matches them. */
    object ShowType {
        const val CATEGORY = "category"
        const val PLAN_TITLE = "plan_title"
        const val PLAN = "plan"
    }
}
