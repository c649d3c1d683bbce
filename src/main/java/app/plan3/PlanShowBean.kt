package app.plan3

/**
 * Only showType is required; each default PlanRecordBean is stamped when this is built.
 */
data class PlanShowBean(
    val showType: String,
    val title: String = "",
    val planRecentRecord: PlanRecordBean = PlanRecordBean(),
    val plan365RecordBean: PlanRecordBean = PlanRecordBean(),
    val categories: List<PlanCategoryBean> = listOf(),
    val planCategoryBean: PlanCategoryBean = PlanCategoryBean()
)
