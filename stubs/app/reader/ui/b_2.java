// Facade for the shrunk name app.reader.ui.b_2 = androidx.room.util.SQLiteStatementUtil, repackaged by the shrinker
// into an app package (CONVENTIONS 2.2): `i` is getColumnIndexOrThrow.
package app.reader.ui;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class b_2 {
    private b_2() {
    }

    public static int i(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
