package app.analytics2

/**
 * The lifecycle observer StateUpdateListener kind 5 adds to the process lifecycle over its state: StateLifecycleObserver,
 * the observer of a state and a kind that hands each event to the handler its state holds.
 */
typealias StateObserver = StateLifecycleObserver
