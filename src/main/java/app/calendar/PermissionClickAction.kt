/*
 * Click handler whose action depends on popupKey. Keys 0 to 3 run callback only when CalendarUtils
 * reports a network, and otherwise show a short toast. Key 4 and every other key pass an event
 * name and a Bundle with an empty item_id to A_2.j0, then call W3.f_2.X with a source tag and run
 * callback. The event name and source tag are the only difference between key 4 and the rest.
 */
package app.calendar

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import app.core.CalendarUtils
import holy.bible.kjv.verse.audio.R

class PermissionClickAction(
    private val launcher: Context,
    private val callback: () -> Unit,
    private val popupKey: Int
) : () -> Unit {

    override fun invoke() {
        var present = false
        when (popupKey) {
            0, 1, 2, 3 -> {
                // Any Exception from the network check, callback or toast is printed and
                // swallowed, so a failing callback does not reach the caller here.
                try {
                    present = CalendarUtils.isNetworkAvailable(launcher)
                    if (present) {
                        this.callback.invoke()
                    } else {
                        Toast.makeText(
                            launcher,
                            launcher.getText(R.string.dialog_networkcontent),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            4 -> {
                if (launcher != null) {
                    // A failure while building or passing the bundle is only printed, so the calls
                    // below still run.
                    try {
                        val bundle = Bundle()
                        bundle.putString("item_id", "")
                        androidx.work.A_2.j0(launcher, "popup_reminder_clickbt", bundle)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // W3.f_2.X and callback sit outside the try, so their exceptions propagate to the
                // caller.
                W3.f_2.X(launcher, "from_open_float_window_permission")
                this.callback.invoke()
            }
            else -> {
                if (launcher != null) {
                    try {
                        val bundle2 = Bundle()
                        bundle2.putString("item_id", "")
                        androidx.work.A_2.j0(launcher, "popup_notification_clickbt", bundle2)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                W3.f_2.X(launcher, "from_open_notification_permission")
                this.callback.invoke()
            }
        }
    }
}
