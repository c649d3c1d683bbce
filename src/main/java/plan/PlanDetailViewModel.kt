package plan

/** The plan view model under the name the plan audio service and receiver use (as app.plan.PlanDetailViewModel). */
typealias PlanDetailViewModel = app.plan.PlanViewModel2
