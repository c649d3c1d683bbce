/*
 * Handles request code 1000, then runs ReminderManager.process, in that order.
 */
package app.bible.support

import app.reminder2.ReminderManager

suspend fun delayed1000Task() {
    RequestCodeHandler.handle(1000)
    ReminderManager.process()
}
