package app.options

/** QuizComposeLambda kind 8's option list: one Option per OptionType entry (the ringtone dialog's rows). */
typealias Option = app.bible.bean.ScheduleItem

/** The entries kind 8 lists: the reminder ringtones (kind 8 is the ringtone dialog's content, showDialogIfNeeded). */
typealias OptionType = app.bible.bean.RingtoneType
