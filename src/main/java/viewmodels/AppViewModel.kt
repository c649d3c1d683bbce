package viewmodels

/**
 * The view model app/ui/ScreenComposable kind 5 (the bottom bar) hands to the tab callback (state.ViewModelCallback):
 * the plan view model, whose tab-click steps (app.plan.TabClickTrackCoroutine, TabClickTracker: "click_tab_plan")
 * have no other caller (a reading of the two).
 */
typealias AppViewModel = app.plan.PlanViewModel2
