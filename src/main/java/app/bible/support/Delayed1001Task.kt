/*
 * Handles request code 1001, then runs ReminderManager.process, in that order.
 */
package app.bible.support

import app.reminder2.ReminderManager

suspend fun delayed1001Task() {
    RequestCodeHandler.handle(1001)
    ReminderManager.process()
}
