package jobs

/** The launcher under the name ConnectivityCheckJob imports: TaskLauncher (launchJob runs a decompiled body on IO). */
typealias CoroutineUtils = app.tasks.TaskLauncher
