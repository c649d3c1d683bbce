/*
 * Flattens the categories in items into display rows: first one CATEGORY row holding a chip for
 * each category, then, for each category, a PLAN_TITLE row followed by PLAN rows of at most two
 * plans each. Categories of type "365_plan" are left out of both passes. Both passes walk items
 * with the same index i, and that index counts skipped entries too, so chip colour and cover ratio
 * depend on a category's position in the input list.
 */
package app.plan2

import app.plan3.PlanBean
import app.plan3.PlanCategoryShowBean
import app.plan3.PlanShowBean

class PlanSectionsBuilder(
    private val repository: PlanRepository,
    private val items: List<PlanShowBean>
) {

    fun build(): List<PlanShowBean> {
        val data = mutableListOf<PlanShowBean>()
        val categories = mutableListOf<PlanCategoryShowBean>()

        val categoryBgList = listOf(
            0xFFE9BBFF,
            0xFFFFCEB2,
            0xFFB2C8FF,
            0xFFB0F5AE,
            0xFFFFEAB2,
            0xFFCDC9FF,
            0xFFFFEAB2,
            0xFFFFCEB2,
            0xFFB2C8FF,
            0xFFB6F2B5,
        )
        for ((i: Int, item: PlanShowBean) in items.withIndex()) {
            val category = item.planCategoryBean
            if (category.type == "365_plan") continue
            // The colour index is i - 1 wrapped into the list, so i = 0 takes the last entry
            // (index 9) and i = 1 takes index 0. A skipped category still uses up a colour.
            val bg = categoryBgList[Math.floorMod(i - 1, categoryBgList.size)]
            val bean = PlanCategoryShowBean(
                type = category.type,
                name = category.name,
                backgroundColor = bg,
            )
            categories.add(bean)
        }
        // The category row is always added first, even when every category was skipped and the
        // chip list is empty.
        data.add(
            PlanShowBean(
                showType = PlanShowBean.ShowType.CATEGORY,
                categories = categories,
            )
        )

        // Only the first shown category gets the list-start flag on its title
        var firstCategory = true
        for ((i: Int, item: PlanShowBean) in items.withIndex()) {
            val category = item.planCategoryBean
            if (category.type == "365_plan") continue

            // The title row carries the category with an empty plan list, so plans appear only in
            // the PLAN rows that follow.
            val bean = category.copy(planBeans = emptyList(), firstForList = firstCategory)
            val showTitle = PlanShowBean(
                showType = PlanShowBean.ShowType.PLAN_TITLE,
                planCategoryBean = bean,
            )
            data.add(showTitle)

            val plans = mutableListOf<PlanBean>()
            var showSkip = true
            category.planBeans.forEach { it: PlanBean ->
                val skipRatio = (if (i % 2 == 1) 1.3046875f else 1f)
                val upBean = PlanBean(
                    type = it.type,
                    title = it.title,
                    readNumber = it.readNumber,
                    shareNumber = it.shareNumber,
                    finishedNumber = it.finishedNumber,
                    coverWidthHeightRatio = skipRatio,
                    backgroundResourceId = it.backgroundResourceId,
                    des = it.des,
                    planDays = it.planDays,
                )
                plans.add(upBean)
                // Each full pair becomes one row. Only the first pair of a category gets
                // firstForList true. toList snapshots the pair before plans is cleared for reuse.
                if (plans.size == 2) {
                    val showPlan = PlanShowBean(
                        showType = PlanShowBean.ShowType.PLAN,
                        planCategoryBean = bean.copy(
                            planBeans = plans.toList(),
                            firstForList = showSkip,
                        ),
                    )
                    showSkip = false
                    data.add(showPlan)
                    plans.clear()
                }
            }
            // An odd plan left over becomes a single-plan row with firstForList false. A category
            // with only one plan therefore never gets a row flagged true.
            if (plans.size > 0) {
                val showPlan = PlanShowBean(
                    showType = PlanShowBean.ShowType.PLAN,
                    planCategoryBean = bean.copy(
                        planBeans = plans,
                        firstForList = false,
                    ),
                )
                data.add(showPlan)
            }
            firstCategory = false
        }
        return data
    }
}
