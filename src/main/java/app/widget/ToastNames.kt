package app.widget

/** The app's toast helper (util.ToastUtils) under the package PlanSummaryCollector imports it from. */
typealias ToastUtils = util.ToastUtils
