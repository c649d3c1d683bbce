package app.ui

/**
 * The action a download sheet is handed for its "go on" buttons (the Java screens pass a SetStateAction:
 * it sets the state that opens the next screen). The empty list's button runs it before closing the sheet.
 */
typealias ListState = () -> Any?

/** Runs the action. */
fun ListState.refresh() {
    invoke()
}
