package records

/** The record of app/ui/ScreenComposable kind 6 and its default kind; no code builds those kinds or names the type otherwise. */
typealias RecordViewModel = Any
