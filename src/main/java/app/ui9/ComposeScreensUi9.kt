package app.ui9

/** showDialogIfNeeded's restart (ViewModelStateEffectLambda(state, onSubmit, onDismiss, viewModel, changed, mode)): ScreenRenderer. */
typealias ViewModelStateEffectLambda = ScreenRenderer
