package app.controller

/** The controller kind 8 hands each ringtone row: showDialogIfNeeded passes its CalendarViewModel. */
typealias SelectionController = app.calendar.CalendarViewModel
