/*
 * Creates the plan_record table when Room migrates between the two versions passed to the
 * constructor. Any Exception from the create statement is caught and reported, so it never escapes
 * migrate.
 */
package app.reminder2

class PlanRecordMigration(startVersion: Int, endVersion: Int) :
    androidx.room.migration.Migration(startVersion, endVersion) {

    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        try {
            // IF NOT EXISTS lets this run on a database that already has the table; type is the
            // primary key, so there is one row per type.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `plan_record` (" +
                        "`type` TEXT PRIMARY KEY NOT NULL," +
                        " `days` INTEGER NOT NULL," +
                        " `progress` INTEGER NOT NULL," +
                        " `read_study` TEXT NOT NULL," +
                        " `status` INTEGER NOT NULL," +
                        " `record_time` INTEGER NOT NULL," +
                        " `temp1` TEXT NOT NULL," +
                        " `temp2` TEXT NOT NULL," +
                        " `temp3` TEXT NOT NULL," +
                        " `temp4` TEXT NOT NULL," +
                        " `temp5` TEXT NOT NULL)"
            )
        } catch (e: Exception) {
            // Reporting has its own try, so a failing reporter only prints a stack trace and
            // migrate still returns normally.
            try {
                app.reporting.ErrorReporter.getInstance().report(e)
            } catch (e2: Throwable) {
                e2.printStackTrace()
            }
        }
    }
}
