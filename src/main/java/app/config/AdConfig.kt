package app.config

/**
 * Written from its callers; no declaration is in the first commit. The chat list's scroll tasks (AdLoadTask,
 * AdRetryTask, AdSelectionTask, GuideClickHandler modes 0 and 1) carry it to BibleScreens.resolveScrollIndex and
 * call none of its members; nothing in the first commit makes one, so those tasks are never started.
 */
interface AdConfig
