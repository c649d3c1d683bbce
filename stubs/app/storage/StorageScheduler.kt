// Stand-in for Firebase Storage's StorageTaskScheduler (com.google.firebase:firebase-storage), under the name the
// decompiled SyncManager uses, called members only: the executor that runs uploads, one at a time.
package app.storage

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object StorageScheduler {
    @JvmField
    val uploadExecutor: Executor = Executors.newSingleThreadExecutor()
}
