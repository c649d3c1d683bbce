package app.consent

/**
 * The home screen's prompt to show: a ConsentKind ordinal, or -1 for none. Every event is a new
 * value, so the state flow holding it emits even when the kind repeats.
 */
class ConsentEvent(val kind: Int)
