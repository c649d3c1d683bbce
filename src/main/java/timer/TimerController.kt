package timer

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * The screen's system UI controller: accompanist's SystemUiController under its shrunk name (SwitchCallback
 * casts its state to it for AdScreens.enterFullScreen; ReaderComposables remembers it). This one wraps the
 * controller the screen remembers. schedule is the controller's static setStatusBarColor with its defaults
 * (the only static of SystemUiController taking a long and a boolean besides the system-bars one): the long is
 * the colour's packed value, the flag darkIcons; ChooseDelayCoroutine picks both by whether the dark theme applies.
 */
class TimerController(controller: SystemUiController) : SystemUiController by controller {
    companion object {
        @JvmStatic
        fun schedule(controller: TimerController, color: Long, darkIcons: Boolean) =
            controller.setStatusBarColor(Color(color.toULong()), darkIcons)
    }
}
