// Stand-in for the consent SDK's listener state that R8 merged into app.reminder2.PsStreamReader (that file is an SDK
// body and stays out), under the name the reset-data sheet builds it with: PsStreamReader(listener, activity). It is
// only built where consent is on (never here, see app.serial.AbstractEncoder); it holds the listener.
package app.reminder2

import android.app.Activity
import app.reset.ResetListener

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun PsStreamReader(listener: ResetListener, activity: Activity): Any = listener
