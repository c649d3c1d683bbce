// Facade for the shrunk name t5.b_2 = androidx.room.util.SQLiteStatementUtil (CONVENTIONS 2.2): `i` is getColumnIndexOrThrow.
package t5;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class b_2 {
    private b_2() {
    }

    public static int i(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
