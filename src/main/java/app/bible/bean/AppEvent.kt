package app.bible.bean

/**
 * The value of the flows showPlayerControls collects (CalendarViewModel.events, the preview's sound, and
 * LifecycleViewModel's lifecycle events): Holder, which wraps one value so that an equal one is still emitted.
 */
typealias AppEvent = Holder<*>
