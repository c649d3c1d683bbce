// Facade for Okio's File.sink() (Java: Okio.sink(File)), under the name BillingManager's merged disk-cache editor calls.
package fileio

import okio.Sink
import okio.sink
import java.io.File

object FileSinks {
    @JvmStatic
    fun sink(file: File): Sink = file.sink()
}
