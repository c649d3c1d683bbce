package app.ui

/**
 * Written from its one caller; no declaration is in the tree. app.ui.SwitchFunction0 kind 10 only
 * casts its argument to this type and hands it back, and nothing in the tree builds that kind, so
 * no member is known.
 */
interface LayoutState
