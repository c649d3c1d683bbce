/*
 * Groups PlanBean entries under one category type, name and background colour.
 */
package app.plan3

data class PlanCategoryBean(
    val type: String = "",
    val name: String = "",
    val backgroundColor: Int = -1,
    val firstForList: Boolean = false,
    val planBeans: List<PlanBean> = listOf()
)
