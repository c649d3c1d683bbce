/*
 * Runs one of two time-window queries on the SQLiteConnection passed to invoke and returns the
 * matching rows as a list of beans. The queryType, startTime and endTime fixed at construction
 * choose the table and fill the two bind parameters. Type 0 reads book_read_duration, and every
 * other value reads prayer_record. Each branch prepares its statement, binds both bounds, gets
 * column positions, walks the rows and closes the statement. Any throwable, including a failed
 * cast of the argument, leaves invoke unchanged through rethrow.
 */
package app.reminder2;

import java.util.ArrayList;

import app.bible.bean.BookReadDurationBean;
import app.bible.bean.PrayerRecordBean;
import app.reader.ui.b_2;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class ReadDurationQueryFunction implements Function1 {
    /**
     * Chooses the query: 0 means reading sessions, and any other value, negatives included, means
     * prayer records.
     */
    public final int queryType;
    /**
     * Bound to the first placeholder in either query; how it filters depends on queryType, see the
     * two branches.
     */
    public final long startTime;
    public final long endTime;

    public ReadDurationQueryFunction(long startTime, long endTime, int queryType) {
        this.queryType = queryType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            int queryType = this.queryType;
            long startTime = this.startTime;
            long endTime = this.endTime;
            switch (queryType) {
                case 0:
                    {
                        // Matches sessions that began strictly before startTime and ended strictly
                        // after endTime, so only sessions covering the whole window are returned.
                        // With startTime 100 and endTime 200, a row from 50 to 250 is kept but one
                        // from 150 to 180 is not. Rows are sorted by start time, oldest first.
                        SQLiteStatement statement = ((SQLiteConnection) value)
                                .prepare("SELECT * FROM book_read_duration WHERE start_read_time < ? AND end_read_time > ? ORDER BY start_read_time ASC");
                        ArrayList list;
                        try {
                            statement.bindLong(1, startTime);
                            statement.bindLong(2, endTime);
                            // Each column position is taken from b_2.i by name once, before the
                            // first step, and reused for every row.
                            int idColumn = b_2.i(statement, "id");
                            int readDateColumn = b_2.i(statement, "read_date");
                            int readDurationColumn = b_2.i(statement, "read_duration");
                            int startReadTimeColumn = b_2.i(statement, "start_read_time");
                            int endReadTimeColumn = b_2.i(statement, "end_read_time");
                            int temp1Column = b_2.i(statement, "temp1");
                            int temp2Column = b_2.i(statement, "temp2");
                            int temp3Column = b_2.i(statement, "temp3");
                            int temp4Column = b_2.i(statement, "temp4");
                            int temp5Column = b_2.i(statement, "temp5");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                // Integer columns are read as long and narrowed, so a stored value
                                // outside the int range would wrap rather than fail.
                                int id = (int) statement.getLong(idColumn);
                                int readDate = (int) statement.getLong(readDateColumn);
                                int readDuration = (int) statement.getLong(readDurationColumn);
                                long startReadTime = statement.getLong(startReadTimeColumn);
                                long endReadTime = statement.getLong(endReadTimeColumn);
                                // Text columns are checked with isNull first, so a NULL cell
                                // becomes a Java null instead of being read as text.
                                String temp1 = statement.isNull(temp1Column) ? null : statement.getText(temp1Column);
                                String temp2 = statement.isNull(temp2Column) ? null : statement.getText(temp2Column);
                                String temp3 = statement.isNull(temp3Column) ? null : statement.getText(temp3Column);
                                String temp4 = statement.isNull(temp4Column) ? null : statement.getText(temp4Column);
                                String temp5 = statement.isNull(temp5Column) ? null : statement.getText(temp5Column);
                                list.add(new BookReadDurationBean(id, readDate, readDuration, startReadTime, endReadTime, temp1, temp2, temp3, temp4, temp5));
                            }
                        } finally {
                            // Closing in finally releases the statement even when a bind, step or
                            // bean constructor throws; the list is returned only after the close.
                            statement.close();
                        }
                        return list;
                    }
                default:
                    {
                        SQLiteStatement statement = ((SQLiteConnection) value)
                                .prepare("SELECT * FROM prayer_record WHERE pray_time >= ? and pray_time <= ?");
                        ArrayList list;
                        try {
                            statement.bindLong(1, startTime);
                            statement.bindLong(2, endTime);
                            int prayDateColumn = b_2.i(statement, "pray_date");
                            int prayTypeColumn = b_2.i(statement, "pray_type");
                            int prayTimeColumn = b_2.i(statement, "pray_time");
                            int temp1Column = b_2.i(statement, "temp1");
                            int temp2Column = b_2.i(statement, "temp2");
                            int temp3Column = b_2.i(statement, "temp3");
                            int temp4Column = b_2.i(statement, "temp4");
                            int temp5Column = b_2.i(statement, "temp5");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String prayDate = statement.isNull(prayDateColumn) ? null : statement.getText(prayDateColumn);
                                int prayType = (int) statement.getLong(prayTypeColumn);
                                long prayTime = statement.getLong(prayTimeColumn);
                                String temp1 = statement.isNull(temp1Column) ? null : statement.getText(temp1Column);
                                String temp2 = statement.isNull(temp2Column) ? null : statement.getText(temp2Column);
                                String temp3 = statement.isNull(temp3Column) ? null : statement.getText(temp3Column);
                                String temp4 = statement.isNull(temp4Column) ? null : statement.getText(temp4Column);
                                String temp5 = statement.isNull(temp5Column) ? null : statement.getText(temp5Column);
                                // The bean takes the date text first, then type and time, then the
                                // five temp strings, in the order of the reads above.
                                list.add(new PrayerRecordBean(prayDate, prayType, prayTime, temp1, temp2, temp3, temp4, temp5));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable error) {
            // rethrow never returns normally; the throw keyword lets the compiler treat this path
            // as ending the method.
            throw rethrow(error);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it cannot fail, and the original
        // throwable, checked or not, propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
