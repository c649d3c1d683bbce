package app.quiz

/** showProgressBar's restart (ProgressBarRecompose(enabled, changed, 7)): FlagDispatchFunction, whose kinds above 6 restart it. */
typealias ProgressBarRecompose = FlagDispatchFunction

/** showViewModelScreen's restart (ViewModelScreenRecompose(viewModel, fileName, index, visible, changed)): ConfigActionLambda's mode 2. */
typealias ViewModelScreenRecompose = ConfigActionLambda
