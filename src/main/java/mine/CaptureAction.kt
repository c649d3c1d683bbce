package mine

import android.content.Context
import androidx.compose.runtime.MutableState
import capture.CaptureViewModel

/**
 * The click of the capture sheet's input (ViewUtilsBase.CaptureControls): asks for the storage
 * permission through [onRequestPermission], which starts ShowCaptureDialog's request.
 */
class CaptureAction(
    private val kind: Int,
    private val captureController: MutableState<Any?>,
    private val context: Context,
    private val viewModel: CaptureViewModel,
    private val onRequestPermission: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onRequestPermission(true)
    }
}

/** Sets ShowCaptureDialog's request flag to the value it is called with. */
class PermissionDialogToggle(private val requested: MutableState<Boolean>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        requested.value = value
    }
}

/**
 * The storage-permission result of ShowCaptureDialog: the request is over, so its flag goes back to
 * false (the next request composes RequestStoragePermission again).
 */
class PermissionResultHandler(
    private val context: Context,
    private val captureState: () -> MutableState<Any?>,
    private val requested: MutableState<Boolean>,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        requested.value = false
    }
}
