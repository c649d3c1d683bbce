package app.plan2

/** The plan screens' stored state, as PlanRepository holds it (its `store`); nothing reads from it yet. */
interface PlanStorage

object PlanPref : PlanStorage
