package floatwindow

/**
 * Forces a show: records it without checking config, interval or count, then asks controllers
 * until one returns true.
 */
internal suspend fun notifyFloatWindowListeners() {
    FloatWindowManager.loadState()
    FloatWindowManager.recordShow()

    for (listener in FloatWindowManager.listeners.value) {
        val record = listener.tryShow(FloatWindowManager.state)
        if (record) break
    }
}
