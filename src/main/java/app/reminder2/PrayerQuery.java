/*
 * Runs one of three fixed SQLite reads on a supplied connection and maps the rows to beans. The
 * reads are every prayer_record row for a date and type, the first such row alone, or the
 * verse_setting rows for a setting type and temp1 value, newest time first. The constructors set
 * queryType, which invoke switches on, while stringArg and intArg feed the bound parameters. Each
 * branch prepares its statement, binds, resolves column positions, steps through the rows and
 * closes the statement in a finally block, so the statement is released whether the read returns
 * or throws.
 */
package app.reminder2;

import app.bible.bean.PrayerRecordBean;
import app.bible.bean.VerseSettingBean;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class PrayerQuery implements Function1 {

    /**
     * 0 selects the prayer list, 1 the single prayer record, and any other value the verse_setting
     * list.
     */
    public final int queryType;

    /**
     * Bound as pray_date in cases 0 and 1 and as temp1 in the verse_setting read.
     */
    public final String stringArg;

    /**
     * Bound as pray_type in cases 0 and 1 and as setting_type in the verse_setting read.
     */
    public final int intArg;

    /**
     * Argument order differs from field order: the second argument is intArg and the third is
     * queryType. So new PrayerQuery("d", 3, 1) makes a single-record lookup with pray_type 3.
     */
    public PrayerQuery(String str, int i, int i2) {
        this.queryType = i2;
        this.stringArg = str;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.queryType;
        int i2 = this.intArg;
        String str = this.stringArg;
        switch (i) {
            case 0:
                SQLiteStatement compileStatement = ((SQLiteConnection) obj).prepare("SELECT * FROM prayer_record WHERE pray_date = ? and pray_type = ?");
                try {
                    // A null date binds SQL NULL. Because pray_date = NULL is never true in SQL,
                    // the list comes back empty rather than matching rows whose date is null.
                    if (str == null) {
                        compileStatement.bindNull(1);
                    } else {
                        compileStatement.bindText(1, str);
                    }
                    compileStatement.bindLong(2, i2);
                    // The values found for each column name serve as the indexes in every row read
                    // below, so they are computed once before stepping.
                    int requireColumnIndexOrThrow = t5.b_2.i(compileStatement, "pray_date");
                    int requireColumnIndexOrThrow2 = t5.b_2.i(compileStatement, "pray_type");
                    int requireColumnIndexOrThrow3 = t5.b_2.i(compileStatement, "pray_time");
                    int requireColumnIndexOrThrow4 = t5.b_2.i(compileStatement, "temp1");
                    int requireColumnIndexOrThrow5 = t5.b_2.i(compileStatement, "temp2");
                    int requireColumnIndexOrThrow6 = t5.b_2.i(compileStatement, "temp3");
                    int requireColumnIndexOrThrow7 = t5.b_2.i(compileStatement, "temp4");
                    int requireColumnIndexOrThrow8 = t5.b_2.i(compileStatement, "temp5");
                    ArrayList arrayList = new ArrayList();
                    // Each step fills one bean. Nullable text columns go through isNull so they
                    // map to Java null, while pray_type and pray_time are read as longs, with
                    // pray_type narrowed to int.
                    while (compileStatement.step()) {
                        arrayList.add(new PrayerRecordBean(compileStatement.isNull(requireColumnIndexOrThrow) ? null : compileStatement.getText(requireColumnIndexOrThrow), (int) compileStatement.getLong(requireColumnIndexOrThrow2), compileStatement.getLong(requireColumnIndexOrThrow3), compileStatement.isNull(requireColumnIndexOrThrow4) ? null : compileStatement.getText(requireColumnIndexOrThrow4), compileStatement.isNull(requireColumnIndexOrThrow5) ? null : compileStatement.getText(requireColumnIndexOrThrow5), compileStatement.isNull(requireColumnIndexOrThrow6) ? null : compileStatement.getText(requireColumnIndexOrThrow6), compileStatement.isNull(requireColumnIndexOrThrow7) ? null : compileStatement.getText(requireColumnIndexOrThrow7), compileStatement.isNull(requireColumnIndexOrThrow8) ? null : compileStatement.getText(requireColumnIndexOrThrow8)));
                    }
                    // The list is built before the finally block runs, so the statement closes
                    // after the rows are read but before the caller sees them. No matches give an
                    // empty list.
                    return arrayList;
                } finally {
                    compileStatement.close();
                }
            case 1:
                SQLiteStatement compileStatement2 = ((SQLiteConnection) obj).prepare("SELECT * FROM prayer_record WHERE pray_date = ? and pray_type = ?");
                try {
                    compileStatement2.bindText(1, str);
                    compileStatement2.bindLong(2, i2);
                    int requireColumnIndexOrThrow9 = t5.b_2.i(compileStatement2, "pray_date");
                    int requireColumnIndexOrThrow10 = t5.b_2.i(compileStatement2, "pray_type");
                    int requireColumnIndexOrThrow11 = t5.b_2.i(compileStatement2, "pray_time");
                    int requireColumnIndexOrThrow12 = t5.b_2.i(compileStatement2, "temp1");
                    int requireColumnIndexOrThrow13 = t5.b_2.i(compileStatement2, "temp2");
                    int requireColumnIndexOrThrow14 = t5.b_2.i(compileStatement2, "temp3");
                    int requireColumnIndexOrThrow15 = t5.b_2.i(compileStatement2, "temp4");
                    int requireColumnIndexOrThrow16 = t5.b_2.i(compileStatement2, "temp5");
                    PrayerRecordBean prayerRecordBean = null;
                    // Only the first row is read. If several rows match, the query has no ORDER
                    // BY, so which row comes first is not fixed.
                    if (compileStatement2.step()) {
                        prayerRecordBean = new PrayerRecordBean(compileStatement2.isNull(requireColumnIndexOrThrow9) ? null : compileStatement2.getText(requireColumnIndexOrThrow9), (int) compileStatement2.getLong(requireColumnIndexOrThrow10), compileStatement2.getLong(requireColumnIndexOrThrow11), compileStatement2.isNull(requireColumnIndexOrThrow12) ? null : compileStatement2.getText(requireColumnIndexOrThrow12), compileStatement2.isNull(requireColumnIndexOrThrow13) ? null : compileStatement2.getText(requireColumnIndexOrThrow13), compileStatement2.isNull(requireColumnIndexOrThrow14) ? null : compileStatement2.getText(requireColumnIndexOrThrow14), compileStatement2.isNull(requireColumnIndexOrThrow15) ? null : compileStatement2.getText(requireColumnIndexOrThrow15), compileStatement2.isNull(requireColumnIndexOrThrow16) ? null : compileStatement2.getText(requireColumnIndexOrThrow16));
                    }
                    // Null when no row matches.
                    return prayerRecordBean;
                } finally {
                    compileStatement2.close();
                }
            default:
                // Any queryType other than 0 or 1 lands here. Rows come back newest first by time,
                // so the list's first entry has the largest time.
                SQLiteStatement compileStatement3 = ((SQLiteConnection) obj).prepare("SELECT * FROM verse_setting WHERE  setting_type = ? AND temp1 = ? ORDER BY time DESC");
                try {
                    // Parameter order is the reverse of cases 0 and 1: intArg fills the first
                    // placeholder and stringArg the second.
                    compileStatement3.bindLong(1, i2);
                    compileStatement3.bindText(2, str);
                    int requireColumnIndexOrThrow17 = t5.b_2.i(compileStatement3, "book");
                    int requireColumnIndexOrThrow18 = t5.b_2.i(compileStatement3, "chapter");
                    int requireColumnIndexOrThrow19 = t5.b_2.i(compileStatement3, "verse");
                    int requireColumnIndexOrThrow20 = t5.b_2.i(compileStatement3, "verse_content");
                    int requireColumnIndexOrThrow21 = t5.b_2.i(compileStatement3, "setting_type");
                    int requireColumnIndexOrThrow22 = t5.b_2.i(compileStatement3, "setting_value");
                    int requireColumnIndexOrThrow23 = t5.b_2.i(compileStatement3, "note_id");
                    int requireColumnIndexOrThrow24 = t5.b_2.i(compileStatement3, "time");
                    int requireColumnIndexOrThrow25 = t5.b_2.i(compileStatement3, "update_time");
                    int requireColumnIndexOrThrow26 = t5.b_2.i(compileStatement3, "sync_status");
                    int requireColumnIndexOrThrow27 = t5.b_2.i(compileStatement3, "temp1");
                    int requireColumnIndexOrThrow28 = t5.b_2.i(compileStatement3, "temp2");
                    int requireColumnIndexOrThrow29 = t5.b_2.i(compileStatement3, "temp3");
                    int requireColumnIndexOrThrow30 = t5.b_2.i(compileStatement3, "temp4");
                    int requireColumnIndexOrThrow31 = t5.b_2.i(compileStatement3, "temp5");
                    ArrayList arrayList2 = new ArrayList();
                    while (compileStatement3.step()) {
                        // Fifteen columns map in table order. chapter, verse, setting_type and
                        // sync_status are longs narrowed to int, so a stored value above
                        // Integer.MAX_VALUE would wrap.
                        arrayList2.add(new VerseSettingBean(compileStatement3.isNull(requireColumnIndexOrThrow17) ? null : compileStatement3.getText(requireColumnIndexOrThrow17), (int) compileStatement3.getLong(requireColumnIndexOrThrow18), (int) compileStatement3.getLong(requireColumnIndexOrThrow19), compileStatement3.isNull(requireColumnIndexOrThrow20) ? null : compileStatement3.getText(requireColumnIndexOrThrow20), (int) compileStatement3.getLong(requireColumnIndexOrThrow21), compileStatement3.isNull(requireColumnIndexOrThrow22) ? null : compileStatement3.getText(requireColumnIndexOrThrow22), compileStatement3.isNull(requireColumnIndexOrThrow23) ? null : compileStatement3.getText(requireColumnIndexOrThrow23), compileStatement3.getLong(requireColumnIndexOrThrow24), compileStatement3.getLong(requireColumnIndexOrThrow25), (int) compileStatement3.getLong(requireColumnIndexOrThrow26), compileStatement3.isNull(requireColumnIndexOrThrow27) ? null : compileStatement3.getText(requireColumnIndexOrThrow27), compileStatement3.isNull(requireColumnIndexOrThrow28) ? null : compileStatement3.getText(requireColumnIndexOrThrow28), compileStatement3.isNull(requireColumnIndexOrThrow29) ? null : compileStatement3.getText(requireColumnIndexOrThrow29), compileStatement3.isNull(requireColumnIndexOrThrow30) ? null : compileStatement3.getText(requireColumnIndexOrThrow30), compileStatement3.isNull(requireColumnIndexOrThrow31) ? null : compileStatement3.getText(requireColumnIndexOrThrow31)));
                    }
                    return arrayList2;
                } finally {
                    compileStatement3.close();
                }
        }
    }

    /**
     * Fixes queryType at 2 so invoke takes the verse_setting branch. The parameters here come int
     * first, then String.
     */
    public PrayerQuery(int i, String str) {
        this.queryType = 2;
        this.intArg = i;
        this.stringArg = str;
    }
}
