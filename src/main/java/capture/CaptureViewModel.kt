package capture

import androidx.lifecycle.ViewModel

/** The capture sheet's view model (ViewUtilsBase.CaptureControls); no member is called on it. */
class CaptureViewModel : ViewModel()
