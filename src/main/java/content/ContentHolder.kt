package content

/** The first argument of app/ui/ScreenComposable kind 6's list header; no code builds kind 6 or names the type otherwise. */
typealias ContentHolder = Any
