package Ba

/** The shrinker's Ba.q_2 is app.ui.StartupTask: kind 19 reads the Meta install referrer (AppBridge.startEngine). */
typealias q_2 = app.ui.StartupTask
