package app.ui9

/**
 * Where a verse or a share image goes from the share row: target is the app package the share intent is sent to
 * ("" = the system's chooser), label the row's name. SAVE keeps the image instead (the callers test for the
 * package value "save"). Only these two are shown by the code; the row's other apps are not in the first commit.
 */
enum class ShareAction(val target: String, val label: String) {
    SAVE("save", "save"),
    MORE("", "more"),
}
