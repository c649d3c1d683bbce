package app.dao

/* The home prompt queue's event and kinds (app.consent) under the package TurnOnReminderEmitter imports them from. */
typealias ConsentEvent = app.consent.ConsentEvent
typealias ConsentKind = app.consent.ConsentKind
