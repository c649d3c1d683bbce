package app.render

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Runs [block] on one of the database's connections, in a transaction when asked: Room's own
 * DBUtil.performSuspending, whose arguments keep this order.
 */
@Suppress("RestrictedApi")
suspend fun <R> executeWithConnection(
    db: RoomDatabase,
    first: Boolean,
    second: Boolean,
    block: (SQLiteConnection) -> R
): R = performSuspending(db, first, second, block)
