// Facade for the shrunk name dbutil.StatementUtil = androidx.room.util.SQLiteStatementUtil (CONVENTIONS 2.2):
// requireColumnIndex is getColumnIndexOrThrow.
package dbutil

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object StatementUtil {
    @JvmStatic
    fun requireColumnIndex(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
