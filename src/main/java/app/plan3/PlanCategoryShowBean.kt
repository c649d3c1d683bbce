/*
 * Display form of a category; the colour is a Long, and no field has a default.
 */
package app.plan3

data class PlanCategoryShowBean(
    val type: String,
    val name: String,
    val backgroundColor: Long
)
