package app.audio

/** showPlayerControls' restart (PlayerControlsRecompose(changed, 3)): DispatchUnitLambda, whose kind 3 restarts it. */
typealias PlayerControlsRecompose = app.downloads.DispatchUnitLambda
