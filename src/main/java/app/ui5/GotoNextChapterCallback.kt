package app.ui5

/**
 * The body plan.ChapterCallback launches as the reader's chapter job, (vm, -1, position): the same
 * body as ui8.PageLoadCollector, which ui.ActionDispatcher builds with the same values.
 */
typealias GotoNextChapterCallback = app.ui8.PageLoadCollector
