package crash

/** The app's error reporter under the name PlanAudioService imports. */
typealias ErrorReporter = app.reporting.ErrorReporter
