/*
 * Handles request code 1002, then runs ReminderManager.process, in that order.
 */
package app.bible.support

import app.reminder2.ReminderManager

suspend fun delayed1002Task() {
    RequestCodeHandler.handle(1002)
    ReminderManager.process()
}
