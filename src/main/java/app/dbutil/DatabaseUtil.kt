package app.dbutil

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/** Room's blocking database call (androidx.room.util.performBlocking) under the name PrepareDatabaseContinuation calls. */
object DatabaseUtil {
    fun <R> performBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performBlocking(db, isReadOnly, inTransaction, block)
}
