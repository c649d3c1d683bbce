package app.feedback

/** The reminder settings the ringtone dialog seeds its selection from (CalendarViewModel.feedbackState's value). */
typealias FeedbackState = app.calendar.model.FeedbackState
