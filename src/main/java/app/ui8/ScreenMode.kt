package app.ui8

/**
 * A screen mode that StateUpdater kind 4 keeps in its state. No caller in the tree creates one, so
 * it has no members.
 */
interface ScreenMode
