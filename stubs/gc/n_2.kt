// Stand-in for OkHttp's internal Http2Connection under its shrunk name (gc.n_2), the connection
// app.ui.SwitchAction kind 2 closes: a(connectionCode, streamCode, cause) = close(ErrorCode, ErrorCode,
// IOException). Nothing in the app builds one.
package gc

import java.io.IOException

class n_2 {
    fun a(connectionCode: Int, streamCode: Int, cause: IOException?) {}
}
