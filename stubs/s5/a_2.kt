// Facade for the shrunk static holder s5.a_2 (CONVENTIONS 2.2): accompanist-systemuicontroller's
// SystemUiController.setStatusBarColor default-argument bridge, a(controller, color, darkIcons), with the
// colour in the raw long form the decompiled caller (ui8/CheckNetworkAndSchedule) holds.
package s5

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

object a_2 {
    @JvmStatic
    fun a(controller: SystemUiController, color: Long, darkIcons: Boolean) =
        controller.setStatusBarColor(Color(color.toULong()), darkIcons)
}
