/*
 * Looks up one verse_setting row by setting type, book, chapter and verse on a supplied
 * connection, and returns it as a VerseSettingBean or null when nothing matches. The statement is
 * prepared, bound, read for at most one row and closed in a finally block, so it is released on
 * both return and exception.
 */
package app.reminder2;

import app.bible.bean.VerseSettingBean;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class VerseSettingQuery implements Function1 {

    public final String book;
    /**
     * Bound as setting_type, the first query parameter.
     */
    public final int callback;

    public final int chapter;

    public final int verse;

    /**
     * Arguments run type, chapter, verse, book: new VerseSettingQuery(1, 3, 16, "John") asks for
     * setting type 1 on John 3:16.
     */
    public VerseSettingQuery(int i, int i2, int i3, String str) {
        this.callback = i;
        this.book = str;
        this.chapter = i2;
        this.verse = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.callback;
        int i2 = this.chapter;
        int i3 = this.verse;
        SQLiteStatement compileStatement = ((SQLiteConnection) obj).prepare("SELECT * FROM verse_setting WHERE  setting_type = ? AND book = ? AND chapter = ? AND verse = ?");
        try {
            compileStatement.bindLong(1, i);
            compileStatement.bindText(2, this.book);
            compileStatement.bindLong(3, i2);
            compileStatement.bindLong(4, i3);
            // The values found for each column name index every read below, covering all fifteen
            // verse_setting columns the bean takes.
            int requireColumnIndexOrThrow = t5.b_2.i(compileStatement, "book");
            int requireColumnIndexOrThrow2 = t5.b_2.i(compileStatement, "chapter");
            int requireColumnIndexOrThrow3 = t5.b_2.i(compileStatement, "verse");
            int requireColumnIndexOrThrow4 = t5.b_2.i(compileStatement, "verse_content");
            int requireColumnIndexOrThrow5 = t5.b_2.i(compileStatement, "setting_type");
            int requireColumnIndexOrThrow6 = t5.b_2.i(compileStatement, "setting_value");
            int requireColumnIndexOrThrow7 = t5.b_2.i(compileStatement, "note_id");
            int requireColumnIndexOrThrow8 = t5.b_2.i(compileStatement, "time");
            int requireColumnIndexOrThrow9 = t5.b_2.i(compileStatement, "update_time");
            int requireColumnIndexOrThrow10 = t5.b_2.i(compileStatement, "sync_status");
            int requireColumnIndexOrThrow11 = t5.b_2.i(compileStatement, "temp1");
            int requireColumnIndexOrThrow12 = t5.b_2.i(compileStatement, "temp2");
            int requireColumnIndexOrThrow13 = t5.b_2.i(compileStatement, "temp3");
            int requireColumnIndexOrThrow14 = t5.b_2.i(compileStatement, "temp4");
            int requireColumnIndexOrThrow15 = t5.b_2.i(compileStatement, "temp5");
            VerseSettingBean verseSettingBean = null;
            // Only the first row is used. The query has no ORDER BY, so with several matches,
            // which one comes back is not fixed.
            if (compileStatement.step()) {
                String string = compileStatement.isNull(requireColumnIndexOrThrow) ? null : compileStatement.getText(requireColumnIndexOrThrow);
                // Integer columns are read as long and narrowed to int, keeping only the low 32
                // bits, so stored values outside int range would change.
                int i4 = (int) compileStatement.getLong(requireColumnIndexOrThrow2);
                int i5 = (int) compileStatement.getLong(requireColumnIndexOrThrow3);
                // Nullable text columns are checked with isNull first so SQL NULL becomes Java
                // null.
                String string2 = compileStatement.isNull(requireColumnIndexOrThrow4) ? null : compileStatement.getText(requireColumnIndexOrThrow4);
                int i6 = (int) compileStatement.getLong(requireColumnIndexOrThrow5);
                String string3 = compileStatement.isNull(requireColumnIndexOrThrow6) ? null : compileStatement.getText(requireColumnIndexOrThrow6);
                String string4 = compileStatement.isNull(requireColumnIndexOrThrow7) ? null : compileStatement.getText(requireColumnIndexOrThrow7);
                // time and update_time stay long, with no null check.
                long j = compileStatement.getLong(requireColumnIndexOrThrow8);
                long j2 = compileStatement.getLong(requireColumnIndexOrThrow9);
                int i7 = (int) compileStatement.getLong(requireColumnIndexOrThrow10);
                String string5 = compileStatement.isNull(requireColumnIndexOrThrow11) ? null : compileStatement.getText(requireColumnIndexOrThrow11);
                String string6 = compileStatement.isNull(requireColumnIndexOrThrow12) ? null : compileStatement.getText(requireColumnIndexOrThrow12);
                String string7 = compileStatement.isNull(requireColumnIndexOrThrow13) ? null : compileStatement.getText(requireColumnIndexOrThrow13);
                verseSettingBean = new VerseSettingBean(string, i4, i5, string2, i6, string3, string4, j, j2, i7, string5, string6, string7, compileStatement.isNull(requireColumnIndexOrThrow14) ? null : compileStatement.getText(requireColumnIndexOrThrow14), compileStatement.isNull(requireColumnIndexOrThrow15) ? null : compileStatement.getText(requireColumnIndexOrThrow15));
            }
            // Returned before the finally block closes the statement, so the bean is fully built
            // from the row first.
            return verseSettingBean;
        } finally {
            compileStatement.close();
        }
    }
}
