/*
 * Pairs a WorkManager work spec id with its progress Data.
 */
package app.util2

import androidx.work.Data

class WorkSpecProgress(val workSpecId: String, val progress: Data)
