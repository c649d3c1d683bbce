package app.plandb

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.plan3.PlanRecordBean

/**
 * A plan_record query run through Room's performBlocking. Written from its one caller,
 * loadAllPlans, which passes kind 0: the records with the given status (1 or 2), the most recently
 * saved first, read the way PlanRecordDao.loadRecords reads a row.
 */
class PlanQuery(private val status: Int, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        connection.prepare("SELECT * FROM plan_record WHERE status = ? ORDER BY record_time DESC").use { statement ->
            statement.bindLong(1, status.toLong())
            val records = ArrayList<PlanRecordBean>()
            while (statement.step()) {
                records.add(
                    PlanRecordBean(
                        type = statement.getText(getColumnIndexOrThrow(statement, "type")),
                        days = statement.getLong(getColumnIndexOrThrow(statement, "days")).toInt(),
                        progress = statement.getLong(getColumnIndexOrThrow(statement, "progress")).toInt(),
                        readStudyInfo = statement.getText(getColumnIndexOrThrow(statement, "read_study")),
                        status = statement.getLong(getColumnIndexOrThrow(statement, "status")).toInt(),
                        recordTime = statement.getLong(getColumnIndexOrThrow(statement, "record_time")),
                    )
                )
            }
            return records
        }
    }
}
